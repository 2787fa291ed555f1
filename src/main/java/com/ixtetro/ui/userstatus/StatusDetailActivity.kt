/*
 * Pages through the strip's statuses, one UserStatus per ViewPager page, and is the pages'
 * navigation listener: onNext and onPrevious move between students, and onStatusAction fetches who
 * liked or viewed one picture for a bottom sheet. The current page index picks the student in
 * statusList for every callback.
 */
package com.ixtetro.ui.userstatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.ixtetro.EventBus.ResumeStatusEvent
import com.ixtetro.EventBus.StatusSheetClosedEvent
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.userstatus.UserStatus
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.Disposable

/**
 * The statuses of the strip, one student's statuses a page (StatusDetailFragment), starting at the
 * one that was tapped. When a student's last status ends, the next student's page opens; after the
 * last student the screen closes. The owner's like and view counts open who liked or viewed it.
 */
class StatusDetailActivity : DaggerAppCompatActivity(), StatusDetailFragment.StatusNavigationListener {

    companion object {
        private const val SOURCE = "source"
        private const val STATUS_LIST = "status_list"
        private const val POSITION = "position"

        fun newIntent(context: Context, source: String, statusList: ArrayList<UserStatus>, position: Int): Intent =
                Intent(context, StatusDetailActivity::class.java)
                        .putExtra(SOURCE, source)
                        .putParcelableArrayListExtra(STATUS_LIST, statusList)
                        .putExtra(POSITION, position)
    }

    private lateinit var viewPager: ViewPager
    private lateinit var statusList: ArrayList<UserStatus>
    private var sheetClosedDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status_detail)
        // A missing list becomes an empty one; the position extra defaults to the first page.
        statusList = intent.getParcelableArrayListExtra<UserStatus>(STATUS_LIST) ?: arrayListOf()
        viewPager = findViewById(R.id.viewPager)
        viewPager.adapter = UserStatusPagerAdapter(supportFragmentManager, intent.getStringExtra(SOURCE).orEmpty(), statusList, this)
        viewPager.currentItem = intent.getIntExtra(POSITION, 0)
        // The like or view list pauses the status; it goes on once the sheet is closed.
        sheetClosedDisposable = IxteTro.getInstance().bus().toObservable().subscribe {
            if (it is StatusSheetClosedEvent) IxteTro.getInstance().getEventRelay().post(ResumeStatusEvent())
        }
    }

    override fun onDestroy() {
        sheetClosedDisposable?.dispose()
        super.onDestroy()
    }

    override fun onNext() {
        // On the last page, next closes the screen: with 4 students, page 3 fails 3 < 3 and finish
        // runs.
        if (viewPager.currentItem < statusList.size - 1) viewPager.currentItem = viewPager.currentItem + 1 else finish()
    }

    override fun onPrevious() {
        // On the first page, previous does nothing.
        if (viewPager.currentItem > 0) viewPager.currentItem = viewPager.currentItem - 1
    }

    override fun onStatusAction(imageIndex: Int, action: String) {
        // imageIndex picks one picture from the current student's statusItem list; an index out of
        // range or a null list returns without a call.
        val status = statusList[viewPager.currentItem].statusItem?.getOrNull(imageIndex) ?: return
        RepositoryProvider.getInstance().microService().getStoryMeta(status.id, action).observe(this) {
            // "like" titles the sheet with the liked-by text and any other action with the
            // viewed-by text; an error posts ResumeStatusEvent, so the paused status goes on
            // without a sheet.
            when (it) {
                is Resource.Success -> StatusMetaBottomSheet.newInstance(it.data.data.list,
                        getString(if (action == "like") R.string.status_liked_by else R.string.status_viewed_by))
                        .show(supportFragmentManager, "StatusMetaBottomSheet")
                is Resource.Progress -> Unit
                else -> IxteTro.getInstance().getEventRelay().post(ResumeStatusEvent())
            }
        }
    }
}

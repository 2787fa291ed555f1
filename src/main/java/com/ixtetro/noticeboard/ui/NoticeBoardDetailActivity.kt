/*
 * onCreate builds the notice service from the app component's Retrofit and fetches the notices on
 * an IO thread. The result is delivered on the main thread to showNotices, which hides the
 * spinner, toggles the empty text and gives the pager one NoticeboardFragment per notice. The
 * subscription is kept in disposable so onDestroy can cancel it, and a late response then never
 * reaches a destroyed activity.
 */
package com.ixtetro.noticeboard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.di.component.IxteTroComponent
import com.ixtetro.noticeboard.data.NoticeBoardService
import com.ixtetro.noticeboard.data.NoticeItem
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** The notice board that the status strip's first icon opens: its notices, one a page. */
class NoticeBoardDetailActivity : DaggerAppCompatActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, NoticeBoardDetailActivity::class.java)
    }

    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice_board_detail)
        // The cast throws if the app component is not an IxteTroComponent.
        val service = (IxteTro.INSTANCE.appComponent as IxteTroComponent).getRetrofit().create(NoticeBoardService::class.java)
        disposable = service.getNotices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showNotices(it.data) }, {
                AppUtils.hide(findViewById(R.id.progressBar))
                AppUtils.showError(this, it)
            })
    }

    private fun showNotices(notices: List<NoticeItem>) {
        AppUtils.hide(findViewById(R.id.progressBar))
        findViewById<TextView>(R.id.tvNoticeEmpty).visibility = if (notices.isEmpty()) View.VISIBLE else View.GONE
        findViewById<ViewPager>(R.id.viewPager).adapter =
            object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = notices.size

                // Three notices give pages 0 to 2, each built from the notice at that index.
                override fun getItem(position: Int): Fragment = NoticeboardFragment.newInstance(notices[position])
            }
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops any pending result from calling showNotices.
        disposable?.dispose()
        super.onDestroy()
    }
}

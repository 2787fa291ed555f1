/*
 * Shows a menu of activity entries and turns item clicks into screen navigation and analytics
 * events. Rows are built from string resources and preferences into menuItems, then handed to a
 * MyActivitiesAdapter that receives this fragment as its ActionHandler. Navigation events from
 * MyActivityViewModel's LiveData open either a fragment for result (language change) or an
 * activity, and each one is logged. A successful language-change result rebuilds the menu and the
 * adapter so the displayed language name refreshes.
 */
package com.ixtetro.gamification.myActivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.createEvent
import com.ixtetro.gamification.myActivity.viewmodel.MyActivityViewModel
import com.ixtetro.getDefaultPrefs
import com.ixtetro.orDefaultValue
import com.ixtetro.screennavigator.ChangeLanguageScreen
import com.ixtetro.screennavigator.ContestListScreen
import com.ixtetro.screennavigator.InviteFriendScreen
import com.ixtetro.screennavigator.MockTestScreen
import com.ixtetro.screennavigator.MyPdfScreen
import com.ixtetro.screennavigator.PlaylistScreen
import com.ixtetro.screennavigator.QuizScreen
import com.ixtetro.screennavigator.Screen
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.screennavigator.VideoHistoryScreen
import com.ixtetro.toBundle
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class MyActivitiesFragment : DaggerFragment(), ActionHandler<BaseAction> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    private lateinit var viewModel: MyActivityViewModel

    private lateinit var profileAdapter: MyActivitiesAdapter

    /**
     * This single list is reused across rebuilds: populateMenuItems changes it in place and
     * setupAdapter passes it on.
     */
    private val menuItems = arrayListOf<MyActivitiesItems>()

    /**
     * Clears the list and refills it, so calling it again after a language change adds no
     * duplicate rows. Each screenType key matches one branch of ScreenResolver.resolveScreen. Only
     * the language row gets a non-empty value, and that value is read fresh on every call.
     */
    private fun populateMenuItems(profileItems: ArrayList<MyActivitiesItems>) {
        profileItems.clear()

        val mLanguageTitle = getString(R.string.string_change_lang)
        // Uses activity!!, so this must run only while the fragment is attached. A missing
        // preference gives "" before orDefaultValue is applied.
        val languageTitle = activity!!.getDefaultPrefs().getString(
            "student_language_name_display", ""
        ).orDefaultValue()
        profileItems.add(
            MyActivitiesItems(
                "change_language",
                R.drawable.ic_change_language, mLanguageTitle, languageTitle
            )
        )

        val mTitle = getString(R.string.myPdf)
        profileItems.add(MyActivitiesItems("my_pdf", R.drawable.ic_mypdf, mTitle, ""))

        val mPlaylistTitle = getString(R.string.my_playlist)
        profileItems.add(
            MyActivitiesItems(
                "my_playlist",
                R.drawable.ic_playlist_profile, mPlaylistTitle, ""
            )
        )

        val mVideoWatchedTitle = getString(R.string.video_watched)
        profileItems.add(
            MyActivitiesItems(
                "watched_video",
                R.drawable.ic_watched_video_profile, mVideoWatchedTitle, ""
            )
        )

        val mQuizTitle = getString(R.string.string_quiz_button)
        profileItems.add(MyActivitiesItems("quiz", R.drawable.ic_quiz, mQuizTitle, ""))

        val mMockTestTitle = getString(R.string.string_mock_test)
        profileItems.add(
            MyActivitiesItems(
                "mock_test", R.drawable.ic_mock_test,
                mMockTestTitle, ""
            )
        )

        val mWinPaytmCashTitle = getString(R.string.contestlist_title)
        profileItems.add(
            MyActivitiesItems(
                "win_patym_cash", R.drawable.ic_win_paytm_cash,
                mWinPaytmCashTitle, ""
            )
        )

        val mInviteTitle = getString(R.string.invite_friend)
        profileItems.add(
            MyActivitiesItems(
                "invite",
                R.drawable.ic_invite_profile, mInviteTitle, ""
            )
        )
    }

    companion object

    /**
     * Builds an analytics event with the current network type and student id, then flushes it. It
     * is skipped when there is no activity, because both the application-context cast and the
     * network lookup need one.
     */
    private fun logPageView(eventName: String) {
        if (activity != null) {
            val analyticsPublisher = ((activity?.applicationContext) as IxteTro).getAppComponent()
            analyticsPublisher.createEvent(eventName).apply {
                setNetworkState(NetworkUtils.getNetworkType(activity!!).toString())
                setStudentId(StudentPrefs.studentId)
                flush()
            }
        }
    }

    /**
     * Maps the opened screen to its analytics event name. For example, PlaylistScreen sends
     * "myPlayListClickedFromProfile". Any screen without a branch yields an empty name, which is
     * still passed to createEvent.
     */
    private fun logScreenClick(screen: Screen) {
        val eventName = when {
            screen == ChangeLanguageScreen -> {
                "chnageLanguageFromProfileClicked"
            }
            screen == MyPdfScreen -> {
                "MyPDFClick"
            }
            screen == PlaylistScreen -> {
                "myPlayListClickedFromProfile"
            }
            screen == VideoHistoryScreen -> {
                "videoWatchedListClickedFromProfile"
            }
            screen == QuizScreen -> {
                "Quiz"
            }
            screen == MockTestScreen -> {
                "mockTest"
            }
            screen == ContestListScreen -> {
                "LeaderBoard"
            }
            screen == InviteFriendScreen -> {
                "InviteFriends"
            }
            else -> {
                ""
            }
        }
        if (activity != null) {
            val analyticsPublisher = ((activity?.applicationContext) as IxteTro).getAppComponent()
            analyticsPublisher.createEvent(eventName).apply {
                setNetworkState(NetworkUtils.getNetworkType(activity!!).toString())
                // A null student id is sent here as an empty string.
                setStudentId(StudentPrefs.studentId ?: "")
                flush()
            }
        }
    }

    /**
     * Differs from logPageView only in ending with flushCleverTap instead of flush.
     */
    private fun logEvent(eventName: String) {
        if (activity != null) {
            val analyticsPublisher = ((activity?.applicationContext) as IxteTro).getAppComponent()
            analyticsPublisher.createEvent(eventName).apply {
                setNetworkState(NetworkUtils.getNetworkType(activity!!).toString())
                setStudentId(StudentPrefs.studentId)
                flushCleverTap()
            }
        }
    }

    /**
     * Creates a new adapter on every call and attaches it to the profileItems RecyclerView.
     * Because it uses requireView, it must run after onCreateView has returned a view.
     */
    private fun setupAdapter() {
        profileAdapter = MyActivitiesAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.profileItems).adapter = profileAdapter
        profileAdapter.setItems(menuItems)
    }

    /**
     * Observes with the fragment as lifecycle owner. An event is acted on only when
     * getContentIfNotHandled returns content and the fragment still has a context.
     */
    private fun observeNavigation() {
        viewModel.navigationLiveData.observe(
            this,
            Observer { event ->
                event.getContentIfNotHandled()?.let { model ->
                    context?.let {
                        // The language screen is started for result with request code 105, which
                        // onActivityResult checks in order to rebuild the menu. Every other screen
                        // opens as an activity, with the optional hash map converted to a Bundle.
                        if (model.screen == ChangeLanguageScreen) {
                            screenNavigator.startFragmentForResult(
                                this,
                                model.screen,
                                model.hashMap?.toBundle(),
                                requestCode = 105
                            )
                        } else {
                            screenNavigator.startActivity(
                                it,
                                model.screen,
                                model.hashMap?.toBundle()
                            )
                        }
                        // Logging runs after navigation is requested. A MyPdfScreen click sends
                        // both its click event and the extra my_pdf_button event.
                        logScreenClick(model.screen)
                        if (model.screen == MyPdfScreen) {
                            logEvent("my_pdf_button")
                        }
                    }
                }
            }
        )
    }

    /**
     * Forwards every action unchanged to the view model, so viewModel must already be set by
     * onActivityCreated.
     */
    override fun handle(action: BaseAction) {
        viewModel.handleAction(action)
    }

    /**
     * The order matters here. The view model is fetched before its navigation is observed, and
     * menuItems is filled before setupAdapter hands it to the new adapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MyActivityViewModel::class.java)
        observeNavigation()
        populateMenuItems(menuItems)
        setupAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result code and the language screen's request code must match. The rebuild
        // re-reads the language preference, so the row then shows the newly chosen name.
        if (resultCode == Activity.RESULT_OK && requestCode == 105) {
            populateMenuItems(menuItems)
            setupAdapter()
        }
    }

    /**
     * Injection runs before super.onAttach, so viewModelFactory and screenNavigator are set before
     * any later callback uses them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_activities, container, false)
    }

    /**
     * This can be called before onActivityCreated, so the view-model log is guarded by
     * isInitialized. The page-view log has its own null check on the activity.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (this::viewModel.isInitialized) {
                viewModel.logEvent("myActivitiesFragment")
            }
            logPageView("myActivitiesFragment")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

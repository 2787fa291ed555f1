/*
 * Turns a Screen key and an optional Bundle into something started or shown, along two paths. The
 * three start methods call intentFor, which first handles the link, rate and back-press keys.
 * Every other key goes through the ACTIVITIES lookup, the web-view extra copy and the main or
 * onboarding actions. The start then runs inside launch. A null intent from intentFor means
 * nothing is started. The four fragment methods differ only in where their Context comes from and
 * all end in showScreenFragment, which reads FRAGMENTS. The class keeps no state of its own: its
 * three maps are fixed in the companion object.
 */
package com.ixtetro.screennavigator

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Opens each [Screen] as the activity (or the dialog) that shows it. Targets are named by class,
 * as Android names components, so a screen whose activity is not part of this build logs and opens
 * nothing.
 */
class ScreenNavigatorImpl : ScreenNavigator {

    /**
     * A null intent ends the call silently. The same intent reaches the activity whether the
     * caller is an activity or not.
     */
    override fun startActivity(context: Context, screen: Screen, extras: Bundle?) {
        val intent = intentFor(context, screen, extras) ?: return
        // Starting an activity from a Context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK. Without it the platform throws instead of opening the
        // page.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        launch(screen) { context.startActivity(intent) }
    }

    /**
     * The answer comes back to this activity's onActivityResult with requestCode. No task flag is
     * needed because the caller is always an Activity.
     */
    override fun startActivityForResult(activity: Activity, screen: Screen, extras: Bundle?, requestCode: Int) {
        val intent = intentFor(activity, screen, extras) ?: return
        launch(screen) { activity.startActivityForResult(intent, requestCode) }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this must
     * be called while it is. The answer goes to the fragment's own onActivityResult.
     */
    override fun startFragmentForResult(fragment: Fragment, screen: Screen, extras: Bundle?, requestCode: Int) {
        val intent = intentFor(fragment.requireContext(), screen, extras) ?: return
        launch(screen) { fragment.startActivityForResult(intent, requestCode) }
    }

    /**
     * Whether the target shows as a dialog or as an added fragment depends only on the class that
     * FRAGMENTS names. It does not depend on which of these four methods was called.
     */
    override fun addFragment(fragment: Fragment, screen: Screen, extras: Bundle?, fragmentManager: FragmentManager) =
        showScreenFragment(fragment.requireContext(), screen, extras, fragmentManager)

    /**
     * Same as addFragment, with the activity as the Context that supplies the class loader.
     */
    override fun showFragmentFromActivity(activity: Activity, screen: Screen, extras: Bundle?, fragmentManager: FragmentManager) =
        showScreenFragment(activity, screen, extras, fragmentManager)

    /**
     * Takes its Context from the fragment, so the fragment must be attached.
     */
    override fun showDialog(fragment: Fragment, screen: Screen, extras: Bundle?, fragmentManager: FragmentManager) =
        showScreenFragment(fragment.requireContext(), screen, extras, fragmentManager)

    /**
     * Same path as showFragmentFromActivity. The dialog or non-dialog choice is still made by the
     * instantiated class.
     */
    override fun openDialog(activity: Activity, screen: Screen, extras: Bundle?, fragmentManager: FragmentManager) =
        showScreenFragment(activity, screen, extras, fragmentManager)

    /**
     * Returns null when nothing should start. When extras is given, the web-view keys below are
     * written into the caller's own Bundle, not into a copy.
     */
    private fun intentFor(context: Context, screen: Screen, extras: Bundle?): Intent? {
        val args = extras ?: Bundle()
        when (screen) {
            ExternalUrlScreen, LinkScreen -> {
                val url = args.getString("external_url") ?: args.getString("url") ?: return null
                return Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            // Opens this app's own store page by its package name. The caller's extras are not
            // attached to this intent.
            RateUsScreen -> return Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            // A back press of the page that asked (the match page's "Ask now"), once the page has taken in the
            // tap that asked (MatchResultFragment.openScreen marks its result shown after this call).
            BackPressScreen -> {
                (context as? Activity)?.let { page -> page.window.decorView.post { page.onBackPressed() } }
                // Null so that no start method launches anything. With a Context that is not an
                // Activity, nothing happens at all.
                return null
            }
            else -> Unit
        }
        // A key missing from ACTIVITIES, such as WhatsAppScreen or a fragment-only key like
        // DialogScreen, is logged here and opens nothing.
        val target = ACTIVITIES[screen]
        if (target == null) {
            Log.w(TAG, "No activity shows ${screen.javaClass.simpleName}")
            return null
        }
        // In ACTIVITIES only HowToUseScreen maps to WEB_VIEW. The original "url" and "title"
        // entries stay in the Bundle next to the copies.
        if (target == WEB_VIEW) {
            // WebViewActivity reads the page from "extra_url" and its title from "extra_title".
            args.getString("url")?.let { args.putString("extra_url", it) }
            args.getString("title")?.let { args.putString("extra_title", it) }
        }
        // The class name is resolved within the calling Context's package. Every entry of args
        // goes into the intent's extras.
        val intent = Intent().setClassName(context, target).putExtras(args)
        // MainActivity opens the tab of its action ("navigate_library", "navigate_forum_feed"), in the open page's place.
        MAIN_ACTIONS[screen]?.let { intent.setAction(it).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) }
        // OnboardingActivity started for a class change shows the class page and hands RESULT_OK back.
        if (screen == ClassSelectionScreen || screen == ClassChangeScreen || screen == StudentClassScreen) intent.action = "navigate_on_boarding"
        // BoardScreen shares the ONBOARDING target but arrives here with no action set.
        return intent
    }

    /**
     * Being inline, the start block runs in place. Only ActivityNotFoundException is caught: a
     * class name not in this build or a link no app handles. Any other exception reaches the
     * caller.
     */
    private inline fun launch(screen: Screen, start: () -> Unit) {
        try {
            start()
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "Cannot open ${screen.javaClass.simpleName}: ${e.message}")
        }
    }

    /**
     * No FRAGMENTS entry and a class the factory cannot build both end in the same log line and
     * show nothing. The manager's fragmentFactory builds the fragment, so a custom factory set on
     * it is used.
     */
    private fun showScreenFragment(context: Context, screen: Screen, extras: Bundle?, fragmentManager: FragmentManager) {
        val name = FRAGMENTS[screen]
        val fragment = try {
            name?.let { fragmentManager.fragmentFactory.instantiate(context.classLoader, it) }
        } catch (e: Fragment.InstantiationException) {
            null
        }
        if (fragment == null) {
            Log.w(TAG, "No fragment shows ${screen.javaClass.simpleName}")
            return
        }
        // Set on the fresh instance before it is shown or added. A null extras leaves the fragment
        // with no arguments.
        fragment.arguments = extras
        // show and commit both throw once the manager has saved its state, so this must run while
        // the host is active.
        if (fragment is DialogFragment) {
            fragment.show(fragmentManager, name)
        } else {
            // Added over the activity's root content view, with the class name as both tag and
            // back-stack name, so a back press pops it.
            fragmentManager.beginTransaction().add(android.R.id.content, fragment, name).addToBackStack(name).commit()
        }
    }

    /**
     * Shared class names stay in one constant so that several keys can point at the same activity.
     */
    companion object {
        private const val TAG = "ScreenNavigator"
        private const val WEB_VIEW = "com.ixtetro.ui.browser.WebViewActivity"
        private const val SETTING_DETAIL = "com.ixtetro.gamification.settings.settingdetail.ui.SettingDetailActivity"
        private const val VIDEO_PAGE = "com.ixtetro.videoPage.ui.VideoPageActivity"
        private const val LIBRARY_LISTING = "com.ixtetro.librarylisting.ui.LibraryListingActivity"
        private const val LANGUAGE = "com.ixtetro.login.loginv3.LanguageActivity"
        private const val INVITE = "com.ixtetro.invitefriend.invitehome.ui.InviteFriendActivity"
        private const val CONTESTS = "com.ixtetro.ui.contest.ContestListActivity"
        private const val MAIN = "com.ixtetro.MainActivity"
        private const val ONBOARDING = "com.ixtetro.ui.onboarding.OnboardingActivity"

        /**
         * Maps each key to the fully qualified name of the activity that shows it. Keys that share
         * a target are told apart only by their extras, or by the action intentFor adds. Link,
         * rate and back-press keys are handled before this lookup.
         */
        private val ACTIVITIES: Map<Screen, String> = mapOf(
            CameraScreen to "com.ixtetro.ui.main.CameraActivity",
            VideoScreen to VIDEO_PAGE,
            CourseVideoScreen to VIDEO_PAGE,
            DemoVideoNavigator to VIDEO_PAGE,
            ScreenConceptVideo to VIDEO_PAGE,
            HowToUseVideoScreen to VIDEO_PAGE,
            YoutubeVideoScreen to "com.ixtetro.video.YoutubeVideoActivity",
            PlaylistScreen to LIBRARY_LISTING,
            VideoPlaylistScreen to LIBRARY_LISTING,
            SubPlaylistScreen to LIBRARY_LISTING,
            LibraryListingScreen to LIBRARY_LISTING,
            SavedPlaylistScreen to LIBRARY_LISTING,
            WatchLaterScreen to LIBRARY_LISTING,
            NcertScreen to LIBRARY_LISTING,
            PdfViewerScreen to "com.ixtetro.ui.pdfviewer.PdfViewerActivity",
            PdfScreen to "com.ixtetro.ui.pdfviewer.PdfViewerActivity",
            PdfListScreen to "com.ixtetro.ui.downloadPdf.DownloadNShareActivity",
            MyPdfScreen to "com.ixtetro.ui.downloadPdf.DownloadNShareActivity",
            ShareAndSaveScreen to "com.ixtetro.ReferralActivity",
            DownloadsScreen to "com.ixtetro.downloadedVideos.DownloadedVideosActivity",
            QuizScreen to "com.ixtetro.ui.quiz.QuizNotificationActivity",
            QuizDetailScreen to "com.ixtetro.ui.test.TestQuestionActivity",
            MockTestScreen to "com.ixtetro.ui.mockTest.MockTestListActivity",
            GamesScreen to "com.ixtetro.ui.games.DnGamesActivity",
            StudyGroupScreen to "com.ixtetro.studygroup.ui.activity.StudyGroupActivity",
            LoginScreen to "com.ixtetro.login.login.LoginActivity",
            LanguageChangeScreen to LANGUAGE,
            ChangeLanguageScreen to LANGUAGE,
            LanguageScreen to LANGUAGE,
            ClassSelectionScreen to ONBOARDING,
            ClassChangeScreen to ONBOARDING,
            StudentClassScreen to ONBOARDING,
            BoardScreen to ONBOARDING,
            InAppSearchScreen to "com.ixtetro.newglobalsearch.ui.InAppSearchActivity",
            InviteFriendScreen to INVITE,
            InviteFriendsScreen to INVITE,
            InviteScreen to INVITE,
            InviteNowScreen to INVITE,
            InviteHowItWorkScreen to INVITE,
            ContestListScreen to CONTESTS,
            ContestScreen to CONTESTS,
            ContestDetailScreen to CONTESTS,
            VideoHistoryScreen to "com.ixtetro.profile.uservideohistroy.ui.UserWatchedVideoActivity",
            QuestionAskedHistoryScreen to "com.ixtetro.ui.questionAskedHistory.QuestionAskedHistoryActivity",
            ProfileScreen to "com.ixtetro.gamification.otheruserprofile.ui.OthersProfileActivity",
            ProfileUpdateScreen to "com.ixtetro.gamification.updateProfile.ui.UpdateProfileActivity",
            MainScreen to MAIN,
            HomeScreen to MAIN,
            LibraryScreen to MAIN,
            ForumFeedScreen to MAIN,
            LiveClassScreen to "com.ixtetro.liveclass.ui.LiveClassActivity",
            LiveClassesScreen to "com.ixtetro.liveclass.ui.LiveClassActivity",
            HomeworkListScreen to "com.ixtetro.liveclass.ui.MyHomeWorkActivity",
            ScheduleScreen to "com.ixtetro.libraryhome.coursev3.ui.TimetableActivity",
            // A store item's playlist ("playlist_id", "package_details_id", "playlist_title": the listing's extras).
            PackageDetailScreen to LIBRARY_LISTING,
            VipDetailScreen to "com.ixtetro.libraryhome.course.ui.VipDetailActivity",
            IitCourseScreen to "com.ixtetro.libraryhome.coursev3.ui.CourseSelectionActivity",
            NeetCourseScreen to "com.ixtetro.libraryhome.coursev3.ui.CourseSelectionActivity",
            TextSolutionScreen to "com.ixtetro.textsolution.ui.TextSolutionActivity",
            // A question's answer that is not a video (the match page's text matches).
            OtherScreenType to "com.ixtetro.textsolution.ui.TextSolutionActivity",
            UploadSolutionScreen to "com.ixtetro.bounty.bountyfeed.ui.UploadBountySolutionActivity",
            BountyFeedScreen to "com.ixtetro.bounty.bountyfeed.ui.BountyFeedActivity",
            // A bounty card's question with its solutions (its QUESTION_ID extra).
            QuestionScreen to "com.ixtetro.bounty.bountyqna.ui.BountyQNAActivity",
            // The match page's post-bounty row hands on the post screen's extras (IMAGE_URL, QUESTION_ID, SHOW_INFO).
            SolutionImageScreen to "com.ixtetro.bounty.postbounty.ui.PostBountyActivity",
            FullScreenImageScreen to "com.ixtetro.bounty.ImageViewerActivity",
            ScreenFormulaDeck to "com.ixtetro.ui.formulaSheet.FormulaSheetTopicActivity",
            ScreenDailyTopper to "com.ixtetro.ui.topperStudyPlan.TopperStudyPlanActivity",
            // The settings pages: SettingDetailActivity shows the page its "setting_type" extra names.
            PrivacyPolicyScreen to SETTING_DETAIL,
            TermsAndConditionsScreen to SETTING_DETAIL,
            AboutUsScreen to SETTING_DETAIL,
            ContactUsScreen to SETTING_DETAIL,
            HowToUseScreen to WEB_VIEW,
            RewardStoreScreen to "com.ixtetro.store.ui.StoreActivity",
            LeaderboardScreen to "com.ixtetro.gamification.leaderboard.ui.GameLeaderBoardActivity",
            DailyAttendanceScreen to "com.ixtetro.gamification.dailyattendance.ui.DailyAttendanceActivity",
            GamePointsScreen to "com.ixtetro.gamification.gamepoints.ui.GamePointsActivity",
            BadgesScreen to "com.ixtetro.gamification.badgesscreen.ui.BadgesActivity",
            NotificationCenterScreen to "com.ixtetro.notification.NotificationCenterActivity",
            GroupChatScreen to "com.ixtetro.ui.groupChat.GroupChatActivity",
            GroupChatListScreen to "com.ixtetro.ui.groupChat.LiveChatActivity",
            CoursePageScreen to "com.ixtetro.libraryhome.coursev3.ui.CourseActivityV3",
            SubjectDetailScreen to "com.ixtetro.libraryhome.coursev3.ui.SubjectDetailActivity",
            CourseDetailV3Screen to "com.ixtetro.libraryhome.coursev3.ui.CourseDetailActivityV3",
            CourseVideoDialogScreen to "com.ixtetro.libraryhome.coursev3.ui.VideoDialogActivity",
            CourseCategoryScreen to "com.ixtetro.liveclass.ui.CourseCategoryActivity",
            BundleScreen to "com.ixtetro.liveclass.ui.BundleActivity",
            CashPaymentScreen to "com.ixtetro.payment.ApbCashPaymentActivity",
            MyPlanScreen to "com.ixtetro.vipplan.ui.MyPlanActivity",
            DoubtPackageScreen to "com.ixtetro.doubtplan.DoubtPackageActivity",
            QrPaymentScreen to "com.ixtetro.qrpayment.QrPaymentActivity",
            PcmUnlockScreen to "com.ixtetro.pcmunlockpopup.ui.PCMUnlockPopActivity",
            TransactionHistoryScreen to "com.ixtetro.transactionhistory.ui.TransactionHistoryActivity",
            StickersScreen to "com.ixtetro.sticker.StickerPackActivity",
            // The FAQ of the link's "bucket".
            FaqScreen to "com.ixtetro.faq.ui.FaqActivity"
        )

        /**
         * Only these two keys get an action. MainScreen and HomeScreen start MAIN without one.
         * With CLEAR_TOP and SINGLE_TOP, a MAIN already in the task has the pages above it closed
         * and receives the intent instead of a new instance starting.
         */
        private val MAIN_ACTIONS: Map<Screen, String> = mapOf(LibraryScreen to "navigate_library", ForumFeedScreen to "navigate_forum_feed")

        /**
         * Class names for showScreenFragment. The two bottom-sheet keys share one class. No key
         * here appears in ACTIVITIES, so the start methods log these keys and open nothing.
         */
        private val FRAGMENTS: Map<Screen, String> = mapOf(
            BottomSheetScreen to "com.ixtetro.domain.homefeed.interactor.GetWebViewBottomSheet",
            HomeBottomSheetScreen to "com.ixtetro.domain.homefeed.interactor.GetWebViewBottomSheet",
            DialogScreen to "com.ixtetro.ui.main.MatchQuestionDialogFragment"
        )
    }
}

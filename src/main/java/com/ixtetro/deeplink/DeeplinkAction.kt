/*
 * Turns a link string into navigation. http and https links go to whatever app handles
 * ACTION_VIEW. ixtetro links are resolved by host to a DeepLinkType, then through SCREENS to the
 * Screen that the ScreenNavigator starts. The screen gets a Bundle built from the caller's extras,
 * every query parameter as a string, a few copied keys and the original link under deeplink. All
 * other entry points forward to the three-argument performAction, so they share its false result
 * for blank, unknown or unsupported links.
 */
package com.ixtetro.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.ixtetro.screennavigator.BadgesScreen
import com.ixtetro.screennavigator.BundleScreen
import com.ixtetro.screennavigator.CameraScreen
import com.ixtetro.screennavigator.CashPaymentScreen
import com.ixtetro.screennavigator.CourseCategoryScreen
import com.ixtetro.screennavigator.CourseDetailV3Screen
import com.ixtetro.screennavigator.CoursePageScreen
import com.ixtetro.screennavigator.CourseVideoDialogScreen
import com.ixtetro.screennavigator.DailyAttendanceScreen
import com.ixtetro.screennavigator.DoubtPackageScreen
import com.ixtetro.screennavigator.GamePointsScreen
import com.ixtetro.screennavigator.GroupChatListScreen
import com.ixtetro.screennavigator.GroupChatScreen
import com.ixtetro.screennavigator.LeaderboardScreen
import com.ixtetro.screennavigator.MyPlanScreen
import com.ixtetro.screennavigator.PcmUnlockScreen
import com.ixtetro.screennavigator.ProfileUpdateScreen
import com.ixtetro.screennavigator.QrPaymentScreen
import com.ixtetro.screennavigator.RewardStoreScreen
import com.ixtetro.screennavigator.SubjectDetailScreen
import com.ixtetro.screennavigator.TransactionHistoryScreen
import com.ixtetro.screennavigator.ContestListScreen
import com.ixtetro.screennavigator.ExternalUrlScreen
import com.ixtetro.screennavigator.FaqScreen
import com.ixtetro.screennavigator.GamesScreen
import com.ixtetro.screennavigator.InAppSearchScreen
import com.ixtetro.screennavigator.InviteFriendScreen
import com.ixtetro.screennavigator.ForumFeedScreen
import com.ixtetro.screennavigator.LibraryScreen
import com.ixtetro.screennavigator.LiveClassScreen
import com.ixtetro.screennavigator.MainScreen
import com.ixtetro.screennavigator.MockTestScreen
import com.ixtetro.screennavigator.PdfViewerScreen
import com.ixtetro.screennavigator.PlaylistScreen
import com.ixtetro.screennavigator.ProfileScreen
import com.ixtetro.screennavigator.QuizScreen
import com.ixtetro.screennavigator.Screen
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.screennavigator.ScreenNavigatorImpl
import com.ixtetro.screennavigator.MyPdfScreen
import com.ixtetro.screennavigator.DownloadsScreen
import com.ixtetro.screennavigator.StickersScreen
import com.ixtetro.screennavigator.ScreenFormulaDeck
import com.ixtetro.screennavigator.FullScreenImageScreen
import com.ixtetro.screennavigator.StudyGroupScreen
import com.ixtetro.screennavigator.VideoScreen
import com.ixtetro.screennavigator.VipDetailScreen
import com.ixtetro.screennavigator.YoutubeVideoScreen

/**
 * Opens the app's deeplinks: ixtetro://<host>?<params> opens the screen for the host (see
 * [DeepLinkType]) with the query parameters as its extras; an http(s) link opens in a browser.
 */
class DeeplinkAction(private val screenNavigator: ScreenNavigator = ScreenNavigatorImpl()) {

    /** Opens the deeplink; false when it is empty or names no known screen. */
    fun performAction(context: Context, deeplink: String?, extras: Bundle?): Boolean {
        // Null, empty and whitespace-only links return false before any parsing.
        if (deeplink.isNullOrBlank()) return false
        // Trimming lets a link with spaces around it still yield its scheme.
        val uri = Uri.parse(deeplink.trim())
        when (uri.scheme?.lowercase()) {
            "http", "https" -> {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Starting an activity from a context that is not an Activity, such as the
                // application context, needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // When no installed app can view the link, startActivity throws
                // ActivityNotFoundException, and this becomes false instead of a crash.
                return try {
                    context.startActivity(intent)
                    true
                } catch (e: android.content.ActivityNotFoundException) {
                    false
                }
            }
            // The app's own scheme goes on to the host lookup below. Every other scheme has
            // already returned.
            DeepLinkType.SCHEME -> Unit
            else -> return false
        }
        val type = DeepLinkType.fromHost(uri.host)
        val screen = type?.let { SCREENS[it] }
        // A host that fromHost does not know, or a type without a SCREENS entry, is logged with
        // the whole link and returns false.
        if (screen == null) {
            Log.w(TAG, "Unknown deeplink $deeplink")
            return false
        }
        // A copy of the caller's extras, so the keys added below do not change the caller's
        // Bundle. Without extras it starts empty.
        val args = Bundle(extras ?: Bundle())
        for (name in uri.queryParameterNames) {
            args.putString(name, uri.getQueryParameter(name))
        }
        if (type == DeepLinkType.EXTERNAL_URL && !args.containsKey("external_url")) {
            args.putString("external_url", uri.getQueryParameter("url"))
        }
        if (type == DeepLinkType.FULL_SCREEN_IMAGE && !args.containsKey("IMAGE_URL")) {
            // The study group's picture link names it ask_que_uri; the image viewer reads IMAGE_URL.
            args.putString("IMAGE_URL", uri.getQueryParameter("ask_que_uri"))
        }
        // Put last, so it replaces any deeplink extra or parameter. The screen sees the link as
        // given, before trimming.
        args.putString("deeplink", deeplink)
        // true means a start was handed to the navigator, not that the screen loaded.
        screenNavigator.startActivity(context, screen, args)
        return true
    }

    /**
     * Forwards with no extras, so the screen gets only the query parameters and the link.
     */
    fun performAction(context: Context, deeplink: String?): Boolean = performAction(context, deeplink, null as Bundle?)

    /** Opens the deeplink and records where it was tapped ("source"). */
    fun performAction(context: Context, deeplink: String?, source: String): Boolean =
        performAction(context, deeplink, Bundle().apply { putString("source", source) })

    /**
     * openDeeplink, navigate, open and handleDeeplink only forward to performAction, so they give
     * the same results as it does.
     */
    fun openDeeplink(context: Context, deeplink: String?): Boolean = performAction(context, deeplink)

    fun navigate(context: Context, deeplink: String?): Boolean = performAction(context, deeplink)

    fun navigate(context: Context, deeplink: String?, extras: Bundle?): Boolean = performAction(context, deeplink, extras)

    fun open(context: Context, deeplink: String?): Boolean = performAction(context, deeplink)

    /** Opens a deeplink that started the app; true when a screen was opened for it. */
    fun handleDeeplink(activity: Activity, deeplink: String?, extras: Bundle?): Boolean =
        performAction(activity, deeplink, extras)

    companion object {
        private const val TAG = "DeeplinkAction"

        // Maps each DeepLinkType to the screen it opens. Every type now has an entry, and both
        // video types open VideoScreen. A new DeepLinkType also needs an entry here, or its links
        // are logged as unknown and return false. Screen names need not match type names:
        // DOWNLOAD_PDF opens MyPdfScreen and COURSE opens VipDetailScreen.
        private val SCREENS: Map<DeepLinkType, Screen> = mapOf(
            DeepLinkType.VIDEO to VideoScreen,
            DeepLinkType.VIDEO_STICKY_NOTIFICATION to VideoScreen,
            DeepLinkType.YOUTUBE_VIDEO to YoutubeVideoScreen,
            DeepLinkType.PLAYLIST to PlaylistScreen,
            DeepLinkType.LIBRARY to LibraryScreen,
            DeepLinkType.FORUM_FEED to ForumFeedScreen,
            DeepLinkType.PDF_VIEWER to PdfViewerScreen,
            DeepLinkType.DOWNLOAD_PDF to MyPdfScreen,
            DeepLinkType.FORMULA_SHEETS to ScreenFormulaDeck,
            DeepLinkType.MY_DOWNLOADS to DownloadsScreen,
            DeepLinkType.STICKERS to StickersScreen,
            DeepLinkType.CAMERA to CameraScreen,
            DeepLinkType.HOME to MainScreen,
            DeepLinkType.SEARCH to InAppSearchScreen,
            DeepLinkType.QUIZ to QuizScreen,
            DeepLinkType.MOCK_TEST to MockTestScreen,
            DeepLinkType.GAMES to GamesScreen,
            DeepLinkType.CONTEST to ContestListScreen,
            DeepLinkType.INVITE to InviteFriendScreen,
            DeepLinkType.LIVE_CLASS to LiveClassScreen,
            DeepLinkType.COURSE to VipDetailScreen,
            DeepLinkType.PROFILE to ProfileScreen,
            DeepLinkType.STUDY_GROUP to StudyGroupScreen,
            DeepLinkType.EXTERNAL_URL to ExternalUrlScreen,
            DeepLinkType.FULL_SCREEN_IMAGE to FullScreenImageScreen,
            DeepLinkType.STORE to RewardStoreScreen,
            DeepLinkType.LEADERBOARD to LeaderboardScreen,
            DeepLinkType.DAILY_ATTENDANCE to DailyAttendanceScreen,
            DeepLinkType.GAME_POINTS to GamePointsScreen,
            DeepLinkType.BADGES to BadgesScreen,
            DeepLinkType.GROUP_CHAT to GroupChatScreen,
            DeepLinkType.GROUP_CHATS to GroupChatListScreen,
            DeepLinkType.COURSE_PAGE to CoursePageScreen,
            DeepLinkType.SUBJECT_DETAIL to SubjectDetailScreen,
            DeepLinkType.COURSE_DETAIL to CourseDetailV3Screen,
            DeepLinkType.COURSE_VIDEO_DIALOG to CourseVideoDialogScreen,
            DeepLinkType.COURSE_CATEGORY to CourseCategoryScreen,
            DeepLinkType.BUNDLE to BundleScreen,
            DeepLinkType.CASH_PAYMENT to CashPaymentScreen,
            DeepLinkType.EDIT_PROFILE to ProfileUpdateScreen,
            DeepLinkType.MY_PLAN to MyPlanScreen,
            DeepLinkType.DOUBT_PACKAGE to DoubtPackageScreen,
            DeepLinkType.QR_PAYMENT to QrPaymentScreen,
            DeepLinkType.PCM_UNLOCK to PcmUnlockScreen,
            DeepLinkType.TRANSACTION_HISTORY to TransactionHistoryScreen,
            DeepLinkType.FAQ to FaqScreen
        )
    }
}

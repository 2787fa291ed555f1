/*
 * Maps a feature key string to the Screen to open. The keys are the screenType values used for the
 * My Activities menu rows. Any unrecognised key falls back to DefaultScreen rather than failing.
 */
package com.ixtetro.gamification.myActivity

import com.ixtetro.screennavigator.ChangeLanguageScreen
import com.ixtetro.screennavigator.ContestListScreen
import com.ixtetro.screennavigator.DefaultScreen
import com.ixtetro.screennavigator.InviteFriendScreen
import com.ixtetro.screennavigator.MockTestScreen
import com.ixtetro.screennavigator.MyPdfScreen
import com.ixtetro.screennavigator.PlaylistScreen
import com.ixtetro.screennavigator.QuizScreen
import com.ixtetro.screennavigator.Screen
import com.ixtetro.screennavigator.VideoHistoryScreen

class ScreenResolver {
    /**
     * Matching is exact and case-sensitive, so "Quiz" resolves to DefaultScreen, while "quiz"
     * resolves to QuizScreen.
     */
    fun resolveScreen(feature: String): Screen {
        return when (feature) {
            "quiz" -> QuizScreen
            "mock_test" -> MockTestScreen
            "my_pdf" -> MyPdfScreen
            "my_playlist" -> PlaylistScreen
            "win_patym_cash" -> ContestListScreen
            "watched_video" -> VideoHistoryScreen
            "change_language" -> ChangeLanguageScreen
            "invite" -> InviteFriendScreen
            else -> DefaultScreen
        }
    }
}

/*
 * Chooses the destination screen for a top feature tile from its featureType string, matched
 * exactly. Most types map straight to a fixed screen. "live_class_home" also checks the playlist
 * id and title, and the four subject types check isLast to choose between playlist levels. Any
 * unrecognised type gives DefaultScreen, so the method never fails on unknown input.
 */
package com.ixtetro.home.mapper

import com.ixtetro.home.model.TopFeatureView
import com.ixtetro.screennavigator.BountyFeedScreen
import com.ixtetro.screennavigator.ContestScreen
import com.ixtetro.screennavigator.DefaultScreen
import com.ixtetro.screennavigator.DownloadsScreen
import com.ixtetro.screennavigator.ExternalUrlScreen
import com.ixtetro.screennavigator.GamesScreen
import com.ixtetro.screennavigator.GupshupScreen
import com.ixtetro.screennavigator.HomeworkListScreen
import com.ixtetro.screennavigator.IitCourseScreen
import com.ixtetro.screennavigator.InAppSearchScreen
import com.ixtetro.screennavigator.InviteScreen
import com.ixtetro.screennavigator.LibraryScreen
import com.ixtetro.screennavigator.LiveClassScreen
import com.ixtetro.screennavigator.LoginScreen
import com.ixtetro.screennavigator.MockTestScreen
import com.ixtetro.screennavigator.NcertScreen
import com.ixtetro.screennavigator.NeetCourseScreen
import com.ixtetro.screennavigator.PdfScreen
import com.ixtetro.screennavigator.QuizScreen
import com.ixtetro.screennavigator.ScheduleScreen
import com.ixtetro.screennavigator.Screen
import com.ixtetro.screennavigator.ScreenConceptVideo
import com.ixtetro.screennavigator.ScreenDailyTopper
import com.ixtetro.screennavigator.ScreenFormulaDeck
import com.ixtetro.screennavigator.StickersScreen
import com.ixtetro.screennavigator.SubPlaylistScreen
import com.ixtetro.screennavigator.VideoPlaylistScreen

class FeatureTypeScreenMapper {

    /**
     * Some type strings share a screen: "library_course" and "library" both give LibraryScreen,
     * and "in_app_search" and "in_app_voice_search" both give InAppSearchScreen. Every branch
     * returns, so the when ends the method.
     */
    fun mapFeatureToScreen(topFeatureView: TopFeatureView): Screen {
        when (topFeatureView.featureType) {
            "my_downloads" -> return DownloadsScreen
            "invite" -> return InviteScreen
            "library_course", "library" -> return LibraryScreen
            "schedule" -> return ScheduleScreen
            "in_app_search", "in_app_voice_search" -> return InAppSearchScreen
            "gupshup" -> return GupshupScreen
            "external_url" -> return ExternalUrlScreen
            "login" -> return LoginScreen
            "live_class_home" -> return if (!topFeatureView.playlistId.isBlank() && !topFeatureView.playlistTitle.isBlank()) {
                // Both fields must be non-blank, meaning neither empty nor whitespace only. For
                // example, playlistId "42" with a title of spaces goes to LiveClassScreen.
                VideoPlaylistScreen
            } else {
                // Reached when either the playlist id or the playlist title is blank.
                LiveClassScreen
            }
            "quiz" -> return QuizScreen
            "contest" -> return ContestScreen
            "pdf" -> return PdfScreen
            // isLast == 0 (and not null) opens the next playlist level
            "maths" -> {
                // "maths", "physics", "chemistry" and "biology" all use this same isLast test.
                // isLast 1 gives VideoPlaylistScreen and isLast 0 gives SubPlaylistScreen. If
                // isLast is a nullable type, null also passes the != 0 test.
                return if (topFeatureView.isLast != 0) VideoPlaylistScreen
                else SubPlaylistScreen
            }
            "physics" -> {
                return if (topFeatureView.isLast != 0) VideoPlaylistScreen
                else SubPlaylistScreen
            }
            "chemistry" -> {
                return if (topFeatureView.isLast != 0) VideoPlaylistScreen
                else SubPlaylistScreen
            }
            "biology" -> {
                // The four subject branches are identical, so a rule change must be made in each
                // of them to keep the subjects consistent.
                return if (topFeatureView.isLast != 0) VideoPlaylistScreen
                else SubPlaylistScreen
            }
            "bounty_feed" -> return BountyFeedScreen
            "mock_test" -> return MockTestScreen
            "ralrelor_stickers" -> return StickersScreen
            "games" -> return GamesScreen
            "homework_list" -> return HomeworkListScreen
            "ncert" -> return NcertScreen
            "course_neet" -> return NeetCourseScreen
            "course_iit" -> return IitCourseScreen
            "concept_video" -> return ScreenConceptVideo
            "formula_deck" -> return ScreenFormulaDeck
            "daily_topper" -> return ScreenDailyTopper
            else -> return DefaultScreen
        }
    }
}

/*
 * Picks the screen to navigate to for a user action by checking the action's runtime type in one
 * when expression. A few branches refine the choice from a field of the action: a list position, a
 * resource type string, or a data type string plus an isLast flag. Branches are tried top to
 * bottom, so an action matching more than one type check gets the first match, and any other
 * action gets DefaultScreen.
 */
package com.ixtetro.home.mapper

import com.ixtetro.base.ActionWithTitle
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ContestSelected
import com.ixtetro.base.ExternalUrlOpened
import com.ixtetro.base.HeaderedListEvent
import com.ixtetro.base.LinkPair
import com.ixtetro.base.PlaylistInfo
import com.ixtetro.base.QuizFeedClicked
import com.ixtetro.base.UrlPair
import com.ixtetro.base.VideoMetadata
import com.ixtetro.base.VideoOpened
import com.ixtetro.base.ViewMoreClicked
import com.ixtetro.screennavigator.ContestDetailScreen
import com.ixtetro.screennavigator.ContestScreen
import com.ixtetro.screennavigator.DefaultScreen
import com.ixtetro.screennavigator.DemoVideoNavigator
import com.ixtetro.screennavigator.ExternalUrlScreen
import com.ixtetro.screennavigator.GamesScreen
import com.ixtetro.screennavigator.LinkScreen
import com.ixtetro.screennavigator.NcertScreen
import com.ixtetro.screennavigator.OtherScreenType
import com.ixtetro.screennavigator.PdfListScreen
import com.ixtetro.screennavigator.PlaylistScreen
import com.ixtetro.screennavigator.QuizDetailScreen
import com.ixtetro.screennavigator.QuizScreen
import com.ixtetro.screennavigator.Screen
import com.ixtetro.screennavigator.SubPlaylistScreen
import com.ixtetro.screennavigator.VideoPlaylistScreen
import com.ixtetro.screennavigator.VideoScreen

class ActionScreenMapper {

    fun mapActionToScreen(action: BaseAction): Screen {
        // For HeaderedListEvent only position 0 gives SubPlaylistScreen, so position 3 gives
        // VideoPlaylistScreen. For VideoOpened the resource type must equal "video" exactly and is
        // case-sensitive, so "Video" gives OtherScreenType.
        val screen = when (action) {
            is PlaylistInfo -> PlaylistScreen
            is ActionWithTitle -> PdfListScreen
            is ContestSelected -> ContestDetailScreen
            is HeaderedListEvent -> if (action.position == 0) SubPlaylistScreen else VideoPlaylistScreen
            is QuizFeedClicked -> QuizDetailScreen
            is VideoOpened -> if (action.resourceType == "video") VideoScreen else OtherScreenType
            is ViewMoreClicked -> {
                // The data type string is matched exactly, and any value not listed here falls to
                // DefaultScreen.
                when (action.dataType) {
                    // isLast == 0 (and not null) opens the next playlist level
                    "topic" -> {
                        // Because of the safe call, null viewMoreParams makes the left side null,
                        // and null != 0 is true, so the result is VideoPlaylistScreen. For
                        // example, isLast 1 gives VideoPlaylistScreen and isLast 0 gives
                        // SubPlaylistScreen.
                        if (action.viewMoreParams?.isLast != 0) VideoPlaylistScreen else SubPlaylistScreen
                    }
                    "topic_parent" -> {
                        // Uses the same rule as "topic", so changing one branch without the other
                        // makes the two data types route differently.
                        if (action.viewMoreParams?.isLast != 0) VideoPlaylistScreen else SubPlaylistScreen
                    }
                    "quiz" -> QuizScreen
                    "contest" -> ContestScreen
                    "video" -> VideoPlaylistScreen
                    "pdf" ->PdfListScreen
                    "games" -> GamesScreen
                    "ncert" -> NcertScreen
                    else -> DefaultScreen
                }
            }
            is ExternalUrlOpened -> ExternalUrlScreen
            is VideoMetadata -> DemoVideoNavigator
            is LinkPair -> LinkScreen
            is UrlPair -> GamesScreen
            else -> DefaultScreen
        }
        return screen
    }
}

/*
 * Maps a source-type string to the Screen to navigate to; matching is exact and case-sensitive,
 * and any string other than the four keys gives null.
 */
package com.ixtetro.common

import com.ixtetro.screennavigator.CourseVideoScreen
import com.ixtetro.screennavigator.DemoVideoNavigator
import com.ixtetro.screennavigator.LiveClassesScreen
import com.ixtetro.screennavigator.Screen
import com.ixtetro.screennavigator.YoutubeVideoScreen

class ScreenNavigatorMapper {
    fun resolveNavigator(srcObject: String): Screen? {
        return when (srcObject) {
            "demo_video" -> DemoVideoNavigator
            "youtube_video" -> YoutubeVideoScreen
            "live_classes" -> LiveClassesScreen
            "course_video" -> CourseVideoScreen
            else -> null
        }
    }
}

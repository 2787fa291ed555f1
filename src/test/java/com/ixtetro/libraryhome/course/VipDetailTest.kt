package com.ixtetro.libraryhome.course

import com.ixtetro.libraryhome.course.ui.VipDetailActivity
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The VIP course's page, opened by its deep link through the splash: what the course gives, and
 * for a student without a course the invitation to join (a course student is told they are a member).
 */
@RunWith(RobolectricTestRunner::class)
class VipDetailTest {

    @Test
    fun deepLinkOpensTheVipPageOfTheStudentsClass() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val page = Start.follow(Start.launchIntent("ixtetro://course"))
        val shown = Start.describe(page).joinToString("\n")
        assertEquals(shown, VipDetailActivity::class.java, page.javaClass)
        assertNotNull(shown, UiSteps.withText(page.window.decorView, "VIP course for class 10"))
        assertNotNull(shown, UiSteps.withText(page.window.decorView, "Daily homework with solutions"))
        assertNotNull(shown, UiSteps.withText(page.window.decorView, "Join VIP to unlock all classes"))
        assertNull(shown, UiSteps.withText(page.window.decorView, "You are a VIP member (course 5521)"))
    }
}

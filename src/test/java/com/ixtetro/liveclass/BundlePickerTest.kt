/*
 * Signs in a new class 11 student and opens the bundle picker by its deep link for assortment
 * 5521. The picker must host exactly one bottom sheet. One test taps a class row inside the
 * sheet's dialog window and then taps the picker's parent container. The other cancels the sheet's
 * dialog. Both expect the picker to finish.
 */
package com.ixtetro.liveclass

import com.ixtetro.R
import com.ixtetro.liveclass.ui.BundleActivity
import com.ixtetro.liveclass.ui.BundleBottomSheet
import com.ixtetro.start.Start
import com.ixtetro.login.UiSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.DataSet

/** The bundle picker opened by its deep link through the splash: the sheet shows the course's widgets, a class's row opens the class; a tap beside it closes the picker. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BundlePickerTest {

    @Test
    fun theBundleSheetShowsTheCourseAndATapBesideItCloses() {
        Start.server()
        val student = DataSet.newStudent("Bundle", "en")
        Start.signIn(student.id, student.token, "11", student.languageCode)
        val picker = Start.follow(Start.launchIntent("ixtetro://bundle?assortment_id=5521")) as BundleActivity
        // single() fails the test if the picker holds no bottom sheet or more than one.
        val sheet = picker.supportFragmentManager.fragments.filterIsInstance<BundleBottomSheet>().single()
        // A class's row opens that class.
        UiSteps.tapShown(picker, "PHYSICS: Laws of Motion", sheet.dialog!!.window!!.decorView)
        // The started activity's "id" extra names the class that was tapped, here 9001.
        assertEquals("9001", UiSteps.followStarted()!!.intent.getStringExtra("id"))
        // The parent container lies behind the sheet, so a click on it stands for a tap beside the
        // sheet.
        picker.findViewById<android.view.View>(R.id.parentContainer).performClick()
        assertTrue(picker.isFinishing)
    }

    @Test
    fun cancellingTheBundleSheetClosesThePicker() {
        Start.server()
        val student = DataSet.newStudent("Bundle", "en")
        Start.signIn(student.id, student.token, "11", student.languageCode)
        val picker = Start.follow(Start.launchIntent("ixtetro://bundle?assortment_id=5521")) as BundleActivity
        picker.supportFragmentManager.fragments.filterIsInstance<BundleBottomSheet>().single().dialog!!.cancel()
        // The cancel is followed by Start.settle before isFinishing is read, so the picker's
        // response to the cancel can run first.
        Start.settle()
        assertTrue(picker.isFinishing)
    }
}

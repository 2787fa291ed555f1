package com.ixtetro.vipplan

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.paymentv2.ui.CouponActivity
import com.ixtetro.paymentv2.ui.PaymentActivity
import com.ixtetro.start.Start
import com.ixtetro.transactionhistory.TransactionHistoryFragment
import com.ixtetro.video.VideoPlayerFragment
import com.ixtetro.videoPage.ui.VideoPageActivity
import com.ixtetro.vipplan.ui.VipPlanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet
import server.GatewayPayments

/**
 * Buying a VIP plan as a student does, from a paid course's video under an answer: the plans from
 * the API stand-in, a plan's checkout, a coupon, then the payment screen, which ends only once the
 * gateway reports the order paid; the paid plan then shows in the payment history (the drawer's) and
 * in my plans (their deep link), and the video opens and plays (by its link too, which before sent to the plans).
 */
@RunWith(RobolectricTestRunner::class)
class VipPlanPurchaseTest {

    @Test
    fun anUnpaidOrderKeepsThePaymentOpenAndAPaidOneEndsThePurchase() {
        Start.server()
        val student = DataSet.newStudent("Nikhil", "en")
        Start.signIn(student.id, student.token, "12", "en")
        // The paid course's video, by its link, sends a student without its plan to the plans.
        assertTrue(Start.follow(Start.launchIntent("ixtetro://video?qid=9004")) is VipPlanActivity)
        // Under an answer, a paid course's video sends a student without its plan to the plans.
        paidVideo().performClick()
        val plans = Start.follow(shadowOf(Start.application()).nextStartedActivity) as FragmentActivity
        assertTrue(plans is VipPlanActivity)
        assertEquals(listOf("1 Month", "12 Months"), rows(plans, R.id.textViewDuration))
        click(plans, R.id.recyclerView, 1)
        assertEquals("₹2999", plans.findViewById<TextView>(R.id.textViewAmount).text.toString())

        plans.findViewById<View>(R.id.buttonApplyCoupon).performClick()
        val couponIntent = shadowOf(plans).nextStartedActivityForResult.intent
        val coupons = launch<CouponActivity>(couponIntent)
        coupons.findViewById<EditText>(R.id.editTextCoupon).setText("FREE")
        coupons.findViewById<View>(R.id.buttonApply).performClick()
        Start.settle()
        assertFalse(coupons.isFinishing)
        assertEquals(coupons.getString(R.string.coupon_not_applicable),
            coupons.findViewById<TextView>(R.id.textViewMessage).text.toString())
        click(coupons, R.id.recyclerView, 0)
        assertTrue(coupons.isFinishing)
        shadowOf(plans).receiveResult(couponIntent, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)
        Start.settle()
        assertEquals("₹2899", plans.findViewById<TextView>(R.id.textViewAmount).text.toString())

        plans.findViewById<View>(R.id.buttonPay).performClick()
        val paymentIntent = shadowOf(plans).nextStartedActivityForResult.intent
        val payment = launch<PaymentActivity>(paymentIntent)
        val orderId = GatewayPayments.latestOrder(student.id)
        payment.findViewById<View>(R.id.buttonCheckPayment).performClick()
        Start.settle()
        assertFalse(payment.isFinishing)
        assertEquals(payment.getString(R.string.payment_not_received),
            payment.findViewById<TextView>(R.id.id_7f0a0ff9).text.toString())

        GatewayPayments.pay(orderId)
        payment.findViewById<View>(R.id.buttonCheckPayment).performClick()
        Start.settle()
        assertTrue(payment.isFinishing)
        assertEquals(PaymentActivity.RESULT_PAID, shadowOf(payment).resultCode)
        shadowOf(plans).receiveResult(paymentIntent, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        assertTrue(plans.isFinishing)

        while (shadowOf(Start.application()).nextStartedActivity != null) Unit // the screens opened above
        val main = Start.follow(Start.launchIntent(null))
        main.findViewById<View>(R.id.paymentHistoryView).performClick()
        val history = Start.follow(shadowOf(main).nextStartedActivity) as FragmentActivity
        val paid = history.supportFragmentManager.fragments.filterIsInstance<TransactionHistoryFragment>()[0]
        assertEquals(listOf("₹2899"), rows(paid.requireView(), R.id.textViewAmount))

        // My plans now shows the paid plan.
        val myPlan = Start.follow(Start.launchIntent("ixtetro://my_plan"))
        val shown = Start.describe(myPlan).joinToString("\n")
        assertTrue(shown, shown.contains("vip plan, ₹2899, paid on"))

        // The paid course's video now opens, under the answer and by its link.
        paidVideo().performClick()
        Start.settle()
        assertEquals(VideoPageActivity::class.java.name, shadowOf(Start.application()).nextStartedActivity.component!!.className)
        val video = Start.follow(Start.launchIntent("ixtetro://video?qid=9004")) as VideoPageActivity
        assertEquals("Playing", (video.supportFragmentManager.findFragmentById(R.id.video_player_container) as VideoPlayerFragment).stateText)
    }

    @Test
    fun anAppliedCouponOutlastsTurningTheScreen() {
        Start.server()
        val student = DataSet.newStudent("Asha", "en")
        Start.signIn(student.id, student.token, "12", "en")
        val link = Start.follow(Start.launchIntent("ixtetro://video?qid=9004")).intent
        val controller = Robolectric.buildActivity(VipPlanActivity::class.java, link).setup()
        Start.settle()
        val plans = controller.get()
        click(plans, R.id.recyclerView, 1)
        plans.findViewById<View>(R.id.buttonApplyCoupon).performClick()
        val couponIntent = shadowOf(plans).nextStartedActivityForResult.intent
        val coupons = launch<CouponActivity>(couponIntent)
        click(coupons, R.id.recyclerView, 0)
        shadowOf(plans).receiveResult(couponIntent, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)
        Start.settle()
        assertEquals("₹2899", plans.findViewById<TextView>(R.id.textViewAmount).text.toString())

        val turned = controller.recreate().get()
        Start.settle()
        assertEquals("₹2899", turned.findViewById<TextView>(R.id.textViewAmount).text.toString())
        assertEquals(View.VISIBLE, turned.findViewById<TextView>(R.id.textViewCoupon).visibility)
    }

    /** The paid course's video under the answer of question 9003, on its page opened by its link. */
    private fun paidVideo(): View {
        val page = Start.follow(Start.launchIntent("ixtetro://video?qid=9003"))
        val list = list(page.findViewById(R.id.similar_videos_container))
        assertEquals(1, list.childCount)
        return list.getChildAt(0).findViewById(R.id.separator)
    }

    private inline fun <reified T : Activity> launch(intent: Intent): T {
        val activity = Robolectric.buildActivity(T::class.java, intent).setup().get()
        Start.settle()
        return activity
    }

    private fun list(root: View): RecyclerView {
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list
    }

    private fun rows(activity: Activity, textId: Int) = rows(activity.window.decorView, textId)

    private fun rows(root: View, textId: Int): List<String> {
        val list = list(root)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(textId).text.toString() }
    }

    private fun click(activity: Activity, listId: Int, position: Int) {
        list(activity.window.decorView).getChildAt(position).performClick()
        Start.settle()
    }
}

/*
 * Hosts a CourseFragment in a container of its own layout, sets the status bar color and sends an
 * analytics event. Dagger injects the activity before super.onCreate, so analyticsPublisher is
 * ready when the event is sent. Through androidInjector the activity also serves as the injector
 * for its fragments. Callers start it with the Intent from createIntent, which carries no extras.
 */
package com.ixtetro.libraryhome.course.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.sticker.BaseActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class VipDetailActivity : BaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, VipDetailActivity::class.java)
        }
    }

    private fun addVipFragment() {
        val ft = supportFragmentManager.beginTransaction()
        // Add rather than replace is enough here, because on a fresh start the container is still
        // empty.
        ft.add(
            R.id.fragmentContainerVipDetail,
            CourseFragment.newInstance()
        ).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that the fields are set before restored
        // fragments are attached and ask this activity for their injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        AppUtils.setStatusBarColor(this, R.color.bunker)
        setContentView(R.layout.activity_vip_detail)
        // On recreation the restored CourseFragment is kept, so the fragment is only added on a
        // fresh start.
        if (savedInstanceState == null) {
            addVipFragment()
        }
        // The event is sent on every onCreate, recreation included, so one visit can log it more
        // than once.
        analyticsPublisher.publish(AnalyticsEvent("course_why_vip_page_open"))
    }
}

/*
 * Hosts the bio form in a container view built in code and provides the injector that its fragment
 * uses.
 */
package com.ixtetro.gamification.mybio.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/** My Bio: hosts MyBioFragment, which shows and saves the signed-in student's bio. */
class MyBioActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * MyBioFragment's AndroidSupportInjection reaches its injector through this activity.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The container gets R.id.container so that the transaction below can place the fragment
        // in it.
        setContentView(FrameLayout(this).apply { id = R.id.container })
        // After recreation the fragment manager restores the fragment by itself; replacing it
        // again would throw the restored one away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, MyBioFragment()).commit()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MyBioActivity::class.java)
    }
}

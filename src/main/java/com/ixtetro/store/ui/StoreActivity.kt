/*
 * Injects, sets the title and layout, and puts StoreFragment in the container on a fresh start
 * only. Through androidInjector, the activity supplies injection for the fragments it hosts.
 */
package com.ixtetro.store.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/** The rewards store: hosts StoreFragment, which lists the store's items tab by tab. */
class StoreActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setTitle(R.string.store_title)
        setContentView(R.layout.activity_store)
        // After recreation the fragment manager restores StoreFragment itself, and replacing it
        // would discard the restored fragment and its state.
        if (savedInstanceState == null) {
            // commitNow makes the fragment present before onCreate returns, not at a later pass.
            supportFragmentManager.beginTransaction().replace(R.id.storeContainer, StoreFragment()).commitNow()
        }
    }

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, StoreActivity::class.java)
    }
}

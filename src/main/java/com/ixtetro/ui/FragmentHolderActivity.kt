package com.ixtetro.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection

/**
 * An activity that holds a fragment; none is named for it. Named only by its injector, which sets no field; nothing in the tree opens it or says what it shows.
 */
class FragmentHolderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}

package com.ixtetro.newglobalsearch.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection

/**
 * A type-your-doubt screen of the search. Named only by its injector, which sets no field; nothing in the tree opens it
 * or says what it shows (the ask flow's TYDActivity takes typed questions).
 */
class TypeYourDoubtActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}

/*
 * A screen that only shows the activity_dummy layout when it is created.
 */
package com.ixtetro.dummy.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ixtetro.R

class DummyActivity : AppCompatActivity() {
    
    companion object {

    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContentView so the base activity is initialised first.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dummy)
    }
}

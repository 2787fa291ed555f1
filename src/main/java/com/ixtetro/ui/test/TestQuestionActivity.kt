/*
 * Hosts one quiz: on first creation it puts a TestScreen for the quiz_id extra (0 when absent)
 * into testContainer, and hands fragment injection to its injector field.
 */
package com.ixtetro.ui.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The quiz screen (QuizDetailScreen): hosts the quiz of the "quiz_id" extra in a [TestScreen].
 */
class TestQuestionActivity : AppCompatActivity(), HasAndroidInjector {

    @JvmField
    var injector: DispatchingAndroidInjector<Any>? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_question)
        // Only without saved state: after recreation the fragment manager restores the existing
        // TestScreen, and a replace here would start a new one that subscribes to the quiz again.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.testContainer, TestScreen.newInstance(intent.getIntExtra("quiz_id", 0)))
                .commitNow()
        }
    }

    override fun androidInjector(): AndroidInjector<Any>? = injector
}

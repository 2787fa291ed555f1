/*
 * Hosts a course screen. createIntent packs the assortment id, source and student class into
 * extras, and onCreate reads them back and, on first creation only, adds a CourseFragment built
 * from them. Both fragment helpers skip the transaction once state is saved and can add it to the
 * back stack under its tag.
 */
package com.ixtetro.libraryhome.coursev3.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.ralrelor.core.R as CoreR
import com.ixtetro.AppUtils
import com.ixtetro.R
import dagger.android.AndroidInjection

class CourseActivityV3 : AppCompatActivity() {

    private var source: String = ""
    private var assortmentId: String = ""
    private var studentClass: String = ""

    fun replaceFragment(
        fragment: Fragment,
        tagName: String,
        addToBackStack: Boolean = false
    ) {
        // Committing after state is saved throws IllegalStateException, so the call silently does
        // nothing instead.
        if (supportFragmentManager.isStateSaved) return

        val transaction = supportFragmentManager.beginTransaction()
            .replace(CoreR.id.container, fragment, tagName)

        if (addToBackStack) {
            transaction.addToBackStack(tagName)
        }

        transaction.commit()
    }

    private fun addFragment(
        container: Int,
        fragment: Fragment,
        tagName: String,
        addToBackStack: Boolean = false
    ) {
        if (supportFragmentManager.isStateSaved) return

        val transaction = supportFragmentManager.beginTransaction()
            .add(container, fragment, tagName)

        if (addToBackStack) {
            transaction.addToBackStack(tagName)
        }

        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which may restore fragments that expect their
        // dependencies to be present.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        AppUtils.setStatusBarColor(this, R.color.white_20)

        setContentView(R.layout.activity_course_v3)

        // Missing extras fall back to empty strings, so these fields are never null.
        assortmentId = intent.getStringExtra("id") ?: ""
        studentClass = intent.getStringExtra("student_class") ?: ""
        source = intent.getStringExtra("source") ?: ""

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) addFragment(
            CoreR.id.container,
            CourseFragment.newInstance(
                id = assortmentId,
                source = source,
                studentClass = studentClass
            ), ""
        )
    }

    companion object {
        fun createIntent(
            context: Context,
            start: Boolean,
            assortmentId: String,
            source: String?,
            studentClass: String?
        ): Intent {
            val intent = Intent(context, CourseActivityV3::class.java)
            intent.putExtra("id", assortmentId)
            intent.putExtra("source", source ?: "")
            // A null student class is stored as null and read back in onCreate as an empty string.
            intent.putExtra("student_class", studentClass)

            return intent.also { if (start) context.startActivity(it) }
        }
    }
}

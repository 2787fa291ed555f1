/*
 * Shows the courses of one category under a toolbar that has back and search buttons. createIntent
 * writes the category id, filters, title and source into extras, and can also start the activity
 * itself. The properties and init read these extras back from the intent. onCreate inflates the
 * layout, then init sets the title and adds a CourseFragment to the container, then the click
 * handlers are attached. addFragment lets callers replace the container content later.
 */
package com.ixtetro.liveclass.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.ixtetro.AppUtils
import com.ixtetro.CategorySearchActivity
import com.ixtetro.R
import com.ixtetro.binding.ActivityCourseCategoryBinding
import com.ixtetro.libraryhome.course.ui.CourseFragment
import com.uxcam.UXCam

class CourseCategoryActivity : AppCompatActivity() {

    /**
     * Read from the intent on every access. A missing extra or a null intent gives an empty
     * string.
     */
    private val categoryId
        get() = intent?.getStringExtra(KEY_CATEGORY_ID) ?: ""
    /**
     * Has no default, so it stays null when the caller passed null filters.
     */
    private val filters
        get() = intent.getStringExtra(KEY_FILTERS)

    private fun setClickListeners() {
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<AppCompatImageView>(R.id.ivSearch).setOnClickListener {
            // The search is scoped to the current category id.
            startActivity(CategorySearchActivity.createIntent(this, categoryId))
        }
    }

    private fun init() {
        val source: String? = intent.getStringExtra(EXTRA_SOURCE)
        title = intent.getStringExtra(KEY_TITLE)
        val titleTextView = findViewById<TextView>(R.id.tvToolbarTitle)
        titleTextView.text = title
        // After recreation the restored fragment already fills the container, so this returns
        // early instead of stacking a second CourseFragment.
        if (supportFragmentManager.findFragmentById(com.ralrelor.core.R.id.container) != null) {
            return
        }
        supportFragmentManager.beginTransaction()
            .add(
                com.ralrelor.core.R.id.container,
                CourseFragment.newInstance(categoryId, filters, source.orEmpty())
            )
            .commit()
    }

    fun addFragment(
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean = false
    ) {

        // Once state is saved, the fragment is dropped rather than queued, so the call does
        // nothing.
        if (supportFragmentManager.isStateSaved) {
            return
        }
        supportFragmentManager
            .beginTransaction()
            .replace(com.ralrelor.core.R.id.container, fragment, tag).apply {
                // The tag also names the back-stack entry, so pressing back brings back the
                // earlier content. Without it the replace is final.
                if (addToBackStack) {
                    addToBackStack(tag)
                }
            }
            .commitAllowingStateLoss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setStatusBarColor(this, R.color.white_20)
        val binding = ActivityCourseCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from search also tags the screen again.
        UXCam.tagScreenName("Category")
    }

    companion object {
        private const val KEY_CATEGORY_ID = "category_id"
        private const val KEY_FILTERS = "filters"
        private const val KEY_TITLE = "title"
        private const val EXTRA_SOURCE = "source"

        /**
         * shouldStart defaults to true, so a caller that only wants the Intent must pass false.
         * The Intent is returned either way.
         */
        fun createIntent(
            context: Context,
            shouldStart: Boolean = true,
            categoryId: String,
            title: String,
            filters: String?,
            source: String? = ""
        ): Intent {
            val intent = Intent(context, CourseCategoryActivity::class.java)
            intent.putExtra(KEY_CATEGORY_ID, categoryId)
            intent.putExtra(KEY_FILTERS, filters)
            intent.putExtra(KEY_TITLE, title)
            // A null source and the default are both stored as an empty string, which matches the
            // orEmpty read in init.
            intent.putExtra(EXTRA_SOURCE, source.orEmpty())
            if (shouldStart) {
                context.startActivity(intent)
            }
            return intent
        }
    }

}

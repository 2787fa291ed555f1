/*
 * Shows one chapter: the chapter name from the intent becomes the title, and the chapter id (a
 * long, 0 when absent) is fetched through MainApi, whose result fills the name view or an error
 * text.
 */
package com.ixtetro.ui.topperStudyPlan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.data.api.MainApi
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * One chapter of the study plan, opened from its row: titled with the chapter's name, it shows
 * the chapter's details from `v1/personalize/get-chapter-details`.
 */
class ChapterDetailActivity : AppCompatActivity() {

    @Inject
    lateinit var mainApi: MainApi

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(CHAPTER_NAME)
        setContentView(R.layout.activity_chapter_detail)
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        val chapterName = findViewById<TextView>(R.id.textViewChapterName)
        mainApi.getChapterDetails(intent.getLongExtra(CHAPTER_ID, 0)).observe(this, Observer {
            // The spinner shows only for a Progress whose loading flag is true; every other state,
            // Success included, hides it.
            progress.visibility = if (it is Resource.Progress && it.loading) View.VISIBLE else View.GONE
            // Failure, ApiError and BadRequest put the error text where the name goes; any other
            // state leaves the view as it is.
            when (it) {
                is Resource.Success -> chapterName.text = it.data.data.chapterName
                is Resource.Failure, is Resource.ApiError, is Resource.BadRequest ->
                    chapterName.setText(R.string.somethingWentWrong)
                else -> Unit
            }
        })
    }

    /**
     * The extra keys are private, so newIntent is the way to build an intent this screen can read.
     */
    companion object {
        private const val CHAPTER_ID = "chapter_id"
        private const val CHAPTER_NAME = "chapter_name"

        fun newIntent(context: Context, id: Long, name: String): Intent =
            Intent(context, ChapterDetailActivity::class.java)
                .putExtra(CHAPTER_ID, id)
                .putExtra(CHAPTER_NAME, name)
    }
}

package com.ixtetro.libraryhome.coursev3.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.model.Video
import com.ixtetro.videoPage.model.VideoResource
import dagger.android.AndroidInjection

/**
 * The transparent host of a course video (CourseVideoDialog, which finishes it when closed): plays the
 * video of its intent ("video_data"), or the one a deeplink names by its question ("qid") and address ("video_url").
 */
class VideoDialogActivity : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bundle)
        val video = intent.getParcelableExtra<Video>("video_data") ?: intent.getStringExtra("video_url")?.let {
            Video(intent.getStringExtra("qid"), false, null, listOf(VideoResource(it, null, null, "BLOB", false, null, null, null)), 0)
        }
        if (video == null) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            CourseVideoDialog.newInstance(video).show(supportFragmentManager, "CourseVideoDialog")
        }
    }
}

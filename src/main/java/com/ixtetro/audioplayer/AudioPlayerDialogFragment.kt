/*
 * Plays a remote audio clip in a full-screen dialog with a play/pause button, a seek bar and a
 * time label. newInstance stores the duration and URL in the arguments, and onCreate reads them
 * back. onViewCreated sizes the seek bar, starts asynchronous preparation and wires the listeners.
 * Once the clip is prepared, playback starts and a handler loop refreshes the progress every 100
 * ms. Back press, tapping the root container and dismissal each stop that loop and release the
 * single shared MediaPlayer.
 */
package com.ixtetro.audioplayer

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.fragment.app.DialogFragment

import com.ixtetro.R
import com.ixtetro.formatDuration
import com.ixtetro.orDefaultValue
import kotlinx.android.synthetic.main.fragment_audio_player_dialog.*

import java.io.IOException

class AudioPlayerDialogFragment : DialogFragment() {

    companion object {
        /**
         * A null duration is stored as 0, which later gives the seek bar a max of 0.
         */
        fun newInstance(duration: Long?, url: String?): AudioPlayerDialogFragment {
            val fragment = AudioPlayerDialogFragment()
            val args = Bundle()
            args.putLong("audio_duration", duration ?: 0L)
            args.putString("audio_url", url)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created with the fragment and never recreated, so it cannot be reused after releasePlayer.
     */
    private val mediaPlayer = MediaPlayer()
    /**
     * Starts as PAUSE so that the first togglePlayPause, called from the prepared listener, begins
     * playback.
     */
    private var playbackState: PlaybackState = PlaybackState.PAUSE
    private val handler: Handler = Handler()
    private var duration: Long? = null
    private var audioUrl: String = ""
    private var currentPosition: Int? = null
    /**
     * Set only by the prepared listener, so taps on the play/pause button before preparation are
     * ignored.
     */
    private var isPrepared = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
        duration = arguments?.getLong("audio_duration", 0L)
        audioUrl = arguments?.getString("audio_url").orDefaultValue()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is discarded; this subclass stops the progress loop and releases the
        // player on back press before dismissing.
        super.onCreateDialog(savedInstanceState)

        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                handler.removeCallbacksAndMessages(null)
                releasePlayer()
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return inflater.inflate(
            R.layout.fragment_audio_player_dialog,
            container,
            false
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        handler.removeCallbacksAndMessages(null)
        releasePlayer()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Progress goes straight to seekTo and comes from currentPosition, both in milliseconds,
        // so duration is treated as milliseconds.
        seekBar.max = duration?.toInt() ?: 0
        tvDuration.text = duration?.formatDuration()
        prepareAudio()
        setupListeners()
    }

    private fun setupListeners() {
        ivPlayPause.setOnClickListener {
            if (isPrepared) togglePlayPause()
        }

        audioPlayerDialogRootContainer.setOnClickListener {
            handler.removeCallbacksAndMessages(null)
            releasePlayer()
            dialog?.dismiss()
        }

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek; the programmatic updates from progressRunnable are
                // filtered out here.
                if (fromUser) mediaPlayer.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (mediaPlayer.isPlaying) mediaPlayer.seekTo(seekBar?.progress ?: 0)
            }
        })

        mediaPlayer.setOnPreparedListener {
            isPrepared = true
            togglePlayPause()
            // If the user moved the seek bar before preparation finished, playback jumps to that
            // spot, for example progress 5000 seeks to 5 seconds.
            currentPosition = if (seekBar.progress == 0) mediaPlayer.currentPosition else {
                mediaPlayer.seekTo(seekBar.progress)
                seekBar.progress
            }
            tvDuration.text = currentPosition?.formatDuration()
            // Starts the progress loop, which keeps rescheduling itself until the handler
            // callbacks are removed.
            handler.post(progressRunnable)
        }

        mediaPlayer.setOnCompletionListener {
            // Resets the icon, rewinds to 0 and sets PAUSE, so the next tap replays from the
            // start.
            if (!it.isPlaying) {
                ivPlayPause.setImageResource(R.drawable.ic_voice_note_play_button)
                mediaPlayer.seekTo(0)
                playbackState = PlaybackState.PAUSE
            }
        }
    }

    private fun togglePlayPause() {
        if (playbackState == PlaybackState.PAUSE) {
            mediaPlayer.start()
            playbackState = PlaybackState.PLAY
            ivPlayPause.setImageResource(R.drawable.ic_pause_tomato_24_dp)
        } else {
            mediaPlayer.pause()
            playbackState = PlaybackState.PAUSE
            ivPlayPause.setImageResource(R.drawable.ic_voice_note_play_button)
        }
    }

    private fun prepareAudio() {
        mediaPlayer.apply {
            try {
                setDataSource(audioUrl)
                // Returns immediately; the prepared listener registered in setupListeners handles
                // the result. Only an IOException dismisses the dialog.
                prepareAsync()
                isLooping = false
            } catch (e: IOException) {
                this@AudioPlayerDialogFragment.dismiss()
            }
        }
    }

    private fun releasePlayer() {
        mediaPlayer.release()
    }

    private val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            currentPosition = mediaPlayer.currentPosition
            tvDuration.text = currentPosition?.formatDuration()
            // Reschedules itself every 100 ms, so the label and seek bar follow playback at that
            // rate.
            seekBar.progress = currentPosition!!
            handler.postDelayed(this, 100L)
        }
    }

    enum class PlaybackState {
        PLAY,
        PAUSE
    }
}

package kotlinx.android.synthetic.main.fragment_audio_player_dialog

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout fragment_audio_player_dialog, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.audioPlayerDialogRootContainer: android.widget.FrameLayout
    get() = syntheticView(R.id.audioPlayerDialogRootContainer)

val Fragment.audioPlayerDialogRootContainer: android.widget.FrameLayout
    get() = syntheticView(R.id.audioPlayerDialogRootContainer)

val Activity.ivPlayPause: android.widget.ImageView
    get() = syntheticView(R.id.ivPlayPause)

val Fragment.ivPlayPause: android.widget.ImageView
    get() = syntheticView(R.id.ivPlayPause)

val Activity.tvDuration: android.widget.TextView
    get() = syntheticView(R.id.tvDuration)

val Fragment.tvDuration: android.widget.TextView
    get() = syntheticView(R.id.tvDuration)

val Activity.seekBar: android.widget.SeekBar
    get() = syntheticView(R.id.seekBar)

val Fragment.seekBar: android.widget.SeekBar
    get() = syntheticView(R.id.seekBar)

package kotlinx.android.synthetic.main.widget_video_banner_autoplay_child.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_video_banner_autoplay_child, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.imageView: android.widget.ImageView
    get() = syntheticView(R.id.imageView)

val View.ivVolume: android.widget.ImageView
    get() = syntheticView(R.id.ivVolume)

val View.rvPlayer: com.ixtetro.rvexoplayer.RvExoPlayerView
    get() = syntheticView(R.id.rvPlayer)

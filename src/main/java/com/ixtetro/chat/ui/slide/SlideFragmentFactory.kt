/*
 * Shows one slide of the create-group slider. newInstance puts the description and image URL into
 * the fragment's arguments. onCreateView inflates the slide layout, and onViewCreated reads both
 * values back into its text and image.
 */
package com.ixtetro.chat.ui.slide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixtetro.R
import com.ixtetro.loadImage

/** One page of the create-group slider: its image and its text, from the arguments. */
class SlideFragmentFactory : Fragment() {

    companion object {
        private const val DESCRIPTION = "description"
        private const val IMAGE = "image"

        fun newInstance(description: String?, image: String?): SlideFragmentFactory =
            SlideFragmentFactory().apply {
                // Kept in arguments rather than fields, so the framework restores them when it
                // recreates the fragment through its no-argument constructor.
                arguments = Bundle().apply {
                    putString(DESCRIPTION, description)
                    putString(IMAGE, image)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_study_group_slide, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null description, or no arguments, gives null, which leaves the TextView empty.
        view.findViewById<TextView>(R.id.tvSlideDescription).text = arguments?.getString(DESCRIPTION)
        view.findViewById<ImageView>(R.id.ivSlideImage).loadImage(arguments?.getString(IMAGE))
    }
}

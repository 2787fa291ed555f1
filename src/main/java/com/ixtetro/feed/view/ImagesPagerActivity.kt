/*
 * Started through getStartIntent with the pictures' full addresses and a starting index. onCreate
 * sets up the pager with a small adapter that makes one full-size ImageView per address. It
 * registers the page callback that writes the counter, then jumps to the starting page. The
 * counter text is set only by that callback.
 */
package com.ixtetro.feed.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.binding.ImagesPagerBinding
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/** A post's pictures, one a page, with the page's place among them ("2/3"). */
class ImagesPagerActivity : DaggerAppCompatActivity() {

    companion object {
        private const val IMAGES = "images"
        private const val POSITION = "position"

        /**
         * The list is copied into an ArrayList because the string-array extra requires one.
         */
        fun getStartIntent(context: Context, images: List<String>, position: Int): Intent =
            Intent(context, ImagesPagerActivity::class.java)
                .putStringArrayListExtra(IMAGES, ArrayList(images))
                .putExtra(POSITION, position)
    }

    @Inject
    lateinit var appPreferences: AnalyticsPublisher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ImagesPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives an empty list, so the pager has no pages.
        val images = intent.getStringArrayListExtra(IMAGES).orEmpty()
        binding.pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = images.size

            // ViewPager2 requires its pages to fill the pager, hence MATCH_PARENT in both
            // directions.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                AppUtils.loadImage(holder.itemView as ImageView, images[position], R.color.grey_feed, R.color.grey_feed)
            }
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page index 1 of 3 pictures shows "2/3".
                binding.tvImageCount.text = "${position + 1}/${images.size}"
            }
        })
        // false jumps without animating; ViewPager2 clamps an index outside the list to the
        // nearest valid page.
        binding.pager.setCurrentItem(intent.getIntExtra(POSITION, 0), false)
    }
}

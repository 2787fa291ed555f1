/*
 * Shows a fixed list of LiveClassInfoItem entries in a RecyclerView, one inflated
 * item_live_class_info row per entry. Creation ignores view types, so every row uses the same
 * layout. Binding looks each view up from the row on every call, then sets the row background, the
 * heading text and the circular logo. The logo is shown or hidden from whether the item has an
 * image URL.
 */
package com.ixtetro.course.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.remote.models.LiveClassInfoItem
import com.ixtetro.hide
import com.ixtetro.loadImage
import com.ixtetro.show
import com.ixtetro.utils.ColorUtils
import de.hdodenhof.circleimageview.CircleImageView

class LiveClassInfoAdapter(private val context: Context, private val liveClassInfoItems: List<LiveClassInfoItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_live_class_info, parent, false)
        return LiveClassInfoViewHolder(view)
    }

    /**
     * Caches no child views; onBindViewHolder calls findViewById on itemView each time.
     */
    class LiveClassInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return liveClassInfoItems.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Set on every bind, so each recycled row gets the same background drawable again.
        holder.itemView.findViewById<ConstraintLayout>(R.id.parentLayout)
            .setBackground(
                ColorUtils.getShapeDrawable(
                    "#152838", "#152838"
                )
            )

        holder.itemView.findViewById<TextView>(R.id.tvHeading).text = liveClassInfoItems[position].title
        // A null, empty or whitespace-only URL hides the logo, so a recycled row never keeps the
        // previous item's image.
        if (liveClassInfoItems[position].imageUrl.isNullOrBlank())
            holder.itemView.findViewById<CircleImageView>(R.id.ivLogo)
                .hide()
        else {
            // Undoes a hide left over from an earlier bind of this recycled row.
            holder.itemView.findViewById<CircleImageView>(R.id.ivLogo)
                .show()
            holder.itemView.findViewById<CircleImageView>(R.id.ivLogo)
                .loadImage(
                    liveClassInfoItems[position].imageUrl.orEmpty(),
                    R.drawable.circle_transparent,
                    R.drawable.circle_transparent
                )
        }
    }

}

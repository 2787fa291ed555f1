package com.ixtetro.similarvideo.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.TripleTextBinding
import com.ixtetro.hide
import com.ixtetro.show
import com.ixtetro.similarVideo.model.SimilarHeaderViewItem

class SimilarHeaderViewHolder(private val binding: TripleTextBinding) : ActionViewHolder<SimilarHeaderViewItem>(binding.root) {
    override fun bind(data: SimilarHeaderViewItem) {
        binding.executePendingBindings()
        binding.apply {
            if (data.bookmeta.isNullOrBlank()) {
                textViewTitle.hide()
                // Clearing the text keeps a recycled holder from keeping the previous row's title.
                textViewTitle.text = ""
            } else {
                textViewTitle.show()
                var description = ""
                // Title is the text before the first "|", description the text after the first "|| "
                val title: String = try {
                    // With no "|", indexOf returns -1, so substring throws and the title falls
                    // back to "". For "Book|| Ch1||Ex2" the title is "Book".
                    data.bookmeta!!.substring(0, data.bookmeta!!.indexOf("|"))
                } catch (e: Exception) {
                    ""
                }
                try {
                    // If "|| " is absent, the description stays empty. For "Book|| Ch1||Ex2" it
                    // is "Ch1||Ex2", which the replace below turns into "Ch1|Ex2".
                    val start = data.bookmeta!!.indexOf("|| ")
                    if (start >= 0) {
                        val rawDescription = data.bookmeta!!.substring(start + 3, data.bookmeta!!.length)
                        description = rawDescription.replace("||", "|")
                    }
                } catch (e: Exception) {
                }
                textViewTitle.text = title
                textViewDescription.text = description
                textViewVideoCount.text = "| ${data.count}"
            }
        }
    }
}

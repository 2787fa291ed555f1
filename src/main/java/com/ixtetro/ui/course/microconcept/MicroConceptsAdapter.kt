/*
 * Shows micro-concept rows in a RecyclerView, followed by a single footer row, and tints every row
 * using one color index. setTopics supplies the rows, while setConcepts supplies a list that is
 * only forwarded when the footer is clicked. Both setters refresh the whole list. The footer
 * appears only when there are at least three topics, and clicking it opens MicroconceptsActivity
 * with the concepts and the first topic's subtopic and chapter. Attaching, detaching and footer
 * clicks each send an analytics event through the shared tracker.
 */
package com.ixtetro.ui.course.microconcept

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.R
import com.ixtetro.binding.ContainerTextBinding
import com.ixtetro.binding.MicroConceptBinding
import com.ixtetro.data.remote.models.MicroConcept
import com.ixtetro.newEvent
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.ContextHelper
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.viewGone
import com.ixtetro.viewVisible
import kotlinx.android.synthetic.main.item_subtopic_microconcept.view.*
import kotlinx.android.synthetic.main.layout_footer_microconcept.view.*
import java.util.ArrayList

class MicroConceptsAdapter(
    private var colorIndex: Int,
    private val tracker: AnalyticsDispatcher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Drives both the row count and row binding. While it is null, getItemCount returns 0, so no
     * positions are ever requested.
     */
    private var topics: ArrayList<MicroConcept>? = null
    /**
     * Never displayed here; it is read only when the footer's click listener builds the Intent.
     */
    private var concepts: ArrayList<MicroConcept>? = null
    private val footerViewType = 1
    private val itemViewType = 2

    // One extra row for the footer after the topics
    override fun getItemCount(): Int = topics?.size?.plus(1) ?: 0

    override fun getItemViewType(position: Int): Int {
        // The footer sits at the index just past the last topic. With 4 topics, positions 0 to 3
        // are items and 4 is the footer. The !! holds because positions exist only after topics is
        // set.
        return if (position == topics!!.size) footerViewType else itemViewType
    }


    fun getTopics(): ArrayList<MicroConcept>? = topics
    fun getConcepts():ArrayList<MicroConcept>? = concepts

    /**
     * notifyDataSetChanged rebinds every row, including the footer, whose visibility depends on
     * the new size.
     */
    fun setTopics(topics: ArrayList<MicroConcept>) {
        this.topics = topics
        notifyDataSetChanged()
    }

    fun setConcepts(concepts: ArrayList<MicroConcept>) {
        this.concepts = concepts
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.sendAnalyticsEvent("AdapterAttach", recyclerView.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubtopicViewHolder) {
            // Safe to index because the footer position, the only one equal to size, gets a
            // FooterViewHolder instead.
            holder.bindConcept(topics!![position])
            holder.bindColors(colorIndex)
        } else if (holder is FooterViewHolder) {
            getItemViewType(position)
            // The footer keeps its position but is collapsed when there are fewer than three
            // topics. For example, 2 topics hide it and 3 show it.
            if (topics!!.size >= 3) holder.binding.root.viewVisible() else holder.binding.root.viewGone()
            holder.bindBackgroundColor(colorIndex)

            // The listener is replaced on every bind. It reads the lists when clicked, not when
            // bound, so it picks up any later setTopics or setConcepts, and it needs at least one
            // topic at that moment.
            holder.binding.root.textViewMore.setOnClickListener {
                holder.binding.root.context.startActivity(
                    Intent(
                        holder.binding.root.context,
                        MicroconceptsActivity::class.java
                    ).putExtra("concepts", this.getConcepts())
                        .putExtra("title", this.getTopics()!![0].subtopic)
                        .putExtra("chapter", this.getTopics()!![0].chapter)
                )
                this.sendAnalyticsEvent(
                    "ItemViewAllClick",
                    holder.binding.root.context
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the footer type produces a subtopic row.
        return when (viewType) {
            footerViewType -> {
                FooterViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_footer_microconcept,
                        parent,
                        false
                    )
                )
            }
            else -> {
                SubtopicViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_subtopic_microconcept,
                        parent,
                        false
                    ),
                    this.tracker
                )
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.sendAnalyticsEvent("AdapterDetach", recyclerView.context)
    }

    class FooterViewHolder(val binding: ContainerTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindBackgroundColor(colorIndex: Int){
            // Uses entry 0 of the color resources, the same entry bindColors applies to a row's
            // root, so the footer matches the rows.
            binding.root.setBackgroundResource(ColorUtils.ConfigReader.getColorResources(colorIndex)[0])
        }
    }

    class SubtopicViewHolder(private val binding: MicroConceptBinding, private val tracker : AnalyticsDispatcher) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindConcept(microConcept: MicroConcept) {
            binding.microConcept = microConcept
            binding.executePendingBindings()
            // Font size and color are set before the text is assigned below.
            binding.root.mathView.setFontSize(12)
            binding.root.mathView.setTextColor("white")

            if (binding.root.mathView != null) {

                binding.root.mathView.setText(microConcept.mc_text)
                binding.root.mathView.isClickable = false
            }
        }

        fun bindColors(colorIndex: Int) {
            // Entry 0 colors the row background and entry 1 colors the label behind
            // tvMicroconcept.
            val configColors = ColorUtils.ConfigReader.getColorResources(colorIndex)
            binding.root.tvMicroconcept.setBackgroundResource(configColors[1])
            binding.root.root.setBackgroundResource(configColors[0])
        }
    }

    /**
     * Every event is tagged with the same screen name and screen state, the stored student id, and
     * the context's state string, so the events differ only by name.
     */
    private fun sendAnalyticsEvent(eventName : String, context: Context) {
        this.tracker
            .newEvent(eventName)
            .addContextState(ContextHelper.contextState(context).toString())
            .addEventParameter("ScreenState", "MicroConceptsAdapter")
            .addStudentId(StudentPrefs.studentId)
            .addScreenName("ChapterDetailsPage")
            .track()
    }
}

/*
 * Shows a list of StudentClass rows from item_class and reports the class of a tapped row through
 * onClassSelected. The list starts null and is replaced by updateClasses, which redraws every row.
 * Attaching and detaching log screen-level analytics events. Every bind also logs an item event
 * naming the class, so a row that scrolls back into view is logged again.
 */
package com.ixtetro.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.binding.StudentClassBinding
import com.ixtetro.data.remote.models.StudentClass
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs

class StudentClassAdapter(
    private val activity: FragmentActivity,
    private val eventTracker: AnalyticsDispatcher
) :
    RecyclerView.Adapter<StudentClassAdapter.StudentClassViewHolder>() {

    var classes: ArrayList<StudentClass>? = null
        private set

    /** Told the class of a tapped row (the class page picks it). */
    var onClassSelected: ((StudentClass) -> Unit)? = null

    fun updateClasses(classes: ArrayList<StudentClass>) {
        this.classes = classes
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Zero until updateClasses is first called, which keeps the dereferences in
        // onBindViewHolder from running on a null list.
        return classes?.size ?: 0
    }

    override fun onBindViewHolder(holder: StudentClassViewHolder, position: Int) {
        holder.bind(classes!![position])
        // Reads adapterPosition at tap time instead of capturing position, so a row reports its
        // current place even if items have moved since it was bound.
        holder.itemView.setOnClickListener { onClassSelected?.invoke(classes!![holder.adapterPosition]) }
        // A class with no classDisplay is logged with an empty name.
        trackItem(classes!![position].classDisplay ?: "")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StudentClassViewHolder {
        val binding = DataBindingUtil.inflate<StudentClassBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_class, parent, false
        )

        return StudentClassViewHolder(binding)
    }

    class StudentClassViewHolder(private var binding: StudentClassBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Writes the class into the binding and applies it at once, so a recycled row never
         * briefly shows the previous class.
         */
        fun bind(clazz: StudentClass) {
            binding.setStudentClass(clazz)
            binding.executePendingBindings()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        trackScreen("AdapterAttach")
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        trackScreen("AdapterDetach")
    }

    private fun trackScreen(action: String) {
        if (activity == null) {
            return
        }
        AppUtils.createEvent(eventTracker, action)
            .putParam("ScreenState", "ClassPageAdapter")
            .setNetworkState(NetworkUtils.getNetworkType(activity).toString())
            .setStudentId(StudentPrefs.getStudentId())
            .setScreenName("ClassPage").flush()
    }

    /**
     * Logs under the fixed action ItemEntity with the class name as AdapterItem. It uses the same
     * screen name as trackScreen but carries no ScreenState parameter.
     */
    private fun trackItem(item: String) {
        if (activity == null) {
            return
        }
        AppUtils.createEvent(eventTracker, "ItemEntity")
            .putParam("AdapterItem", item)
            .setNetworkState(NetworkUtils.getNetworkType(activity).toString())
            .setStudentId(StudentPrefs.getStudentId())
            .setScreenName("ClassPage").flush()
    }

}

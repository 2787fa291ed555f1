/*
 * Feeds a RecyclerView with Language rows in one of two looks, fixed when the adapter is built.
 * With selectMode true, each row is inflated from item__select_language into the imported
 * select-language holder, and that holder is given the optional clickListener. Otherwise each row
 * is inflated from item_language into the nested LanguageViewHolder, which only shows data. The
 * list starts null and is filled through updateLanguages, which redraws every row. Attaching to a
 * RecyclerView and detaching from it each log one analytics event for the language page.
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
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.binding.ImageTextBinding
import com.ixtetro.binding.LanguageBinding
import com.ixtetro.data.remote.models.Language
import com.ixtetro.language.viewholder.LanguageViewHolder as SelectLanguageViewHolder
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs

class LanguageAdapter(
    private val activity: FragmentActivity?,
    private val eventTracker: AnalyticsDispatcher,
    private val selectMode: Boolean,
    private val clickListener: ActionHandler<BaseAction>? = null
) :
    RecyclerView.Adapter<ActionViewHolder<Language>>() {

    /**
     * Held by reference, as passed in; readable from outside but replaced only through
     * updateLanguages.
     */
    var languages: ArrayList<Language>? = null
        private set

    fun updateLanguages(languages: ArrayList<Language>) {
        this.languages = languages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Reports zero while no list has been set, so onBindViewHolder, which dereferences
        // languages, is not reached before the first update.
        return languages?.size ?: 0
    }

    override fun onBindViewHolder(holder: ActionViewHolder<Language>, position: Int) {
        holder.bind(languages!![position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActionViewHolder<Language> {
        // selectMode never changes, so every holder this adapter creates is of the same kind and
        // viewType is not consulted.
        return if (selectMode) {
            val binding = DataBindingUtil.inflate<ImageTextBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item__select_language, parent, false
            )
            SelectLanguageViewHolder(binding).also {
                it.setActionListener(clickListener)
            }
        } else {
            val binding = DataBindingUtil.inflate<LanguageBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_language, parent, false
            )
            // No listener is attached here, so rows in this mode do not forward taps to
            // clickListener.
            LanguageViewHolder(binding)
        }
    }

    class LanguageViewHolder(private var binding: LanguageBinding) :
        ActionViewHolder<Language>(binding.root) {

        override fun bind(data: Language) {
            binding.setLanguage(data)
            // Applies the binding at once so a recycled row shows the new language straight away
            // rather than on a later frame.
            binding.executePendingBindings()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        trackAction("AdapterAttach")
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        trackAction("AdapterDetach")
    }

    private fun trackAction(action: String) {
        // The activity is the context for the network-type lookup, so without it the event is
        // dropped rather than sent.
        if (activity == null) {
            return
        }
        AppUtils.createEvent(eventTracker, action)
            .putParam("ScreenState", "LanguagePageAdapter")
            .setNetworkState(NetworkUtils.getNetworkType(activity).toString())
            .setStudentId(StudentPrefs.getStudentId())
            .setScreenName("LanguagePage").flush()
    }
}

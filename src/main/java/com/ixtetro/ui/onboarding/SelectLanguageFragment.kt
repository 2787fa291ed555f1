/*
 * The fragment builds the list itself and fills it once the server answers. It passes itself to
 * LanguageAdapter as the action handler, and a LocaleChanged action coming back is what ends the
 * step. Loading and failure results are ignored, so on failure the list stays empty.
 */
package com.ixtetro.ui.onboarding

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.LocaleChanged
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider

/**
 * Onboarding's language step: lists the languages the server offers for this device; a tap stores
 * the language (LanguageViewHolder) and tells the host (OnboardingCallback) that the choice is done.
 */
class SelectLanguageFragment : Fragment(), ActionHandler<BaseAction> {

    private lateinit var adapter: LanguageAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = LanguageAdapter(activity, IxteTro.getInstance().getEventTracker(), true, this)
        return RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val udid = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        RepositoryProvider.instance.languageRepository.getLanguage(udid).observe(viewLifecycleOwner, Observer {
            // Only a successful response fills the adapter.
            if (it is Resource.Success) adapter.updateLanguages(it.data.data.languageList)
        })
    }

    override fun handle(action: BaseAction) {
        // Every other action is ignored.
        if (action is LocaleChanged) (activity as? OnboardingCallback)?.onSelectionDone()
    }
}

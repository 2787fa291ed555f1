/*
 * Builds the profile tab's views in code and fills them from a view model scoped to this fragment.
 * Injection runs in onAttach, so the factory, the analytics publisher and the deeplink action are
 * set before onViewCreated reads them. onCreateView gives the views the ids that onViewCreated
 * later looks up, so an id changed in one place must change in the other. The games row and the
 * study-friend card each have their own LiveData observer. Both observers are tied to the view's
 * lifecycle, so they stop when the view is destroyed even if the fragment lives on.
 */
package com.ixtetro.profile.userprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.Resource
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.deeplink.DeeplinkAction
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The home screen's profile tab: the study-friend card (its text and the button that opens its
 * deeplink) and the games row (ProfileGamesAdapter, ending in "view all"), from UserProfileViewModel.
 */
class UserProfileFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the lateinit fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(context).apply { id = R.id.textViewProfileStudyDost })
        // The button starts hidden; the studyDostData observer shows it only when the card has a
        // deeplink.
        content.addView(Button(context).apply { id = R.id.buttonStudyDost; visibility = View.GONE })
        content.addView(TextView(context).apply { setText(R.string.profile_games) })
        content.addView(RecyclerView(context).apply {
            id = R.id.recyclerViewProfileGames
            // The horizontal layout makes the games one scrolling row.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        })
        return NestedScrollView(context).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is keyed to the fragment, not to its view, so its data outlives a view
        // recreation.
        val viewModel = ViewModelProvider(this, viewModelFactory)[UserProfileViewModel::class.java]
        val adapter = ProfileGamesAdapter(analyticsPublisher)
        view.findViewById<RecyclerView>(R.id.recyclerViewProfileGames).adapter = adapter
        // Only a Success result updates the list; progress and failure leave the current rows as
        // they are, and a null list becomes an empty one.
        viewModel.fetchGamesData().observe(viewLifecycleOwner, Observer { resource ->
            if (resource is Resource.Success) adapter.submitList(resource.data.data.list.orEmpty())
        })

        val studyDostText = view.findViewById<TextView>(R.id.textViewProfileStudyDost)
        val studyDostButton = view.findViewById<Button>(R.id.buttonStudyDost)
        viewModel.studyDostData.observe(viewLifecycleOwner, Observer { studyDost ->
            studyDostText.text = studyDost.description
            studyDostButton.text = studyDost.ctaText
            // A null or blank deeplink hides the button; for example, a deeplink of " " gives
            // View.GONE.
            studyDostButton.visibility = if (studyDost.deeplink.isNullOrBlank()) View.GONE else View.VISIBLE
            // The listener is replaced on every emission, so a tap opens the deeplink of the
            // latest card.
            studyDostButton.setOnClickListener { deeplinkAction.performAction(requireContext(), studyDost.deeplink) }
        })
        // The load is requested on every view creation, after both observers are in place.
        viewModel.loadStudyDost()
    }
}

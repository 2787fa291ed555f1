/*
 * Shows another student's class and school in two TextViews added in code to a vertical
 * LinearLayout. It observes the activity-scoped OtherUserProfileViewModel, so it shares the
 * profile the activity fetched, and it updates only on Success.
 */
package com.ixtetro.gamification.otheruserprofile.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.screennavigator.ScreenNavigator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** The second tab of another student's profile: their class and school. */
class OtherUserProfileInfoFragment : Fragment() {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast holds because onCreateView returns a LinearLayout; the class view is added
        // first, so it sits above the school.
        val classText = TextView(view.context).also { (view as ViewGroup).addView(it) }
        val schoolText = TextView(view.context).also { (view as ViewGroup).addView(it) }
        ViewModelProvider(requireActivity(), viewModelFactory)[OtherUserProfileViewModel::class.java]
            .profile.observe(viewLifecycleOwner, Observer { resource ->
                if (resource is Resource.Success) {
                    // A null class leaves the text empty; otherwise the class is put into the
                    // other_profile_class format string, the same one the activity header uses.
                    classText.text = resource.data.studentClass?.let { getString(R.string.other_profile_class, it) }
                    schoolText.text = resource.data.schoolName
                }
            })
    }
}

/*
 * Drives the bio form. It loads the bio when the view is created, fills name, school and class
 * from a successful load, and sends the edited name and school to the view model on save. Two
 * LiveData carry the results: userBio holds the load's progress, data or error, and saved delivers
 * each save outcome once, as a toast or through AppUtils error handling.
 */
package com.ixtetro.gamification.mybio.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.binding.EditProfileBinding
import com.ixtetro.data.Resource
import com.ixtetro.screennavigator.ScreenNavigator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** The bio form (my_bio_fragment): name and school to edit, the class as the server has it. */
class MyBioFragment : Fragment() {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<EditProfileBinding>(inflater, R.layout.my_bio_fragment, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, viewModelFactory)[MyBioViewModel::class.java]
        val name = view.findViewById<EditText>(R.id.editTextBioName)
        val school = view.findViewById<EditText>(R.id.editTextBioSchool)
        val studentClass = view.findViewById<TextView>(R.id.textViewBioClass)
        val progress = view.findViewById<ProgressBar>(R.id.progressBarBio)
        view.findViewById<Button>(R.id.buttonSaveBio).setOnClickListener {
            // Sends what the two fields hold at tap time; the class is not sent.
            viewModel.saveUserBio(name.text.toString(), school.text.toString())
        }
        // The bar changes only on a Progress value; a success or an error leaves it as it was, and
        // any other kind shows the generic error toast.
        viewModel.userBio.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Progress -> progress.visibility = if (resource.loading) View.VISIBLE else View.GONE
                is Resource.Success -> {
                    name.setText(resource.data.name)
                    school.setText(resource.data.schoolName)
                    // With no class the text is cleared; with one, it is placed into the
                    // other_profile_class format string.
                    studentClass.text = resource.data.studentClass?.let { getString(R.string.other_profile_class, it) }
                }
                is Resource.ApiError -> AppUtils.handleError(requireContext(), resource.e)
                else -> Toast.makeText(requireContext(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show()
            }
        })
        // saved wraps each outcome in an Event, so it is read through getContentIfNotHandled.
        viewModel.saved.observe(viewLifecycleOwner, Observer { event ->
            when (val resource = event.getContentIfNotHandled()) {
                is Resource.Success -> Toast.makeText(requireContext(), R.string.my_bio_saved, Toast.LENGTH_SHORT).show()
                is Resource.ApiError -> AppUtils.handleError(requireContext(), resource.e)
                // Null content means there is nothing to show, so no toast appears.
                null -> Unit
                else -> Toast.makeText(requireContext(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show()
            }
        })
        // Fetched after both observers are attached, so the states of the load reach the form.
        viewModel.fetchUserBio()
    }
}

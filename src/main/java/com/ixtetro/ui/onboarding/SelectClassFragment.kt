package com.ixtetro.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.ui.BadRequestDialog

/**
 * The class page (StudentClassAdapter's "ClassPage"): lists the classes offered in the student's
 * language; a failed load shows NetworkErrorDialogFragment, whose retry calls back here.
 */
class SelectClassFragment : Fragment() {

    private lateinit var adapter: StudentClassAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = StudentClassAdapter(requireActivity(), IxteTro.getInstance().getEventTracker())
        return RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        retry()
    }

    fun retry() {
        val languageCode = AppUtils.appPrefs().getString("student_language_code", "en") ?: "en"
        RepositoryProvider.instance.classRepository.getStudentClasses(languageCode).observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> adapter.updateClasses(it.data.data)
                is Resource.Failure -> NetworkErrorDialogFragment.newInstance(it.e.message ?: "", "class_ssc")
                    .show(childFragmentManager, "NetworkErrorDialog")
                else -> Unit
            }
        })
    }

    fun showUnauthorizedDialog() {
        BadRequestDialog.newInstance("unauthorized").show(childFragmentManager, "BadRequestDialog")
    }
}

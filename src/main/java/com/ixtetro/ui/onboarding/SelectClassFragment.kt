/*
 * retry handles both the first load and each reload. It observes the class list for the stored
 * language against viewLifecycleOwner, so every call adds an observer that lives until the view is
 * destroyed. The adapter's selection callback leads to submitClass, which builds its own
 * repository from the app component's Retrofit on each tap and sends the class through
 * OnBoardingTrackingUseCase. That subscription sits in disposables, which onDestroyView clears.
 * The class is stored and the host is told only after the server accepts it.
 */
package com.ixtetro.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.edit
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.onboarding.mapper.OnBoardingMapper
import com.ixtetro.data.onboarding.mapper.OnBoardingStepsMapper
import com.ixtetro.data.onboarding.repository.OnBoardingRepositoryImpl
import com.ixtetro.data.onboarding.service.OnBoardingService
import com.ixtetro.data.remote.models.StudentClass
import com.ixtetro.domain.onboarding.interactor.OnBoardingTrackingUseCase
import com.ixtetro.showToast
import com.ixtetro.ui.BadRequestDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The class page (StudentClassAdapter's "ClassPage"): lists the classes offered in the student's
 * language; a failed load shows NetworkErrorDialogFragment, whose retry calls back here. A tapped
 * class goes to the server as onboarding's class answer; once taken, the app keeps it and tells the
 * host (OnboardingCallback) that the choice is done.
 */
class SelectClassFragment : Fragment() {

    private lateinit var adapter: StudentClassAdapter

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = StudentClassAdapter(requireActivity(), IxteTro.getInstance().getEventTracker())
        // Wired before the list is shown, so no row can be tapped without a handler.
        adapter.onClassSelected = ::submitClass
        return RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        retry()
    }

    fun retry() {
        // Falls back to "en" when no language has been stored yet.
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

    private fun submitClass(studentClass: StudentClass) {
        val repository = OnBoardingRepositoryImpl(IxteTro.getInstance().appComponent.getRetrofit().create(OnBoardingService::class.java),
            OnBoardingMapper(), OnBoardingStepsMapper())
        disposables.add(OnBoardingTrackingUseCase(repository).execute(OnBoardingTrackingUseCase.SubmitOnBoardingParams(
            listOf(studentClass.classDisplay.orEmpty()), "class", listOf(studentClass.name.orEmpty())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Stored only on success; on failure a toast shows and the student stays on the
                // page to tap again.
                AppUtils.defaultPrefs().edit {
                    putString("student_class", studentClass.name)
                    putString("student_class_display", studentClass.classDisplay)
                }
                (activity as? OnboardingCallback)?.onSelectionDone()
            }, { showToast(getString(R.string.somethingWentWrong)) }))
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable when the fragment, which outlives
        // its view, builds a new view.
        disposables.clear()
        super.onDestroyView()
    }

    fun showUnauthorizedDialog() {
        BadRequestDialog.newInstance("unauthorized").show(childFragmentManager, "BadRequestDialog")
    }
}

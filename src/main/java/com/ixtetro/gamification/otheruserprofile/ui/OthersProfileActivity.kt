/*
 * Opens another student's profile from a student id extra. It fetches the profile through
 * OtherUserProfileViewModel and draws the header, while a ViewPager shows two tabs backed by
 * fragments. The view model is scoped to this activity, so both tab fragments, which ask
 * requireActivity() for it, get the same instance and the same profile. The activity handles
 * progress and errors, while the tabs react only to Success, and the activity is its fragments'
 * injector.
 */
package com.ixtetro.gamification.otheruserprofile.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.BindingAdapters
import com.ixtetro.R
import com.ixtetro.binding.CoordinatorTabsBinding
import com.ixtetro.data.Resource
import com.ixtetro.errorhandling.ErrorHandler
import com.ixtetro.screennavigator.ScreenNavigator
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Another student's profile (ProfileScreen, deeplink ixtetro://profile?student_id=...): their
 * picture, name and class above two tabs, what they did in the app and their info.
 */
class OthersProfileActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * Returned from androidInjector(); the tab fragments' AndroidSupportInjection.inject reaches
     * it through their host.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: OtherUserProfileViewModel

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, since fragments restored there run their onAttach
        // injection, which needs androidInjector to be set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<CoordinatorTabsBinding>(this, R.layout.activity_others_profile)
        viewModel = ViewModelProvider(this, viewModelFactory)[OtherUserProfileViewModel::class.java]
        binding.backImage.setOnClickListener { onBackPressed() }
        // Only the visible page is resumed; position 0 is the stats list, and any other position
        // is the info tab.
        binding.pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2
            override fun getItem(position: Int): Fragment =
                if (position == 0) OtherUserProfileFragment() else OtherUserProfileInfoFragment()
            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) R.string.other_profile_activity else R.string.other_profile_info)
        }
        binding.tabs.setupWithViewPager(binding.pager)

        viewModel.profile.observe(this, Observer { resource ->
            when (resource) {
                is Resource.Progress -> binding.progressBar.visibility = if (resource.loading) View.VISIBLE else View.GONE
                is Resource.Success -> {
                    binding.titleText.text = resource.data.name
                    // A null class leaves the subtitle empty.
                    binding.subtitleText.text = resource.data.studentClass?.let { getString(R.string.other_profile_class, it) }
                    BindingAdapters.loadImage(binding.avatarImage, resource.data.image,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_person_grey))
                }
                is Resource.BadRequest -> errorHandler.onUnauthorized()
                is Resource.ApiError -> errorHandler.onApiError(resource.e)
                is Resource.Failure -> errorHandler.onGenericError()
            }
        })
        // Runs on every onCreate, including after rotation when the view model is kept; a missing
        // extra sends an empty id.
        viewModel.fetchProfile(intent.getStringExtra(EXTRA_STUDENT_ID) ?: "")
    }

    companion object {
        const val EXTRA_STUDENT_ID = "student_id"

        /**
         * Builds the intent that onCreate reads; the id goes under EXTRA_STUDENT_ID.
         */
        fun createIntent(context: Context, studentId: String): Intent =
            Intent(context, OthersProfileActivity::class.java).putExtra(EXTRA_STUDENT_ID, studentId)
    }
}

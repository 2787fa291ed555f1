/*
 * Screen for creating a study group: on start it asks the view model for creation info, wires the
 * input listeners, then observes the view model's live data. Typing a name enables the create
 * button. Picking an image first checks storage permission, then shows the image locally and
 * uploads it, and the uploaded URL comes back through imageUrl(). Clicking create sends the
 * trimmed name and the latest uploaded URL. A successful result records in shared preferences that
 * a group exists, closes this screen and opens StudyGroupActivity. groupName and groupImageUrl are
 * the state passed from the listeners and observers to the create click.
 */
package com.ixtetro.studygroup.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixtetro.R
import com.ixtetro.base.ViewStatus
import com.ixtetro.chat.factory.StudyGroupViewModel
import com.ixtetro.chat.ui.slide.SlideFragmentFactory
import com.ixtetro.disable
import com.ixtetro.enable
import com.ixtetro.hasStoragePermission
import com.ixtetro.hide
import com.ixtetro.loadImage
import com.ixtetro.sharedPrefs
import com.ixtetro.show
import com.ixtetro.showToast
import com.ixtetro.studygroup.model.CreateStudyGroupInfo
import com.ixtetro.studygroup.model.SlidePage
import com.ixtetro.utils.FilePathUtils
import com.ixtetro.utils.ToastHelper
import com.google.android.material.tabs.TabLayoutMediator

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_create_study_group.*

class CreateStudyGroupActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        fun createIntent(context: Context): Intent =
                Intent(context, CreateStudyGroupActivity::class.java)
    }

    private val viewModel: StudyGroupViewModel by viewModels { viewModelFactory }

    private var groupName: String? = null
    private var groupImageUrl: String? = null
    // On grant it goes straight to the picker; on denial it only shows a toast, and the pick
    // attempt ends.
    private val storagePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            launchImagePicker()
        } else {
            showToast(this, getString(R.string.needstoragepermissions))
        }
    }
    // GetContent yields null when the user backs out without choosing, so nothing happens in that
    // case.
    private val imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
    ) { uri ->
        if (uri != null) handlePickedImage(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets viewModelFactory; the viewModels delegate is lazy and is first read by
        // fetchCreateGroupInfo, so injection has to come before that call.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_study_group)
        viewModel.fetchCreateGroupInfo()
        setUpListeners()
        observeViewModel()
        viewModel.trackEvent("sg_intro_page_visited")
    }

    private fun setUpListeners() {
        etGroupName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Stores the trimmed text, so "  Math " becomes "Math"; whitespace-only input
                // becomes empty and leaves the button disabled.
                groupName = text?.toString()?.trim()
                btCreateGroup.isEnabled = !groupName?.trim().isNullOrEmpty()
            }

            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        btCreateGroup.setOnClickListener {
            viewModel.trackEvent("sg_create_group_clicked")
            // The !! depends on the button being enabled only after afterTextChanged stored a
            // non-empty name; groupImageUrl stays null unless an upload URL has arrived.
            viewModel.createGroup(groupName!!, groupImageUrl)
        }
        ivBack.setOnClickListener {
            finish()
        }
        tvUploadImage.setOnClickListener {
            checkStoragePermissionAndPick()
        }

        ivCamera.setOnClickListener {
            checkStoragePermissionAndPick()
        }
    }

    private fun observeViewModel() {
        viewModel.createGroupInfo().observe(this, Observer {
            // An ineligible user only sees a toast; the title and slider are not bound.
            if (!it.canCreateGroup) {
                showToast(this, "You are not eligible to create a group!!")
            } else {
                bindGroupInfo(it)
            }
        })
        viewModel.createGroupResult().observe(this, Observer {
            // The button stays disabled until the name text changes again, since afterTextChanged
            // recomputes isEnabled.
            if (!it.isGroupCreated) {
                btCreateGroup.disable()
            } else {
                viewModel.trackEvent("sg_created")
                sharedPrefs().edit {
                    putBoolean("is_study_group_exist", true)
                }
                // finish() only schedules the close, so the startActivity below still runs, and
                // going back from the new screen does not return here.
                finish()
                val intent =
                        StudyGroupActivity.createIntent(
                                this,
                                it.groupId,
                                true,
                                false,
                                initialMessages = it.initialMessagesData
                        )
                startActivity(intent)
                btCreateGroup.enable()
            }
        })
        // Null emissions are ignored, so the last non-null URL is kept for the create call.
        viewModel.imageUrl().observe(this, Observer { imageUrl ->
            if (imageUrl != null) {
                groupImageUrl = imageUrl
            }
        })

        // NONE is the only status that shows no toast, so the other three statuses need a non-null
        // message or the !! throws.
        viewModel.viewState().observe(this, Observer { viewState ->
            when (viewState.status) {

                ViewStatus.NONE -> progressBar.hide()

                ViewStatus.SUCCESS -> {
                    progressBar.hide()
                    ToastHelper.showToast(this, viewState.message!!)
                }

                ViewStatus.ERROR -> {
                    progressBar.hide()
                    ToastHelper.showToast(this, viewState.message!!)
                }

                ViewStatus.LOADING -> {
                    progressBar.show()
                    ToastHelper.showToast(this, viewState.message!!)
                }
            }

        })
    }

    private fun bindGroupInfo(createGroupInfo: CreateStudyGroupInfo) {
        tvTitle.text = createGroupInfo.heading
        // A null sliderPages becomes an empty list, so the pager then has no pages.
        val slideAdapter = SlidePagerAdapter(
                this, createGroupInfo.sliderData.sliderPages
                ?: listOf()
        )
        sliderPager.adapter = slideAdapter
        // One tab is created per page, with no text or icon set.
        TabLayoutMediator(tabLayout, sliderPager) { _, _ -> }.attach()
    }

    private fun checkStoragePermissionAndPick() {
        if (hasStoragePermission(this)) {
            launchImagePicker()
        } else {
            // The grant or denial comes back through storagePermissionLauncher's callback.
            storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    private fun launchImagePicker() {
        imagePickerLauncher.launch("image/*")
    }

    private fun handlePickedImage(uri: Uri) {
        // If no path can be resolved, the pick is dropped without a preview or an upload.
        val path = FilePathUtils.getPath(this, uri)
        if (path != null) {
            ivCamera.hide()
            ivGroup.show()
            ivGroup.loadImage(path)
            // The preview comes from the local path right away, while the uploaded URL arrives
            // later through the imageUrl() observer.
            viewModel.uploadImage(path)
        }
    }

    // Builds one slide fragment per page from its description and image, so the page count equals
    // the list size.
    private inner class SlidePagerAdapter(
            fa: FragmentActivity,
            private val sliderPages: List<SlidePage>
    ) : FragmentStateAdapter(fa) {

        override fun getItemCount(): Int = sliderPages.size

        override fun createFragment(position: Int): Fragment {
            val slidePage = sliderPages[position]
            return SlideFragmentFactory.newInstance(slidePage.description, slidePage.image)
        }
    }
}

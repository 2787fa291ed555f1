/*
 * Hosts the screen where a student edits their profile and optionally replaces their profile
 * photo. onCreate loads the profile through UpdateProfileViewModel and observes its status and
 * navigation streams. Choosing a photo source from ImageSourceDialog sets fromCamera, which steers
 * requestStoragePermissions, onRequestPermissionsResult and onActivityResult toward the camera or
 * the gallery. A picked image passes through uploadImage, whose callback stores uploadedImageUrl
 * for the next Save. Save sends every field plus that URL. The activity returns RESULT_OK and
 * finishes only when the update status reports success.
 */
package com.ixtetro.gamification.updateProfile.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.addEventNames
import com.ixtetro.apiErrorToast
import com.ixtetro.base.extension.getColorRes
import com.ixtetro.data.Resource
import com.ixtetro.databinding.ActivityUpdateBinding
import com.ixtetro.updateprofile.viewmodel.UpdateProfileViewModel
import com.ixtetro.getAuthToken
import com.ixtetro.hide
import com.ixtetro.screennavigator.ResultScreen
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.setMargins
import com.ixtetro.setVisibleState
import com.ixtetro.statusbarColor
import com.ixtetro.toBundle
import com.ixtetro.toast
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.ui.imagepicker.ImageSourceDialog
import com.ixtetro.utils.FileUtils
import com.ixtetro.utils.IntentUtils
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.android.synthetic.main.activity_update.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Receives onCameraClick and onGalleryClick from ImageSourceDialog, and exposes the injector so
 * fragments shown here can be injected from this activity's component.
 */
class UpdateProfileActivity : AppCompatActivity(), ImageSourceDialog.ImageSourceListener,
    HasAndroidInjector {

    /**
     * Request codes for startActivityForResult. onActivityResult uses them to tell a camera result
     * from a gallery result, and 201 plays the same role for the permission request.
     */
    private val cameraRequestCode = 101
    private val galleryRequestCode = 102

    private var screenHeight: Int = 0
    private var screenWidth: Int = 0
    /**
     * Set by onCameraClick or onGalleryClick before requestStoragePermissions runs, and read again
     * in onRequestPermissionsResult. It is reset to false only after the camera launches, so it
     * must stay unchanged while a permission dialog is open.
     */
    private var fromCamera: Boolean = false

    private lateinit var updateProfileViewModel: UpdateProfileViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Holds a MediaStore content URI string, not a file-system path, and is empty while no capture
     * is pending.
     */
    private var currentPhotoPath = ""

    /**
     * Empty until the resolveUriPath callback runs. updateProfileFields sends whatever value it
     * holds at Save time, so saving before that callback runs sends the previous value.
     */
    private var uploadedImageUrl = ""

    /**
     * Built up inside requestStoragePermissions. Its first two entries are CAMERA and
     * WRITE_EXTERNAL_STORAGE, the order onRequestPermissionsResult relies on.
     */
    private var permissions: Array<String> = arrayOf()

    /**
     * Runs only from the Success branch of updateStatus, with the Boolean payload driving the
     * progress bar. The entered fields are saved locally before the activity finishes, so the
     * caller sees RESULT_OK after the server update succeeded.
     */
    private fun submitProfile(visible: Boolean) {
        val username = userNameEditText.text.toString()
        val schoolName = schoolNameEditText.text.toString()
        val email = emailEditText.text.toString()
        val enrollment = coachingEditText.text.toString()

        updateProfileViewModel.saveUserProfileDetails(
            username,
            schoolName,
            email,
            enrollment
        )

        editProfileProgressbar.setVisibleState(visible)
        setResult(Activity.RESULT_OK)

        finish()
    }

    private fun showConnectionError() {
        // The connectivity check decides the toast. With no network the user sees the no-internet
        // message, and any other failure shows the generic message.
        val message = if (!NetworkUtils.isConnected(this@UpdateProfileActivity)) {
            getString(R.string.string_noInternetConnection)
        } else {
            getString(R.string.somethingWentWrong)
        }

        toast(message)
    }

    private fun launchCamera() {
        val values = ContentValues(1)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager) != null) {
            val fileUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // The capture URI is kept in a field because ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT
            // returns no data, and onCameraResult reads the photo back from this path. The
            // MediaStore row is only inserted once a camera app resolves.
            currentPhotoPath = fileUri?.toString() ?: ""
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, cameraRequestCode)
        }
    }

    private fun launchGallery() {
        try {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            startActivityForResult(intent, galleryRequestCode)
        } catch (e: Exception) {
            e.printStackTrace()
            toast(this.getString(R.string.somethingWentWrong))
        }
    }

    private fun showError(e: Throwable) {
        this@UpdateProfileActivity.apiErrorToast(e)
    }

    /**
     * When the result intent or its data is missing, a parsed blank Uri still reaches uploadImage,
     * where the file-presence check decides whether anything is uploaded.
     */
    private fun onGalleryResult(intent: Intent?) {
        val uri = intent?.data ?: Uri.parse("")
        uploadImage(uri)
        updateProfileViewModel.trackUploadSource("gallery")
    }

    private fun onCameraResult() {
        // Re-parses the content URI stored by launchCamera, because a camera result with
        // EXTRA_OUTPUT set does not carry the image in its intent.
        val uri = Uri.parse(currentPhotoPath)
        uploadImage(uri)
        updateProfileViewModel.trackUploadSource("camera")
    }

    /**
     * Resolves the URI to a real path through IntentUtils and uploads only when that file exists.
     * The progress bar shown here is hidden again by loadPickedImage, inside the resolveUriPath
     * callback. If the file is absent, the user gets a toast and uploadedImageUrl keeps its old
     * value.
     */
    private fun uploadImage(uri: Uri) {
        val fileLocation = IntentUtils.getRealPathFromUri(this, uri)

        if (FileUtils.isFilePresent(fileLocation)) {
            editProfileProgressbar.visibility = View.VISIBLE
            updateProfileViewModel.resolveUriPath(uri) { imageUrl ->
                uploadedImageUrl = imageUrl ?: ""
                loadPickedImage(uri)
            }
        } else {
            Toast.makeText(this, R.string.string_fileNotPresent, Toast.LENGTH_SHORT).show()
        }
    }

    private fun requestStoragePermissions() {
        permissions += android.Manifest.permission.CAMERA
        permissions += android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        permissions += android.Manifest.permission.READ_EXTERNAL_STORAGE
        // Storage permission is checked first, so the camera needs it too. On the camera path a
        // missing CAMERA permission is requested as well.
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            || (fromCamera && ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            ActivityCompat.requestPermissions(this, permissions, 201)

        } else if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && fromCamera
        ) {
            launchCamera()
            // Cleared after launching so a later gallery pick is not mistaken for a camera pick.
            fromCamera = false
        } else if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && !fromCamera
        ) {
            launchGallery()
        } else {
            toast(this.getString(R.string.needstoragepermissions))
        }
    }

    /**
     * Each event records the current connectivity as the string form of a Boolean, together with
     * the stored student id and a fixed screen name, and is flushed right away.
     */
    private fun trackEvent(eventName: String) {
        (applicationContext as IxteTro).getEventTracker()
            .addEventNames(eventName)
            .setNetworkState(NetworkUtils.isConnected(this).toString())
            .setStudentId(StudentPrefs.getStudentId())
            .setScreenName("EditProfilePage")
            .flush()
    }

    private fun setupClickListeners() {
        dobEditText.setOnClickListener {
            openDatePicker()
            trackEvent("DOBClick")
        }

        tvSave.setOnClickListener {
            // Both DOB and username must be non-blank before anything is sent. Because DOB is
            // checked first, a form with both blank shows only the DOB message. A successful send
            // does not close the screen here; closing waits for the Success status handled in
            // observeViewModel.
            if (dobEditText.text.isNullOrBlank().not() && userNameEditText.text.isNullOrBlank().not()) {

                updateProfileFields()

                scheduleQuizFetchJob()
                trackEvent("DoneFromEditProfile")

            } else if (dobEditText.text.isNullOrBlank()) {
                toast(this.getString(R.string.dob_not_be_empty))
            } else if (userNameEditText.text.isNullOrBlank()) {
                toast(this.getString(R.string.username_not_be_empty))
            }
        }

        backImageView.setOnClickListener {
            onBackPressed()
            trackEvent("BackFromEditProfile")
        }

        changeProfileImage.setOnClickListener {
            showImageSourceDialog()
            trackEvent("clickToChangeProfileImage")
        }
    }

    private fun captureScreenMetrics() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
        screenWidth = displayMetrics.widthPixels
    }

    /**
     * Called from the upload callback. It hides the progress bar and shows the local image,
     * falling back to the placeholder on load failure.
     */
    private fun loadPickedImage(uri: Uri) {
        editProfileProgressbar.hide()
        Glide.with(this)
            .load(uri)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_profilefragment_profileplaceholder)
                    .error(R.drawable.ic_profilefragment_profileplaceholder)
            )
            .into(editProfileImageView)
    }

    private fun openDatePicker() {
        val myCalendar = Calendar.getInstance()
        val date =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = month
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                val myFormat = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                dobEditText.setText(sdf.format(myCalendar.time) ?: "", TextView.BufferType.EDITABLE)
            }

        // TYPE_NULL stops the soft keyboard, so the date can be set only through the picker.
        dobEditText.inputType = InputType.TYPE_NULL

        val datePickerDialog = DatePickerDialog(
            this,
            R.style.MaterialDatePickerTheme,
            date,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        // Dates after the current moment cannot be chosen.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        // Preselect a date thirteen years back
        datePickerDialog.updateDate(
            myCalendar[Calendar.YEAR] - 13,
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        // Passing the dialog itself as the button listener keeps DatePickerDialog's own click
        // handling, which delivers the chosen date to the listener above on OK.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "ok", datePickerDialog)
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, "cancel", datePickerDialog)
        datePickerDialog.show()
        // Button recoloring comes after show(), because AlertDialog buttons do not exist before
        // the dialog is shown.
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getColorRes(R.color.white))
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getColorRes(R.color.white))
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setMargins(0, 0, 5, 0)
    }

    /**
     * Schedules work only when the stored CheckFetch flag is already true and an auth token
     * exists, and it carries that token in the job extras. setUpdateCurrent(true) replaces an
     * existing job with the same tag rather than adding a second one.
     */
    private fun scheduleQuizFetchJob() {
        val prefFirst = getSharedPreferences("Quiz_Notification_Pref", Context.MODE_PRIVATE)
        val editor = prefFirst.edit()
        val checkFetch = prefFirst.getBoolean("CheckFetch", false)
        if (checkFetch && getAuthToken().isNotEmpty()) {
            editor.putBoolean("CheckFetch", true)
            editor.apply()
            val extras = PersistableBundleCompat()
            extras.putString("authToken", applicationContext.getAuthToken())

            // DailyJob takes offsets from midnight, so this requests a daily window from
            // 72,000,000 ms (20:00) to 73,200,000 ms (20:20).
            val time = TimeUnit.HOURS.toMillis(20)
            val builder: JobRequest.Builder = JobRequest.Builder("fetch_quiz_job")
                .setExtras(extras)
                .setUpdateCurrent(true)
            com.evernote.android.job.DailyJob.schedule(builder, time, time + TimeUnit.MINUTES.toMillis(20))
        }
    }

    companion object

    private fun observeViewModel() {
        updateProfileViewModel.updateStatus.observe(this, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Success carries a Boolean that is cast directly. A non-Boolean payload would
                    // throw a ClassCastException here.
                    val visible: Boolean = resource.data as Boolean
                    submitProfile(visible)
                }
                is Resource.Failure -> showConnectionError()
                is Resource.BadRequest -> showUnauthorizedDialog()
                is Resource.ApiError -> {
                    val error: Throwable = resource.e
                    showError(error)
                }
                is Resource.Progress -> {
                    val visible: Boolean = resource.loading
                    setProgressVisible(visible)
                }
            }
        })

        updateProfileViewModel.navigationLiveData.observe(this, Observer { event ->
            val nav = event.getContentIfNotHandled() ?: return@Observer
            val bundle = nav.hashMap?.toBundle()
            val ctx = applicationContext ?: return@Observer

            // Only ResultScreen is opened for a result, with code 1029. That code matches neither
            // image request code, so onActivityResult passes its result to super.
            if (nav.screen == ResultScreen) {
                screenNavigator.startActivityForResult(
                    this, nav.screen, bundle, 1029
                )
            } else {
                screenNavigator.startActivity(ctx, nav.screen, bundle)
            }
        })
    }

    private fun showImageSourceDialog() {
        ImageSourceDialog.newInstance()
            .show(supportFragmentManager, "camera_gallery_dialog_editprofile")
    }

    private fun showUnauthorizedDialog() {
        val dialogFragment = BadRequestDialog.newInstance("unauthorized")
        dialogFragment.show(supportFragmentManager, "BadRequestDialog")
    }

    /**
     * Sends every form field plus uploadedImageUrl to the server update, then keeps a local draft
     * of the four text fields. The server outcome arrives later through updateStatus.
     */
    private fun updateProfileFields() {
        val username = userNameEditText.text.toString()
        val email = emailEditText.text.toString()
        val schoolName = schoolNameEditText.text.toString()
        val dob = dobEditText.text.toString()
        val pinCode = pincodeEditText.text.toString()
        val enrollment = coachingEditText.text.toString()

        updateProfileViewModel.updateProfile(
            username,
            email,
            schoolName,
            dob,
            pinCode,
            enrollment,
            uploadedImageUrl
        )

        updateProfileViewModel.saveUserProfileDraft(
            username,
            schoolName,
            email,
            enrollment
        )
    }

    private fun setProgressVisible(visible: Boolean) {
        editProfileProgressbar.setVisibleState(visible)
    }

    override fun onGalleryClick() {
        fromCamera = false
        requestStoragePermissions()
        trackEvent("SelectImageFromGallery")
    }

    override fun onCameraClick() {
        fromCamera = true
        requestStoragePermissions()
        trackEvent("SelectImageFromCamera")
    }

    /**
     * A camera result with RESULT_OK leaves currentPhotoPath set. A cancelled request for any
     * other code, including 1029, goes straight to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // A result is handled only when it is RESULT_OK. A cancelled camera capture deletes the
        // empty inserted MediaStore row and clears currentPhotoPath.
        if (resultCode == Activity.RESULT_OK && requestCode == cameraRequestCode) {
            onCameraResult()
        } else if (resultCode == Activity.RESULT_OK && requestCode == galleryRequestCode) {
            onGalleryResult(data)
        } else if (requestCode == cameraRequestCode && currentPhotoPath.isNotEmpty()) {
            contentResolver.delete(Uri.parse(currentPhotoPath), null, null)
            currentPhotoPath = ""
            super.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so the factory and navigator fields are filled
        // before anything can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityUpdateBinding>(
            this,
            R.layout.activity_update
        )

        this.statusbarColor(R.color.grey_statusbar_color)

        // The ViewModel is scoped to this activity through the injected factory, and data binding
        // receives the same instance.
        updateProfileViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[UpdateProfileViewModel::class.java]

        binding.setItem(updateProfileViewModel)
        binding.lifecycleOwner = this

        // The profile is requested before observers are attached. LiveData hands the latest value
        // to an observer when it is added, so an early result is not lost.
        updateProfileViewModel.fetchUserProfile()

        observeViewModel()
        captureScreenMetrics()
        setupClickListeners()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is indexed in the same order as the array built in
        // requestStoragePermissions: 0 is CAMERA, 1 is WRITE_EXTERNAL_STORAGE. An empty result
        // array, as after a cancelled request, falls through to the permission toast.
        if (requestCode == 201 && grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && fromCamera) {
            launchCamera()
            fromCamera = false
        } else if (grantResults.size > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED && !fromCamera) {
            launchGallery()
        } else {
            toast(this.getString(R.string.needstoragepermissions))
        }
    }
}

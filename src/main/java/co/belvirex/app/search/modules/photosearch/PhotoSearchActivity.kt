/*
 * Lets the user pick a gallery image or take a camera photo, decodes it to a bitmap and hands it
 * to the view model for a photo-based product search. Clicks and permission results go to
 * PhotoSearchViewModel, which answers through LiveData that this activity observes to launch
 * pickers, request the camera permission, show dialogs, toggle the progress bar or open the
 * results screen. Camera photos are written to a temporary file in app-specific external storage,
 * whose path is kept in currentPhotoPath across recreation and deleted when the screen finishes or
 * a new capture starts.
 */
package co.belvirex.app.search.modules.photosearch

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import co.belvirex.app.modules.base.BaseModalActivity
import co.belvirex.app.modules.base.BaseViewModelFactory
import co.belvirex.app.search.R
import co.belvirex.app.search.databinding.ActivityPhotoSearchBinding
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.helpers.DialogHelper
import co.belvirex.app.utils.navigation.SearchNavigator
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.photosearch.PhotoSearchRepository
import co.belvirex.app.utils.sealeds.PhotoSearchData
import co.belvirex.commonandroid.extensions.setColor
import co.belvirex.commonandroid.extensions.setupObserver
import co.belvirex.commonandroid.extensions.setupSingleEventObserver
import co.belvirex.commonandroid.extensions.view.setSafeOnClickListener
import co.belvirex.commonandroid.extensions.view.setVisible
import co.belvirex.commonandroid.sealeds.Permission
import co.belvirex.commonui.extensions.themes.applyIndeterminateTheme
import co.belvirex.commonui.extensions.themes.applyPrimaryTheme
import com.belvirex.tracker.events.ProductViewSource
import java.io.File

class PhotoSearchActivity : BaseModalActivity() {

    companion object {
        private const val CONTENT_TYPE_IMAGE = "image/*"
        private const val KEY_CURRENT_PHOTO_PATH = "currentPhotoPath"
    }

    private lateinit var binding: ActivityPhotoSearchBinding

    /**
     * Built lazily so the view model is created on first access, after the activity is attached;
     * the factory passes a fresh PhotoSearchRepository and the CartRepository object.
     */
    private val viewModel: PhotoSearchViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { PhotoSearchViewModel(PhotoSearchRepository(), CartRepository) })[PhotoSearchViewModel::class.java]
    }
    /**
     * Absolute path of the latest camera temp file, or null before any capture; it is the only
     * link between the launched camera and its result, since TakePicture returns just a success
     * flag.
     */
    private var currentPhotoPath: String? = null
    private val destinationFolder: String = "temp_files"
    private val fileName: String = "temp_image"

    // Authority of the app's FileProvider used to share the captured photo with the camera app
    private val fileProviderAuthority: String
            by lazy { "co.belvirex.app.id_j8eZNXmu8q.android.fileprovider" }

    /**
     * Launchers are registered as fields so they exist before the activity reaches STARTED, which
     * the Activity Result API requires.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.onPermissionResult(isGranted, Permission.Camera)
        }
    private val takeAPictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                // The URI is rebuilt from currentPhotoPath, which onCreate restores if the
                // activity was recreated while the camera was open.
                onUriReceived(getUriImageCaptured(), ProductViewSource.search_image_upload)
            }
        }
    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            onUriReceived(uri, ProductViewSource.search_image_select)
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else so a camera result delivered after recreation can still
        // find its file.
        currentPhotoPath = savedInstanceState?.getString(KEY_CURRENT_PHOTO_PATH)
        binding = ActivityPhotoSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setupView()
        setupObservers()
    }

    /**
     * Back does not close directly; the view model decides and emits closeScreenLiveData, which
     * ends in closeScreenObserver.
     */
    override fun onBackPressed() {
        viewModel.onCloseClicked()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CURRENT_PHOTO_PATH, currentPhotoPath)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A recreated screen still waits for the camera to write this file.
        if (isFinishing) deleteCurrentPhoto()

    }

    private fun setupView() {
        binding.root.context.let { ctx ->
            binding.titleTextView.setTextColor(themeV2Colors.primaryTextColor(ctx))
            with(binding.closeImageView) {
                setSafeOnClickListener { viewModel.onCloseClicked() }
                setColor(themeV2Colors.iconsSecondaryColor(ctx))
            }
            binding.featureDescriptionTextView.setTextColor(themeV2Colors.secondaryTextColor(ctx))
            binding.selectPhotoButton.run {
                setSafeOnClickListener {
                    viewModel.openPhotoPicker()
                }
                applyPrimaryTheme(themeV2Colors)
            }
            binding.takePhotoButton.run {
                setSafeOnClickListener {
                    viewModel.checkPermissionForAction(Permission.Camera)
                }
                applyPrimaryTheme(themeV2Colors)
            }
            binding.progress.applyIndeterminateTheme(themeV2Colors)
        }
    }

    private fun setupObservers() {
        viewModel.run {
            setupSingleEventObserver(openPhotoPickerLiveData to { _: Unit -> openPhotoPickerObserver() })
            setupSingleEventObserver(openCameraPickerLiveData to { _: Unit -> openCameraObserver() })
            setupSingleEventObserver(closeScreenLiveData to { _: Unit -> closeScreenObserver() })
            setupObserver(requestPermissionLiveData to ::requestPermissionObserver)
            setupObserver(landingImageUrlLiveData to ::landingImageUrlObserver)
            setupObserver(
                explainRationalePermissionLiveData to
                ::explainRationalePermissionDialogObserver
            )
            setupObserver(foundProductsLiveData to ::foundProductsObserver)
            setupObserver(loadingLiveData to ::loadingObserver)
        }
    }

    private fun openPhotoPickerObserver() {
        fileChooserLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Deleting first means at most one temp photo exists at a time; createImageFile then records
     * the new path before the camera is launched.
     */
    private fun openCameraObserver() {
        deleteCurrentPhoto()
        val uri = getUriForFile(createImageFile())
        takeAPictureLauncher.launch(uri)
    }

    private fun closeScreenObserver() {
        // Calls the superclass directly so the overridden onBackPressed, which would ask the view
        // model again, is bypassed; the slide-out-top animation replaces the default exit
        // transition.
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
    }

    private fun requestPermissionObserver(permission: Permission) {
        // Only the camera type is handled; any other permission requested here is ignored.
        when (permission.type) {
            Permission.Camera.type -> cameraPermissionLauncher.launch(permission.type)
        }
    }

    private fun landingImageUrlObserver(url: String) {
        binding.photoImageView.setUrlWithOwner(baseContext, url)
    }

    private fun explainRationalePermissionDialogObserver(permission: Permission) {
        // Any permission other than the camera falls back to the media-access message.
        val message = when (permission.type) {
            Permission.Camera.type -> {
                getString(R.string.search_photo_camera_permission_denied)
            }
            else -> {
                getString(R.string.search_photo_media_permission_denied)
            }
        }

        DialogHelper.showAlertDialog(
            context = this@PhotoSearchActivity,
            title = getString(R.string.common_permission_needed),
            message = message,
        )
    }

    private fun foundProductsObserver(results: PhotoSearchData.PhotoResults) {
        SearchNavigator.openPhotoSearchResults(
            context = this@PhotoSearchActivity,
            photoResults = results,
            source = results.source
        )
        // The search screen is finished once results open, so back from the results does not
        // return here, and onDestroy then removes the temp photo.
        finish()
    }

    private fun loadingObserver(isLoading: Boolean) {
        binding.progress.setVisible(isLoading)
    }

    /**
     * A null URI or a failed decode both end silently, with nothing sent to the view model.
     */
    private fun onUriReceived(uri: Uri?, source: ProductViewSource) {
        uri?.let {
            getImageBitmap(it)?.let { bmp ->
                viewModel.onImageSelected(uri, bmp, source)
            }
        }
    }

    private fun deleteCurrentPhoto() {
        currentPhotoPath?.let {
            File(it).delete()
        }
    }

    /**
     * createTempFile appends a generated number to the prefix, e.g. temp_image482913.jpg, so
     * repeated captures never overwrite each other; the folder is created on demand under
     * getExternalFilesDir.
     */
    private fun createImageFile(): File {
        val myDirectory = File(this.getExternalFilesDir(null), destinationFolder)
        if (!myDirectory.exists()) {
            myDirectory.mkdirs()
        }
        val image = File.createTempFile(fileName, ".jpg", myDirectory)
        currentPhotoPath = image.absolutePath
        return image
    }

    private fun getUriForFile(file: File): Uri {
        // The camera app cannot write to a file path directly, so it receives a content URI issued
        // by this app's FileProvider for the same file.
        return FileProvider.getUriForFile(this, fileProviderAuthority, file)
    }

    private fun getUriImageCaptured(): Uri? {
        // Returns null if no capture was started, which onUriReceived treats like a cancelled
        // pick.
        return currentPhotoPath?.let { getUriForFile(File(it)) }
    }

    /**
     * Uses ImageDecoder on API 28 and above and the older MediaStore getBitmap below it; any
     * decoding or I/O exception yields null instead of crashing.
     */
    private fun getImageBitmap(uri: Uri): Bitmap? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source: ImageDecoder.Source = ImageDecoder.createSource(contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            } else {
                MediaStore.Images.Media.getBitmap(contentResolver, uri)
            }
        } catch (e: Exception) {
            null
        }
    }

}

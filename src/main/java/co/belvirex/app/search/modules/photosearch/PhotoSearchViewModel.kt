/*
 * Drives the photo search screen. Button presses and permission results come in as method calls,
 * and the screen observes LiveData to open the pickers, ask for or explain a permission, close,
 * and show the chosen image, a loading flag and the products found. The permission flow runs
 * checkPermissionForAction and then, if the screen requested the permission, onPermissionResult.
 * Both lead to the camera picker event once the permission is granted. onImageSelected links the
 * picked image to the repository search.
 */
package co.belvirex.app.search.modules.photosearch

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.photosearch.PhotoSearchRepositoryInterface
import co.belvirex.app.utils.sealeds.PhotoSearchData
import co.belvirex.commonandroid.livedata.SingleLiveEvent
import co.belvirex.commonandroid.sealeds.Permission
import com.belvirex.tracker.events.ProductViewSource
import kotlinx.coroutines.launch

class PhotoSearchViewModel(
    private val photoSearchRepository: PhotoSearchRepositoryInterface,
    private val cartRepository: CartRepositoryInterface,
) : ViewModel() {

    private val _openPhotoPickerLiveData = SingleLiveEvent<Unit>()
    val openPhotoPickerLiveData: LiveData<Unit> = _openPhotoPickerLiveData

    private val _openCameraPickerLiveData = SingleLiveEvent<Unit>()
    val openCameraPickerLiveData: LiveData<Unit> = _openCameraPickerLiveData

    private val _closeScreenLiveData = SingleLiveEvent<Unit>()
    val closeScreenLiveData: LiveData<Unit> = _closeScreenLiveData

    /**
     * Plain MutableLiveData keeps its last value and hands it to each new observer, so a returning
     * screen sees the latest permission, image, results and loading state again.
     */
    private val _requestPermissionLiveData = MutableLiveData<Permission>()
    val requestPermissionLiveData: LiveData<Permission> = _requestPermissionLiveData

    private val _explainRationalePermissionLiveData = MutableLiveData<Permission>()
    val explainRationalePermissionLiveData: LiveData<Permission> = _explainRationalePermissionLiveData

    private val _landingImageUrlLiveData = MutableLiveData<String>()
    val landingImageUrlLiveData: LiveData<String> = _landingImageUrlLiveData

    private val _foundProductsLiveData = MutableLiveData<PhotoSearchData.PhotoResults>()
    val foundProductsLiveData: LiveData<PhotoSearchData.PhotoResults> = _foundProductsLiveData

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    fun openPhotoPicker() {
        _openPhotoPickerLiveData.value = Unit
    }

    fun checkPermissionForAction(permission: Permission) {
        // Checks against the application context. Any state other than granted, including one the
        // user refused before, asks the screen to request the permission.
        val state = ContextCompat.checkSelfPermission(BelvirexBaseApplication.instance, permission.type)
        if (state == PackageManager.PERMISSION_GRANTED) {
            _openCameraPickerLiveData.value = Unit
        } else {
            _requestPermissionLiveData.value = permission
        }
    }

    fun onPermissionResult(isGranted: Boolean, permission: Permission) {
        if (isGranted) {
            _openCameraPickerLiveData.value = Unit
        } else {
            // A denial leads to an explanation rather than another request, and the screen decides
            // what to show for that permission.
            _explainRationalePermissionLiveData.value = permission
        }
    }

    fun onCloseClicked() {
        _closeScreenLiveData.value = Unit
    }

    /** Shows the chosen image, searches it, and posts what was found with the way the image was given. */
    fun onImageSelected(uri: Uri, bitmap: Bitmap, source: ProductViewSource) {
        // These updates use setValue on the caller's thread, so onImageSelected must be called on
        // the main thread.
        _landingImageUrlLiveData.value = uri.toString()
        _loadingLiveData.value = true
        // viewModelScope cancels the search when the view model is cleared, and the updates below
        // then never happen.
        viewModelScope.launch {
            val productIds = photoSearchRepository.searchProducts(bitmap)
            // The source is stored with the product ids, so it travels with the results to whoever
            // opens a product.
            _foundProductsLiveData.value = PhotoSearchData.PhotoResults(productIds, source)
            // Loading is cleared only after the results are posted, so observers get the results
            // before the flag turns false.
            _loadingLiveData.value = false
        }
    }
}

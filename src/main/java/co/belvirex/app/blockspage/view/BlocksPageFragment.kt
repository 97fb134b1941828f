/*
 * Shows a page of blocks from BlocksPageViewModel in a RecyclerView and turns the view model's
 * events into navigation, snackbars, scrolling, title changes and login flows. onAttach injects
 * the factory, builds the WebChromeClientHelper and asks the view model to load the page, all
 * before any view exists. onViewCreated then subscribes to the view model's events and, while the
 * view is STARTED, collects blocksPageUIState into the progress indicator and the adapter. Two
 * activity result launchers send login outcomes back to the view model, either reloading the page
 * or completing the gated login.
 */
package co.belvirex.app.blockspage.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import co.belvirex.app.MainActivity
import co.belvirex.app.blockspage.BlocksPageTitleUIState
import co.belvirex.app.blockspage.BlocksPageViewModel
import co.belvirex.app.blockspage.databinding.FragmentBlocksPageBinding
import co.belvirex.app.blockspage.view.di.BlocksPageProvider
import co.belvirex.app.models.ProductWithIntentParams
import co.belvirex.app.modules.base.BaseFragmentBinding
import co.belvirex.app.utils.helpers.BuildConfigUtil
import co.belvirex.app.utils.navigation.CartNavigator
import co.belvirex.app.utils.navigation.ProductDetailsNavigator
import co.belvirex.app.utils.navigation.ProductsListNavigator
import co.belvirex.app.utils.navigation.UserAuthenticationNavigator
import co.belvirex.commonandroid.extensions.setupObserver
import co.belvirex.commonandroid.extensions.setupSingleEventObserver
import co.belvirex.commonandroid.helpers.DimensionHelper
import co.belvirex.commondomain.customblock.ScrollEvent
import co.belvirex.commondomain.enums.ToastType
import co.belvirex.commondomain.utils.LogHelper
import co.belvirex.commonui.extensions.activity.showErrorSnackbar
import co.belvirex.commonui.extensions.activity.showSuccessSnackbar
import co.belvirex.commonui.extensions.activity.showWarningSnackbar
import co.belvirex.commonui.extensions.themes.applyIndeterminateTheme
import co.belvirex.commonui.helpers.ViewHolderImpressionMonitor
import co.belvirex.commonui.helpers.WebChromeClientHelper
import co.belvirex.commonui.listeners.TitleListener
import co.belvirex.commonui.pokos.BelvirexError
import co.belvirex.utilities.annotations.DoNotRename
import com.belvirex.tracker.events.AccountCreateSource
import com.belvirex.tracker.events.CartViewSource
import com.belvirex.tracker.events.CollectionViewSource
import javax.inject.Inject
import kotlinx.coroutines.launch

@DoNotRename
class BlocksPageFragment : BaseFragmentBinding<FragmentBlocksPageBinding>() {

    /**
     * Set by the inject call in onAttach, which runs before anything reads viewModel, so the
     * factory is ready when the view model is first created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and created on first access, which is the loadPage call in onAttach.
     */
    private val viewModel: BlocksPageViewModel by viewModels { viewModelFactory }

    /**
     * Shared with the adapter; the fragment forwards its own onPause and onResume to it.
     */
    private val viewHolderImpressionMonitor = ViewHolderImpressionMonitor()

    /**
     * Lazy so the adapter is built only when onViewCreated assigns it, after onAttach has set
     * webChromeClientListener; building it earlier would fail on the uninitialized lateinit.
     */
    private val adapter by lazy {
        BlocksPageAdapter(
            viewModel.webViewCache,
            webChromeClientListener,
            viewHolderImpressionMonitor,
            viewModel
        )
    }

    private lateinit var webChromeClientListener: WebChromeClientHelper

    /**
     * Null when the fragment has no arguments or no "id" entry, and passed to loadPage as is.
     */
    private val pageId: String?
        get() = arguments?.getString("id")

    /**
     * The cast throws if the host is not an AppCompatActivity; the result is null when the host
     * has no action bar.
     */
    private val supportActionBar: ActionBar?
        get() = (requireActivity() as AppCompatActivity).supportActionBar

    /**
     * Result of the gated login flow; a successful login is reported to the view model.
     */
    private val startUserAuthenticatorForResults =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onGatedLoginCompleted()
            }
        }

    /**
     * Result of the login required by the page: reloads the page on success,
     * completes the gated login on code 1073 and navigates back otherwise.
     */
    private val loginActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // Reloads the same page once the required login succeeds.
                viewModel.loadPage(pageId)
            }
            1073 -> {
                viewModel.onGatedLoginCompleted()
            }
            else -> {
                // Any other result code, RESULT_CANCELED included, leaves this page.
                navigateBack()
            }
        }
    }

    override fun onDestroy() {
        // Runs each time the fragment is destroyed, including recreation on a configuration
        // change, while the view model itself may be kept for the new instance.
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must come before the view model is touched, because viewModel resolves through the
        // injected viewModelFactory.
        BlocksPageProvider.blocksInternalGraph().inject(this)

        val buildConfigUtil = BuildConfigUtil()
        webChromeClientListener =
            WebChromeClientHelper(buildConfigUtil.getPackageId(), requireActivity(), this)

        // Loading starts on attach, before a view exists; the UI state is only collected once
        // onViewCreated runs.
        viewModel.loadPage(pageId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBlocksPageBinding.inflate(inflater, container, false)
        // themeV2Colors is used here for the progress indicator and again for every snackbar.
        binding.blocksPageProgressIndicator.applyIndeterminateTheme(themeV2Colors)
        return binding.root
    }

    override fun onPause() {
        viewHolderImpressionMonitor.onPause()
        super.onPause()
    }

    override fun onResume() {
        viewHolderImpressionMonitor.onResume()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Setup Receiver & Observer
         */
        viewModel.apply {
            // Cart and gated-login events use the single-event observer; the other events and the
            // title state use the plain observer.
            setupObserver(showProductLiveEvent to ::showProductObserver)
            setupSingleEventObserver(showCartLiveEvent to ::showCartObserver)
            setupObserver(
                showToastLiveEvent to ::showToastObserver
            )
            setupObserver(showCollectionByIdLiveEvent to ::showCollectionByIdObserver)
            setupObserver(showCollectionByHandleLiveEvent to ::showCollectionByHandleObserver)
            setupSingleEventObserver(showGatedLoginDialogLiveEvent to ::showGatedLoginDialogObserver)
            setupObserver(scrollLiveEvent to ::scrollEventObserver)
            setupObserver(blocksPageTitleUIStateLiveData to ::titleUIStateObserver)
            setupObserver(authRequiredLiveEvent to ::authObserver)
        }

        // The first access here creates the lazy adapter.
        binding.blocksPageRecyclerView.adapter = adapter

        // Tied to the view lifecycle rather than the fragment, so binding is valid during
        // collection; repeatOnLifecycle stops collecting below STARTED and restarts on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.blocksPageUIState.collect { uiState ->
                    binding.blocksPageProgressIndicator.isVisible = uiState.isLoading
                    adapter.submitList(uiState.blocks)
                }
            }
        }

        // Fires on every layout pass, including ones that leave the height unchanged, and reports
        // the list height to the view model in dp.
        binding.blocksPageRecyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val listHeight =
                DimensionHelper.convertPixelToDp(binding.blocksPageRecyclerView.height.toFloat(), requireContext())
            viewModel.setListHeight(listHeight)
        }
    }

    private fun scrollEventObserver(scrollEvent: ScrollEvent) {
        binding.blocksPageRecyclerView.smoothScrollToPosition(scrollEvent.position)
    }

    private fun showProductObserver(productData: ProductWithIntentParams) {
        ProductDetailsNavigator.openProductDetails(
            requireContext(),
            productData.source,
            productData.product,
            productData.variantRawId
        )
    }

    private fun showGatedLoginDialogObserver() {
        // Passes the view model's own repository and the startUserAuthenticatorForResults
        // launcher, so a successful gated login comes back through that launcher to
        // onGatedLoginCompleted.
        viewModel.showGatedLoginDialogUseCase.invoke(
            requireActivity(),
            AccountCreateSource.blocks_page,
            null,
            viewModel.gatedLoginRepository,
            null,
            startUserAuthenticatorForResults
        )
    }

    private fun showToastObserver(toastData: Pair<String, ToastType>) {
        // The first value is the message text and the second picks the snackbar style; any other
        // ToastType shows nothing.
        when (toastData.second) {
            ToastType.SUCCESS -> requireActivity().showSuccessSnackbar(
                toastData.first,
                themeV2Colors
            )
            ToastType.WARNING -> requireActivity().showWarningSnackbar(
                toastData.first,
                themeV2Colors
            )
            // Unlike the other types, the error message is wrapped in a BelvirexError.
            ToastType.ERROR -> requireActivity().showErrorSnackbar(
                BelvirexError(toastData.first),
                themeV2Colors
            )
            else -> {}
        }
    }

    private fun showCartObserver() {
        // Always opens the cart with the automatic source, whatever triggered the event.
        CartNavigator.openCartFromSource(requireContext(), CartViewSource.automatic)
    }

    private fun showCollectionByIdObserver(collectionId: String) {
        // Opens the products list by raw collection id, while the handle observer below opens the
        // same screen by handle; both report blocks_page as the source.
        ProductsListNavigator().openProductsListActivity(
            context = requireContext(),
            source = CollectionViewSource.blocks_page,
            collectionRawId = collectionId
        )
    }

    private fun showCollectionByHandleObserver(collectionHandle: String) {
        ProductsListNavigator().openProductsListActivity(
            context = requireContext(),
            source = CollectionViewSource.blocks_page,
            collectionHandle = collectionHandle
        )
    }

    private fun titleUIStateObserver(titleUIState: BlocksPageTitleUIState) {
        // Runs on every title update; it hides the back arrow only when the host is MainActivity.
        hideBackArrow()
        // With displayTitle false the title is set to an empty string, clearing any earlier title
        // instead of keeping it.
        val title = if (titleUIState.displayTitle) {
            titleUIState.title
        } else {
            ""
        }
        // The action bar and a host that implements TitleListener both receive the same title.
        supportActionBar?.title = title
        (requireActivity() as? TitleListener)?.onSetTitle(title)
    }

    private fun authObserver(isAuthRequired: Boolean) {
        if (isAuthRequired) {
            // A false value does nothing, so only a true event starts the login.
            launchLoginActivityForResult()
        }
    }

    private fun launchLoginActivityForResult() {
        // Any exception from building the intent or launching it is logged and swallowed, leaving
        // the page as it is with no login result.
        try {
            loginActivityResult.launch(
                UserAuthenticationNavigator.getIntent(
                    basePackage = requireActivity().packageName,
                    accountCreateSource = AccountCreateSource.blocks_page
                )
            )
        } catch (exception: Exception) {
            with(LogHelper) {
                logError(this@BlocksPageFragment.TAG, exception.message, exception)
            }
        }
    }

    /**
     * Hides the back arrow when the page is hosted by MainActivity.
     */
    private fun hideBackArrow() {
        // activity is null once the fragment is detached, and then the check is false.
        if (activity is MainActivity) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }
}

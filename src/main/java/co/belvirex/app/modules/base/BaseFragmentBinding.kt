/*
 * Base fragment that adds to the binding the app's theme colours, a class-name tag and back
 * navigation through the activity's dispatcher.
 */
package co.belvirex.app.modules.base

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.commonui.extensions.themes.ThemeV2Colors

/**
 * A fragment with a view binding: subclasses set [_binding] in onCreateView; it is dropped with the view.
 */
abstract class BaseFragmentBinding<VB : ViewBinding> : Fragment() {
    @Suppress("PropertyName")
    protected var _binding: VB? = null

    /**
     * Non-null view of _binding that throws NullPointerException if read before onCreateView sets
     * it or after onDestroyView clears it.
     */
    protected val binding: VB
        get() = _binding!!

    protected val themeV2Colors: ThemeV2Colors
        get() = BelvirexBaseApplication.instance.themesComponent.getThemeV2Colors()

    @Suppress("PropertyName")
    val TAG: String
        get() = javaClass.simpleName

    protected fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it holding the old
        // views.
        _binding = null
    }
}

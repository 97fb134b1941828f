/*
 * Serves view models from a class-to-provider map, and each create call asks the provider
 * registered for that exact class.
 */
package co.belvirex.app.di.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Creates the view models it has providers for.
 */
class ViewModelFactory(
    private val providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A class with no entry, including a subclass of a registered one, fails with
        // IllegalArgumentException naming it.
        val provider = requireNotNull(providers[modelClass]) { "No view model provider for ${modelClass.name}" }
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}

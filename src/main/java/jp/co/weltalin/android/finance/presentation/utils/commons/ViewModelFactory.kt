/*
 * Creates ViewModels from an injected map of class to Provider. It looks up the exact class first,
 * then any registered subtype, and throws IllegalArgumentException when nothing fits.
 */
package jp.co.weltalin.android.finance.presentation.utils.commons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * 複数のViewModelを生成する場合のViewModelFactory.
 */
class ViewModelFactory @Inject constructor(
    val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // creator取得
        var creator = creators[modelClass]
        if (creator == null) {
            // As a fallback, the first key that the requested class is assignable from is used.
            // When several keys match, the map's iteration order decides which one wins.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        // creatorがnullの場合はIllegalArgumentException
        creator ?: throw IllegalArgumentException("unknown model class $modelClass")

        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Any exception from the provider is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}

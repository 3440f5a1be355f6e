/*
 * Creates a ToolsViewModel backed by a new CleanupIconProvider, and throws for any requested class
 * that ToolsViewModel is not assignable to.
 */
package app.cleanup.tools.ui

import app.cleanup.provider.CleanupIconProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.text.codec.internal.TextDecoder

class WifiDetailViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 254))
        }
        // The unchecked cast holds because the check above ensures that T is ToolsViewModel or one
        // of its supertypes.
        @Suppress("UNCHECKED_CAST")
        return ToolsViewModel(CleanupIconProvider()) as T
    }
}

/*
 * Builds TabRouter instances with a new CodecModule, so a ViewModelProvider can create it without
 * arguments.
 */
package app.mine.home

import app.codec.CodecModule
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TabRouterFactory : androidx.lifecycle.ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class TabRouter can be assigned to gets a TabRouter. Every other class is rejected.
        return if (modelClass.isAssignableFrom(TabRouter::class.java)) {
            TabRouter(host = CodecModule()) as T
        } else {
            throw IllegalArgumentException(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 55))
        }
    }
}

/*
 * Builds NetworkTestViewModel instances for a ViewModelProvider and throws
 * IllegalArgumentException for any class it cannot supply.
 */
package app.network.delay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder

/**
 * 网络测试ViewModel工厂
 */
class NetworkTestViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any supertype also passes, so asking for ViewModel::class.java yields a
        // NetworkTestViewModel, and the unchecked cast holds.
        if (modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NetworkTestViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 28))
    }
}

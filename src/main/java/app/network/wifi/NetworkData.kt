package app.network.wifi

import androidx.lifecycle.MutableLiveData
import app.module.base.data.network.NetworkDataSource
import app.data.network.security.NetworkDataImpl
import app.util.text.decode.bytes.StringDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Holds the current connection info and the wifi list as LiveData, loaded from the data source.
 */
class NetworkData private constructor() {
    private val dataSource: NetworkDataSource by lazy { NetworkDataImpl() }
    private val scope by lazy { MainScope() }

    val connectInfoState = MutableLiveData<AppCheckResult>()

    /** This holder under the name some callers reach its state through. */
    val networkBase: NetworkData get() = this

    val wifiInfoList = MutableLiveData<List<WifiInfo2>>()

    init {
        loadConnectInfo()

        // load the wifi list
        scope.launch {
            val wifiCheckList = dataSource.getCheckList()

            if (wifiCheckList != null) {
                wifiInfoList.postValue(wifiCheckList)
            }
        }
    }

    private fun loadConnectInfo() {
        scope.launch {
            val networkCheckResultNext = dataSource.getCheckResult()

            connectInfoState.postValue(networkCheckResultNext)
        }
    }

    /** Stops the loads that are still running. */
    fun release() {
        scope.coroutineContext.cancelChildren()
    }

    fun findConnectedWifi(): WifiInfo2? {
        return wifiInfoList.value?.firstOrNull { it.connected }
    }

    companion object{
        @get:JvmName("instanceValue")
        private val instance by lazy { NetworkData() }
        fun getInstance() = instance

        fun getSingleton() = instance

        init {
            StringDecoder.ByteStringDecoder(byteArrayOf(), 0x76)
        }
    }
}

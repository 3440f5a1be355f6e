package app.lottie.helper

import com.tencent.mmkv.MMKV

/** The app's default MMKV store, opened on first use. */
object MmkvHolder {
    val mmkv = lazy { MMKV.defaultMMKV() }
}

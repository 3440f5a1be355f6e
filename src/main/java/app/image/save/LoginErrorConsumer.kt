/*
 * Handles a login error from an RxJava stream by logging its message, then either restarting login
 * with the same observer or reporting failure.
 */
package app.image.save

import app.security.strings.cipher.core.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * @action LoginErrorConsumer 登录出错时调用的消费者。
 * 1. 记录异常信息。
 * 2. retryOnError 为 true 时重新发起登录。
 * 3. 否则以 -105 通过 callback 通知调用方。
 *
 */
class LoginErrorConsumer<T>(
    val observer: LoginLifecycleObserver,
    val retryOnError: Boolean,
    val callback: LoginLifecycleObserver.LoginResultListener?
) : Consumer<Any> {

    /**
     * 当抛出异常时，这个方法会被调用，用于处理异常
     */
    override fun accept(t: Any) {
        // The value arrives typed as Any, so it is cast to Throwable before its message is read.
        val result = t as Throwable
        LoginLifecycleObserver.requireComponent().error(
            StringDecoder.Utf8Decoder(byteArrayOf(), 96).plus(
                result.message
            )
        )
        if (retryOnError) {
            LoginLifecycleObserver.startLogin(observer)
        } else {
            callback?.onResult(-105, null)
        }
    }

}

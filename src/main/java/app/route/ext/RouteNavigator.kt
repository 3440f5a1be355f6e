/*
 * Context extensions that open ARouter routes, each attaching one string extra under a decoded key
 * before navigating. The one-argument helpers pass a decoded route as the path and the caller's
 * path as the extra value. So the caller's argument becomes the extra, not the destination. The
 * object forwards to these extensions for callers that use it by name.
 */
package app.route.ext

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import strings.cipher.StringCipher
import strings.codec.StringDecoder

fun Context.navigateTo(path: String) {
    navigateWithExtra(StringCipher.decode(ByteArray(0), 75), path)
}

fun Context.navigateTarget(path: String) {
    navigateWithExtra(StringDecoder.decode(ByteArray(0), 200), path)
}

fun Context.navigateWithCustomizer(path: String, customizer: Postcard.() -> Unit) {
    navigateWithCustomizer(StringDecoder.decode(ByteArray(0), 92), path, customizer)
}

fun Context.navigateWithExtra(path: String, value: String) {
    ARouter.getInstance()
        .build(path)
        .withString(StringDecoder.decode(ByteArray(0), 96), value)
        .navigation(this)
}

/**
 * The customizer runs after the extra is set, so it can add further extras or overwrite that key
 * before navigation.
 */
fun Context.navigateWithCustomizer(path: String, value: String, customizer: Postcard.() -> Unit) {
    ARouter.getInstance().build(path)
        .withString(StringCipher.decode(ByteArray(0), 181), value)
        .apply(customizer)
        .navigation(this)
}

/** The navigation helpers above for callers that name them through one object. */
object RouteNavigator {
    fun navigateTo(context: Context, path: String) = context.navigateTo(path)

    /**
     * Same as navigateTo: both keep the decoded route and pass path as the extra value.
     */
    fun navigate(context: Context, path: String) = context.navigateTo(path)

    fun navigate(context: Context, path: String, value: String) = context.navigateWithExtra(path, value)

    fun navigateTarget(context: Context, path: String) = context.navigateTarget(path)

    fun navigateWithExtra(context: Context, path: String, value: String) = context.navigateWithExtra(path, value)

    fun navigateWithCustomizer(context: Context, path: String, customizer: (Postcard) -> Unit) =
        context.navigateWithCustomizer(path, customizer)

    fun getInstance(): ARouter = ARouter.getInstance()
}

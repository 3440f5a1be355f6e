package app.main.core.ui.page.home.feature.tools.common.store

import android.graphics.drawable.Drawable
import app.gallery.model2.PreviewItem
import app.support.kit.core.async.util.CoroutineUtils
import lib.state.StateHolder

object ItemAdapter {

    val lazyItems = CoroutineUtils.lazy { CoroutineUtils.newJob() }

    // Scope built on the shared job above.
    val lazyLists = CoroutineUtils.lazy { CoroutineUtils.newScope(lazyItems.value) }

    val emptyStrings = arrayListOf<String>()

    val cacheLazy = CoroutineUtils.lazy { StateHolder<Any>() }

    val drawableCache = hashMapOf<String, Drawable>()

    var stringCache = hashMapOf<String, String>()

    val itemList = arrayListOf<PreviewItem>()

    val labels = hashMapOf<String, String>()

    /** The listed apps and their icons by label, under the names the notification settings page clears them by. */
    val notifications get() = itemList
    val listenersLazy get() = drawableCache

    /** The apps switched on, under the name the app list's click listener keeps them by. */
    val selectedStrings get() = labels

}

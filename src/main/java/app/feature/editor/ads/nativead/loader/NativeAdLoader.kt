package app.feature.editor.ads.nativead.loader

import android.view.ViewGroup
import ads.host.impl.HostFactory
import ads.view.factory.ViewFactory
import androidx.lifecycle.LifecycleOwner
import app.ads.loader.AdManager
import app.feature.editor.changebg.AdPlacement

/** Loads a native ad of the given placement into a page's container through the app's ad manager. */
object NativeAdLoader {
    fun load(tag: String, container: ViewGroup, owner: LifecycleOwner, view: ViewFactory, placement: AdPlacement) {
        AdManager.getInstance().loadSizedAd(tag, HostFactory.create(container), owner, view) {}
    }
}

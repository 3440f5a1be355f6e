package app.splash.internal

import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import app.ads.loader.AdManager
import app.ads.loader.Router
import app.callback.Result
import app.core.ads.common.ui.base.BaseAdFragment
import app.session.model.EntryList

/** The page's binding while its view stands. */
internal fun BaseAdFragment.requireBinding(): ViewBinding = checkNotNull(contentBinding)

/** The results of the ad-position config loads, which decide whether the splash ad can load. */
internal val AdManager.adEvents: LiveData<Result<EntryList>>
    get() = Router.instance.routerStack

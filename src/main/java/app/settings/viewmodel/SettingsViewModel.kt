package app.settings.viewmodel

import app.base.cache.TypedCacheParser
import app.chart.scale.ZoomController
import app.base.dialog.OffsetSlot
import app.base.mvvm.EventViewModel
import app.codec.StringDecoder
import app.infra.cache.core.store.CacheStore
import app.infra.log.core.AbLogger
import app.lottery.config.PagingConfig
import app.settings.di.SettingsDependencies
import app.util.delegate.lazyInit
import reactive.hub.EventHub
import reactive.schedulers.WorkerSchedulers
import support.state.StateHolder
import support.text.TextDecoder

/**
 * Loads the cached [PagingConfig] and exposes the generated item list and offset states.
 */
class SettingsViewModel : EventViewModel() {

    lateinit var config: PagingConfig
    var pageIndex = 0
    val loading = StateHolder<Boolean>()
    var pageSize = 50
    val items = ArrayList<String>()
    val message = StateHolder<String>()
    val configLazy = lazyInit { SettingsDependencies() }

    val itemLists = StateHolder<ArrayList<String>>()
    val selection = StateHolder<OffsetSlot>()
    val enabled = StateHolder<Boolean>()
    val leftOffset = StateHolder<Float>()
    val centerOffset = StateHolder<Float>()
    val rightOffset = StateHolder<Float>()

    val logger: AbLogger.Tagged
        get() = AbLogger.withTag(SettingsViewModel::class.java.simpleName)

    fun getConfig(): SettingsDependencies = configLazy.value

    init {
        // Creates the dependencies before the config is requested.
        getConfig()
        val key = StringDecoder.decode(byteArrayOf(), 98)
        val source = CacheStore.getInstance().forKey(key)
            .load(TypedCacheParser(key, PagingConfig::class.java))

        addSubscription(
            source.subscribeOn(WorkerSchedulers.BACKGROUND)
                .observeOn(EventHub.mainThread())
                .subscribe(ConfigConsumer(this), ConfigErrorConsumer(this))
        )

        for (i in 0..25) {
            val chooseOneOf = (0..9)
            var tag = chooseOneOf.random()

            // Leading digits 0, 1, 2 and 4 are replaced by 3.
            if (tag == 0 || tag == 1 || tag == 2 || tag == 4) tag = 3

            val item = TextDecoder.decode(byteArrayOf(), 179) +
                    TextDecoder.decode(byteArrayOf(), 144) + "${tag}${chooseOneOf.random()}${TextDecoder.decode(byteArrayOf(), 227)}${
                        chooseOneOf.random()
                    }${chooseOneOf.random()}${chooseOneOf.random()}${chooseOneOf.random()}${StringDecoder.decode(byteArrayOf(), 232)}${
                        getConfig().primaryTable.value.pick()
                    }"

            items.add(item)
            itemLists.update(items)
        }
    }

    fun applyState(
        state: OffsetSlot
    ) {
        val result = ZoomController.companion.ensureModel().calculateZoom()
        when (state.ordinal) {
            0 -> leftOffset.update(result)
            1 -> centerOffset.update(result)
            2 -> rightOffset.update(result)
        }
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 73)
        }
    }
}

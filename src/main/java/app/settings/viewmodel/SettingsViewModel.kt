/*
 * SettingsViewModel starts a typed cache load of a PagingConfig when it is built. ConfigConsumer
 * or ConfigErrorConsumer then write config, pageSize, loading and message back into it.
 * Construction also fills a list of 26 random text items, each ending with a pick from
 * SettingsDependencies.primaryTable. applyState writes a calculated value into one of three offset
 * holders, chosen by a slot's ordinal. A second set of properties exposes the same state under
 * other names, so both sets share storage.
 */
package app.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.cache.TypedCacheParser
import app.scratch.core.common.base.MessageEvent
import app.scratch.core.common.dialog.ScratchCard
import app.scratch.core.settings.model.ScratchSettings
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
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

    /**
     * Assigned only by the two config consumers once the load finishes, so reading it, or
     * settings, earlier throws UninitializedPropertyAccessException.
     */
    lateinit var config: PagingConfig
    var pageIndex = 0
    val loading = StateHolder<Boolean>()
    /**
     * Keeps 50 until a load result replaces it with the config's pageSize.
     */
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

    /**
     * Each read calls AbLogger.withTag again with the simple class name.
     */
    val logger: AbLogger.Tagged
        get() = AbLogger.withTag(SettingsViewModel::class.java.simpleName)

    fun getConfig(): SettingsDependencies = configLazy.value

    /**
     * Kotlin runs this block in declaration order, after the fields above it and before those
     * below. It may therefore use items, itemLists and configLazy, but not saves or messageEvent.
     */
    init {
        // Creates the dependencies before the config is requested.
        getConfig()
        val key = StringDecoder.decode(byteArrayOf(), 98)
        val source = CacheStore.getInstance().forKey(key)
            .load(TypedCacheParser(key, PagingConfig::class.java))

        // The consumers run only when the load emits or fails, so config is still unset when the
        // constructor returns.
        addSubscription(
            source.subscribeOn(WorkerSchedulers.BACKGROUND)
                .observeOn(EventHub.mainThread())
                .subscribe(ConfigConsumer(this), ConfigErrorConsumer(this))
        )

        // The range is inclusive, so the loop makes 26 items.
        for (i in 0..25) {
            val chooseOneOf = (0..9)
            var tag = chooseOneOf.random()

            // Leading digits 0, 1, 2 and 4 are replaced by 3.
            if (tag == 0 || tag == 1 || tag == 2 || tag == 4) tag = 3

            // After the replacement, the first digit is 3 for five of the ten rolls (0 to 4) and 5
            // to 9 for one roll each. One more digit and later four more follow, and a string
            // picked from primaryTable ends the item.
            val item = TextDecoder.decode(byteArrayOf(), 179) +
                    TextDecoder.decode(byteArrayOf(), 144) + "${tag}${chooseOneOf.random()}${TextDecoder.decode(byteArrayOf(), 227)}${
                        chooseOneOf.random()
                    }${chooseOneOf.random()}${chooseOneOf.random()}${chooseOneOf.random()}${StringDecoder.decode(byteArrayOf(), 232)}${
                        getConfig().primaryTable.value.pick()
                    }"

            items.add(item)
            // The same items list is passed on each pass, after every add.
            itemLists.update(items)
        }
    }

    // The scratch page's names for the members above: its settings (the paging config), the chances left today,
    // the cards scratched, the chance text, the marquee's messages, the big prize's card and the three rewards.
    val settings: ScratchSettings get() = config
    /**
     * remainingChances and scratchCount store nothing of their own: writing either one changes
     * pageSize or pageIndex.
     */
    var remainingChances: Int
        get() = pageSize
        set(value) {
            pageSize = value
        }
    var scratchCount: Int
        get() = pageIndex
        set(value) {
            pageIndex = value
        }
    val scratching get() = enabled
    val chanceText get() = message
    val marqueeMessages get() = itemLists
    val bigPrize get() = selection
    val chanceReward get() = leftOffset
    val goldReward get() = centerOffset
    val bonusReward get() = rightOffset
    val messageEvent = MutableLiveData<MessageEvent>()
    /**
     * Holds the disposables from addDisposable, apart from the subscription added in init through
     * addSubscription.
     */
    private val saves = CompositeDisposable()

    /** Where the cards are drawn from. */
    fun repository(): SettingsDependencies = getConfig()

    /** Shows the reward of [card]: its slot's reward is drawn from the day's room. */
    fun showCard(card: ScratchCard) = applyState(card)

    fun addDisposable(disposable: Disposable) {
        saves.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every held disposable and leaves the container usable.
        saves.clear()
    }

    fun applyState(
        state: OffsetSlot
    ) {
        // An ordinal other than 0, 1 or 2 leaves all three offsets unchanged, although
        // calculateZoom has still been called.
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

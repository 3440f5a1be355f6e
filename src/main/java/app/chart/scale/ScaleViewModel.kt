/*
 * Loads a scale value once from StorageHub as a ScaleRecord and keeps it in memory, along with its
 * bounds and a multiplier taken from the record's unit code. loadValue answers through a callback
 * and, on a full load, also posts the value to valueLiveData. The subscription is added to
 * subscriptions, so disposing that composite cancels a pending read. resolveStyle picks the zoom
 * strategy from the current PlaybackController state.
 */
package app.chart.scale

import app.ui.dialog2.common.timestamp.TimestampParser
import app.chart.playback.PlaySpeed
import app.animation.PlaybackController
import app.core.di.holder.AppComponentHolder
import app.core.log.Loggers
import app.core.log.tagged.TaggedLogger
import app.core.storage.StorageHub
import app.text.cipher.StringDecoder
import com.google.gson.Gson
import reactive.dispatch.EventHub
import io.reactivex.rxjava3.disposables.CompositeDisposable
import support.codec.TextDecoder
import support.state.StateHolder

class ScaleViewModel {
    /**
     * Set only through applyUnit.
     */
    var multiplier = 0f
    /**
     * A value of 0 means nothing has been loaded yet, so a stored value of exactly 0 makes the
     * next loadValue call read storage again.
     */
    var currentValue = 0f
    var defaultStyle: ZoomStrategy? = null
    var defaultValue = 0f
    var style: ZoomStrategy? = null
    /**
     * When this is null, loadValue does nothing and never invokes its callback.
     */
    var subscriptions: CompositeDisposable? = CompositeDisposable()
    val valueLiveData = StateHolder<Float>()
    val gson: Gson = AppComponentHolder.baseAppComponent.gson()
    /**
     * Bounds keep these starting values when the stored text is missing or fails to parse.
     */
    var minValue = 100f
    var maxValue = 100f
    var unit = ScaleUnit.DEFAULT

    fun createLogger(): TaggedLogger =
        Loggers.forTag(StringDecoder.decode(byteArrayOf(), 89))

    fun loadValue(callback: Function1<Float, kotlin.Unit>) {
        val currentValueValue = currentValue
        // A value that is already cached is returned at once, without reading storage.
        if (currentValueValue != 0f) {
            callback.invoke(currentValueValue)
        } else {
            val bag = subscriptions
            if (bag != null) {
                val key = StringDecoder.decode(byteArrayOf(), 2)
                val IMPL = StorageHub.instance.reader()
                    .key(key)
                val recordType = ScaleRecord::class.java
                val handler = TimestampParser<String, ScaleRecord>(key, recordType)
                val param = IMPL
                    .parseWith(handler)
                    .observeOn(EventHub.scheduler())
                    .subscribe({ value ->
                        val sr = value as ScaleRecord?
                        if (sr == null) {
                            // With no stored record, the default is used and the callback is
                            // invoked, but valueLiveData is not posted.
                            currentValue = defaultValue
                            callback.invoke(currentValue)
                        } else {
                            currentValue = try {
                                // Null text and text that fails toFloat both fall back to
                                // defaultValue, for example "abc" gives defaultValue.
                                sr.valueText?.toFloat() ?: defaultValue
                            } catch (e: Exception) {
                                createLogger().info(
                                    TextDecoder.decode(byteArrayOf(), 189) + e.message
                                )
                                defaultValue
                            }

                            val unitCode = sr.unitCode
                            // A null code or one that matches no ScaleUnit gives DEFAULT. This
                            // local shadows the unit property, which stays unchanged.
                            val unit = ScaleUnit.values().firstOrNull { it.code == unitCode } ?: ScaleUnit.DEFAULT
                            applyUnit(this, unit)
                            try {
                                // On null text or a parse failure, minValue keeps its previous
                                // value instead of dropping to the default.
                                minValue = sr.minText?.toFloat() ?: minValue
                            } catch (e: Exception) {
                                createLogger().info(
                                    StringDecoder.decode(byteArrayOf(), 155) + e.message
                                )
                            }

                            try {
                                maxValue = sr.maxText?.toFloat() ?: maxValue
                            } catch (e: Exception) {
                                createLogger().info(
                                    StringDecoder.decode(byteArrayOf(), 237) + e.message
                                )
                            }

                            // Only this path, a record read from storage, posts to valueLiveData.
                            valueLiveData.post(currentValue)
                            createLogger().info(
                                TextDecoder.decode(byteArrayOf(), 186) + currentValue
                            )
                            callback.invoke(currentValue)
                        }
                    }) { error ->
                    createLogger().error(StringDecoder.decode(byteArrayOf(), 98) + error.message)
                    // On a read error the default is cached, so later calls return it without
                    // another read.
                    currentValue = defaultValue
                    callback.invoke(currentValue)
                }
                bag.add(param)
            }
        }
    }

    fun resolveStyle(): ZoomStrategy? {
        // Every listed non-paused speed restores defaultStyle and PAUSED clears the style. Any
        // other state leaves style as it was, and the stored result is also returned.
        when (PlaybackController.state) {
            PlaySpeed.FAST_PLAY_HALF_TIME,
            PlaySpeed.SLOW_PLAY_FULL_TIME,
            PlaySpeed.FAST_PLAY_QUARTER_TIME,
            PlaySpeed.SLOW_PLAY_DOUBLE_TIME,
            PlaySpeed.NORMAL_SPEED -> style = defaultStyle
            PlaySpeed.PAUSED -> style = null
        }
        return style
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            TextDecoder.decode(byteArrayOf(), 4)
        }

        @JvmStatic
        fun applyUnit(viewModel: ScaleViewModel, unit: ScaleUnit) {
            val sp = when (unit) {
                ScaleUnit.DEFAULT -> 0f
                ScaleUnit.DECIMAL -> 10f
                ScaleUnit.HUNDRED -> 100f
                ScaleUnit.THOUSAND -> 1000f
            }
            viewModel.multiplier = sp
        }
    }
}

/*
 * Holds two pickers, each built through lazyInit and read through its value: primaryTable of five
 * decoded strings and secondaryTable of the three OffsetSlot values. cardPicker reads
 * secondaryTable anew on each access.
 */
package app.settings.di

import app.base.dialog.OffsetSlot
import app.binding2.WeightedPicker
import app.codec.StringDecoder
import app.util.delegate.lazyInit
import support.text.TextDecoder

class SettingsDependencies {
    /**
     * The second add arguments are 10, 10, 20, 20 and 70, which sum to 130.
     */
    val primaryTable: Lazy<WeightedPicker<String>> = lazyInit {
        WeightedPicker<String>().apply {
            add(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 13)), 10)
            add(WeightedPicker.Entry(TextDecoder.decode(byteArrayOf(), 190)), 10)
            add(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 115)), 20)
            add(WeightedPicker.Entry(TextDecoder.decode(byteArrayOf(), 21)), 20)
            add(WeightedPicker.Entry(TextDecoder.decode(byteArrayOf(), 199)), 70)
        }
    }
    /** The scratch cards' picker: [secondaryTable]. */
    val cardPicker: WeightedPicker<OffsetSlot> get() = secondaryTable.value

    /**
     * Here the second arguments are 20, 40 and 40, summing to 100.
     */
    val secondaryTable: Lazy<WeightedPicker<OffsetSlot>> = lazyInit {
        WeightedPicker<OffsetSlot>().apply {
            add(WeightedPicker.Entry(OffsetSlot.first), 20)
            add(WeightedPicker.Entry(OffsetSlot.second), 40)
            add(WeightedPicker.Entry(OffsetSlot.third), 40)
        }
    }
}

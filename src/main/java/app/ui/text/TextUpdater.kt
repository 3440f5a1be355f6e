/*
 * Delegated property whose every assignment writes the new value, as a nullable String, into the
 * adapter binding's text view.
 */
package app.ui.text

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TextUpdater(val key: Any?, source: Any?, val adapter: PreviewAdapter): ObservableProperty<Any?>(source) {

    public override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        PreviewAdapter.getBinding(adapter).textView.text = newValue as String?
    }

}

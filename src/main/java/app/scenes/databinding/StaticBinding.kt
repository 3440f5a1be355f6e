package app.scenes.databinding

import android.view.View
import lib.binding.PageFragment

/** A binding of a scene layout whose views the code sets itself: it holds the views and binds no variables. */
open class StaticBinding(root: View) : PageFragment(null, root, 0) {

    init {
        setRootTag(root)
    }

    /** The view of the given id in this binding's layout. */
    protected fun <V : View> find(id: Int): V = root.findViewById<V>(id)!!

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}

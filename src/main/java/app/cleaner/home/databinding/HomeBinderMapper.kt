/*
 * Data binding first asks getLayoutId for the layout that a root view's tag names. It then asks
 * getDataBinder for that layout id, and only cleanup_fragment_home_vest yields a binding.
 */
package app.cleaner.home.databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.home.R

/** Makes the cleaner home page's binding ([HomePageBinding]) for its layout. */
class HomeBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        if (layoutId != R.layout.cleanup_fragment_home_vest) return null
        // A root whose tag is not the one this layout sets throws IllegalArgumentException instead
        // of getting a wrong binding.
        require(view.tag == TAG) { "The tag for cleanup_fragment_home_vest is invalid. Received: ${view.tag}" }
        return HomePageBinding(bindingComponent, view)
    }

    /**
     * No layout here has several roots, so every multi-view request returns null.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = if (tag == TAG) R.layout.cleanup_fragment_home_vest else 0

    override fun convertBrIdToString(localId: Int): String? = null

    private companion object {
        const val TAG = "layout/cleanup_fragment_home_vest_0"
    }
}

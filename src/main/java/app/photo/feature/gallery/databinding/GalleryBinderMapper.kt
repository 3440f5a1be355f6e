/*
 * Maps the gallery layout to its binding for the data binding framework. Any other layout id gives
 * null and any other tag gives 0, and the mapper offers no multi-root bindings and no variable
 * names.
 */
package app.photo.feature.gallery.databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.gyandroidek.bcctsccl.R

/** The gallery screen's binding, found by its layout or by its root tag "layout/photo_activity_gallery_0". */
class GalleryBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == R.layout.photo_activity_gallery) PhotoActivityGalleryBinding(view) else null

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    /**
     * This is the tag the layout's root carries, so a view found by its tag resolves to the same
     * layout id.
     */
    override fun getLayoutId(tag: String?): Int = if (tag == "layout/photo_activity_gallery_0") R.layout.photo_activity_gallery else 0

    override fun convertBrIdToString(localId: Int): String? = null
}

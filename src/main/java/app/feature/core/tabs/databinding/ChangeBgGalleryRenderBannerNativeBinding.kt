package app.feature.core.tabs.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.scenes.databinding.StaticBinding

/** Binding of change_bg_gallery_render_banner_native, as ChangeBgDataBinderMapper makes it; the screens find their views through their own bindings. */
class ChangeBgGalleryRenderBannerNativeBinding(component: DataBindingComponent?, root: View) : StaticBinding(root)

package app.feature.core.tabs.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.scenes.databinding.StaticBinding

/** Binding of change_bg_layout_edit_image_part1, as ChangeBgDataBinderMapper makes it; the screens find their views through their own bindings. */
class ChangeBgLayoutEditImagePart1Binding(component: DataBindingComponent?, root: View) : StaticBinding(root)

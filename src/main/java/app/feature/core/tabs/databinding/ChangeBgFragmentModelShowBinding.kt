package app.feature.core.tabs.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.scenes.databinding.StaticBinding

/** Binding of change_bg_fragment_model_show, as ChangeBgDataBinderMapper makes it; the screens find their views through their own bindings. */
class ChangeBgFragmentModelShowBinding(component: DataBindingComponent?, root: View) : StaticBinding(root)

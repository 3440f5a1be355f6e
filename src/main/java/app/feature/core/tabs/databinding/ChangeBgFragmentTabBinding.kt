package app.feature.core.tabs.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.scenes.databinding.StaticBinding

/** Binding of change_bg_fragment_tab, as ChangeBgDataBinderMapper makes it; the screens find their views through their own bindings. */
class ChangeBgFragmentTabBinding(component: DataBindingComponent?, root: View) : StaticBinding(root)

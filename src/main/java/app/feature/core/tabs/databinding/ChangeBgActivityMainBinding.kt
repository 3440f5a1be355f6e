package app.feature.core.tabs.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.scenes.databinding.StaticBinding

/** Binding of change_bg_activity_main, as ChangeBgDataBinderMapper makes it; the screens find their views through their own bindings. */
class ChangeBgActivityMainBinding(component: DataBindingComponent?, root: View) : StaticBinding(root)

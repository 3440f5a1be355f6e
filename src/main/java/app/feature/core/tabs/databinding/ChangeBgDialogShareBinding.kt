package app.feature.core.tabs.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.scenes.databinding.StaticBinding

/** Binding of change_bg_dialog_share, as ChangeBgDataBinderMapper makes it; the screens find their views through their own bindings. */
class ChangeBgDialogShareBinding(component: DataBindingComponent?, root: View) : StaticBinding(root)

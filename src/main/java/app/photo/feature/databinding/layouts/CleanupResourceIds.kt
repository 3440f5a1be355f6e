package app.photo.feature.databinding.layouts

import android.view.View
import app.camera.binding.ModelBinding
import lib.binding.BinderContext

/** The photo module's name for the model picture page's binding (photo_fragment_model_picture): hands on to the kept one. */
class CleanupResourceIds(component: BinderContext?, root: View) : ModelBinding(root)

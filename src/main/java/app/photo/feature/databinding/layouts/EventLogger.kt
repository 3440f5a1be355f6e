package app.photo.feature.databinding.layouts

import android.view.View
import app.photo.feature.gallery.databinding.PhotoActivityGalleryBinding
import lib.binding.BinderContext

/** The photo module's name for the gallery screen's binding (photo_activity_gallery): hands on to the kept one. */
class EventLogger(component: BinderContext?, root: View) : PhotoActivityGalleryBinding(root)

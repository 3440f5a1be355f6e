package app.photo.feature.databinding.layouts

import android.view.View
import app.camera.binding.CacheFileResolver
import lib.binding.BinderContext

/** The photo module's name for the photo page's binding (photo_fragment_photo): hands on to the kept one. */
class HeaderStyleResourceIds(component: BinderContext?, root: View) : CacheFileResolver(root)

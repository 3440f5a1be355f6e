package org.display.util.density

/** dp to px, under the name the award dialog uses. */
typealias DensityUtils = toolkit.android.ui.size.DensityUtils

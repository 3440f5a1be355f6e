/*
 * Gives BackgroundDrawable, the white rounded dialog background, the name GuideBackgroundDrawable
 * here.
 */
package app.core.ui.common.theme.drawable.shape

typealias GuideBackgroundDrawable = app.core.ui.common.widget.drawable.shape.BackgroundDrawable

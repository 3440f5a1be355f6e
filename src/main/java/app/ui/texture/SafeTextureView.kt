/*
 * A TextureView subclass that adds no behavior, and @JvmOverloads generates the standard view
 * constructors for XML inflation.
 */
package app.ui.texture

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class SafeTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr)

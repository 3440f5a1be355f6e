/*
 * Image view that releases its drawable while detached, restores it on reattach and keeps going
 * after draw failures. Detaching stores the current drawable in savedDrawable and clears the view,
 * while attaching puts it back only if it can still be drawn.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.util.log.AbLogger
import oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO

class DrawableRecyclingImageView : AppCompatImageView {
    var savedDrawable: Drawable? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restore the drawable saved on detach unless its bitmap is missing or recycled
        savedDrawable?.let {
            var setDrawable=true
            // Drawables other than BitmapDrawable are always restored, but a bitmap one is
            // restored only if its bitmap exists and is not recycled.
            if(it is BitmapDrawable){
                if(it.bitmap!=null){
                    var bitmap=it.bitmap
                    setDrawable=!bitmap.isRecycled
                } else {
                    setDrawable=false
                }
            }
            if(setDrawable){
                setImageDrawable(it)
            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        savedDrawable = getDrawable()
        // The drawable must be captured before this call, since after clearing, getDrawable()
        // returns null.
        setImageDrawable(null)
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        }catch (e:Exception){
            AbLogger.logError(e,
                oOOOOoOO.oOOOOoOO(byteArrayOf(), 119))
            super.setImageDrawable(null)
        }

    }

}

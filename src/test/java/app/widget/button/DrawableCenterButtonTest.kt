package app.widget.button

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawableCenterButtonTest {

    // A centring button with no picture beside its text draws the text alone, its end padding leaving the text's width.
    @Test
    fun aButtonWithoutAPictureDrawsItsText() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = DrawableCenterButton(activity, Robolectric.buildAttributeSet().build()).apply { text = "Clean" }
        button.layout(0, 0, 200, 60)

        button.draw(Canvas(Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888)))
        assertEquals((200 - button.paint.measureText("Clean")).toInt(), button.paddingRight)
    }
}

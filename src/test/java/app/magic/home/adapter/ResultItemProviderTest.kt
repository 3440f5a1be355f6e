/*
 * Binds two DecodedImage results through ResultItemProvider and checks each row's text and image
 * background. Holders are created and bound through the adapter's own createViewHolder and
 * bindViewHolder, using each position's view type, against a bare FrameLayout parent.
 */
package app.magic.home.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.image.model2.DecodedImage
import app.magic.layout.ItemIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResultItemProviderTest {

    // Each result shows its source under its picture; the chosen one (fromCache) gets the selected frame.
    @Test
    fun marksTheChosenResult() {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // Both items share one 4 by 4 bitmap and only the second is fromCache, so the two rows
        // differ only in their text and their selection.
        val adapter = ResultItemProvider(
            mutableListOf(DecodedImage(bitmap, "20", 1L), DecodedImage(bitmap, "30", 2L, fromCache = true))
        )
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        val rows = (0..1).map { position ->
            adapter.createViewHolder(parent, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        }

        assertEquals("20", rows[0].itemView.findViewById<TextView>(ItemIds.itemTv)!!.text.toString())
        assertEquals("30", rows[1].itemView.findViewById<TextView>(ItemIds.itemTv)!!.text.toString())
        // The row that is not chosen keeps a BitmapDrawable background, while the chosen row gets
        // a GradientDrawable instead.
        assertTrue(rows[0].itemView.findViewById<AppCompatImageView>(ItemIds.itemImg)!!.background is BitmapDrawable)
        assertTrue(rows[1].itemView.findViewById<AppCompatImageView>(ItemIds.itemImg)!!.background is GradientDrawable)
    }
}

/*
 * Lays out HomeItemProvider in a 480 by 1600 RecyclerView and checks that a click on a row's
 * LottieAnimationView reaches the adapter's child-click listener with that row's position. The
 * listener maps the position back through the adapter's data, so the test catches a report of the
 * wrong row as well as a missing report.
 */
package app.magic.home.adapter

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.editor.background.ImageType
import app.image.model2.CacheKey
import com.airbnb.lottie.LottieAnimationView
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeItemProviderTest {

    // A tap on a home item's animation view reports that item to the adapter's child-click listener.
    // (The items' types here are no magic-camera mode (modes 0-3 have animations, whose names are hidden strings).)
    @Test
    fun tapOnAnItemsAnimationReportsThatItem() {
        val context = RuntimeEnvironment.getApplication()
        val items = mutableListOf(
            CacheKey(ImageType.NONE, 0, "none", "a"),
            CacheKey(ImageType.COMPRESS, 1, "compress", "b"),
        )
        val adapter = HomeItemProvider(items)
        var tapped: CacheKey? = null
        adapter.setOnItemChildClickListener { a, _, position -> tapped = a.data[position] as CacheKey }
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter
        // Exact measure specs give the list a real size, so layout creates holders for both rows;
        // findViewHolderForAdapterPosition returns null for a row that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)

        val animations = items.indices.map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<LottieAnimationView>(R.id.itemLottieView)!!
        }
        animations[1].performClick()
        // Idling the main looper runs anything the click posted before the listener's result is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(items[1], tapped)
    }
}

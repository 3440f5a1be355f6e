/*
 * Fills an activity-scoped WallpaperViewModel with six wallpapers of two types, then opens a
 * TypePageFragment for one type. It checks the adapter's rows and the first card's texts. The list
 * is set before the fragment is added, so the page finds it already in place.
 */
package app.ui.tabs.adapter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.image.api.ImageList
import app.image.api.ImageMeta
import app.image.model.ImageInfo
import app.image.ui.CardHolder
import app.image.ui.RangeParcel
import app.wallpaper.viewmodel.WallpaperViewModel
import com.core.lib.base.common.adapter.ItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import support.text.codec.decoder.TextDecoder

@RunWith(RobolectricTestRunner::class)
class WallpaperTabFragmentTest {

    // A type's page lists that type's wallpapers in their order, with an ad slot after every fourth, and shows
    // each wallpaper's name and counts.
    @Test
    fun typePageListsItsWallpapersWithAnAdSlotAfterEveryFourth() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // For sort 1 of Lake, this gives the card texts checked below: name "Lake 1" and counts
        // "10" and "100".
        fun meta(sort: Int, type: String) =
            ImageMeta("$sort", "1", "$type $sort", type, "u$sort", "", "jpg", "${sort * 10}", "${sort * 100}")
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[WallpaperViewModel::class.java]
            .selectedWallpapers.value = ImageList((5 downTo 1).map { meta(it, "Lake") } + meta(9, "City"))
        val fragment = TypePageFragment()
        // the page's type, under the key that the page reads it by
        fragment.arguments = Bundle().apply { putString(TextDecoder.decode(byteArrayOf(), 102), "Lake") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        val list = fragment.binding.recyclerView
        val rows = (list.adapter as ItemAdapter).items
        // With five items, the slot sits at index 4, after the fourth item, and the fifth follows
        // it; no slot trails the end.
        assertEquals(listOf("1", "2", "3", "4", null, "5"), rows.map { (it as? ImageInfo)?.title })
        val slot = rows[4] as RangeParcel
        // The slot's second value is its first times 16 / 9 in integer division, so a first of
        // 1080 would give 1920.
        assertEquals(slot.first * 16 / 9, slot.second)

        // measure(0, 0) leaves both sides unspecified; the layout bounds then give the list a
        // size, so position 0 gets a bound holder.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0) as CardHolder
        assertEquals("Lake 1", first.imageText.text.toString())
        assertTrue(first.userCountText.text.toString().startsWith("10"))
        assertEquals("100", first.zanText.text.toString())
    }
}

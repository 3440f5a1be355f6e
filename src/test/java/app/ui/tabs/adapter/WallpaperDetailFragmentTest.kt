package app.ui.tabs.adapter

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.api.InstanceHolder
import app.image.model.ImageInfo
import app.share.ui.OpenAdDialog
import app.ui.dialog.WallpaperSettingDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.textkit.codec.core.text.StringDecoder
import com.wallpaperapp.module.common.WallpaperPaths
import com.wallpaperapp.module.wallpaper.R
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oOOOo0o.o0OOOO00_2
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailFragmentTest {

    // The detail page shows the chosen video wallpaper: once its page comes to rest the player (a stand-in that
    // plays nothing) is ready and put in the page's media frame, and the cover image is hidden. The use button opens
    // the wallpaper setting dialog and downloads the video, showing its progress on the button.
    // (The item is a video under the page's own hidden mime-type text; the keys are the ones the page reads.)
    @Test
    fun playsTheVideoPageAndTheUseButtonDownloadsTheVideo() {
        val video = ByteArray(5000) { it.toByte() }
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(Buffer().write(video)))
        server.start()
        val item = ImageInfo("Sea", server.url("/sea.mp4").toString(), "file:///sea.mp4",
            StringDecoder.decode(byteArrayOf(), 20), "", "Beach", "", "", 1080, 1920, false)
        File(WallpaperPaths.videoPath()).delete()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/wallpaper/detail").with(Bundle().apply {
            putInt(oOOOOoOO.oooOOo0o(byteArrayOf(), 201), 0)
            putParcelableArrayList(oOOOOoOO.oooOOo0o(byteArrayOf(), 122), arrayListOf(item))
        }).navigation() as WallpaperDetailFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.getBinding()
        assertEquals("Sea", binding.tvTitle.text.toString())

        val list = binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // a scroll of the pager comes to rest on the first page
        fragment.layoutManager!!.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        shadowOf(Looper.getMainLooper()).idle()

        val page = list.getChildAt(0)
        val media = page.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)!!
        assertTrue(media.getChildAt(0) is o0OOOO00_2)
        assertEquals(View.GONE, page.findViewById<ImageView>(R.id.wallpaper_item_detail_img)!!.visibility)
        assertEquals("Beach", binding.tvTitle.text.toString())

        binding.useButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.childFragmentManager.fragments.any { it is WallpaperSettingDialogFragment })
        val file = File(WallpaperPaths.videoPath())
        val deadline = System.currentTimeMillis() + 10_000
        while (!binding.useButton.binding.contentView.text.endsWith("100%") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(binding.useButton.binding.contentView.text.endsWith("100%"))
        assertArrayEquals(video, file.readBytes())
        server.shutdown()

        // Confirming the setting dialog (DialogResultHandler) shows the ad dialog while the ad SDK has not started;
        // the ad's first event stops at its inline-encoded log text.
        val setting = fragment.childFragmentManager.fragments.first { it is WallpaperSettingDialogFragment }
        val sdk = InstanceHolder.instance.getAndSet(null)
        val stop = runCatching {
            (setting as WallpaperSettingDialogFragment).binding.confirmButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }.exceptionOrNull()
        InstanceHolder.instance.set(sdk)
        assertTrue(stop is ArrayIndexOutOfBoundsException)
        assertTrue(fragment.childFragmentManager.fragments.any { it is OpenAdDialog })
    }

    // Offline, the use button's picture download ends without a picture for the page's state, and no error leaves
    // the download to reach the app's crash handler.
    @Test
    fun offlineThePictureDownloadEndsWithoutAPicture() {
        val server = MockWebServer()
        server.start()
        val url = server.url("/sea.jpg").toString()
        server.shutdown()
        val item = ImageInfo("Sea", url, url, StringDecoder.decode(byteArrayOf(), 30), "", "Beach", "", "", 1080, 1920, false)
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        val thrown = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val fragment = ARouter.getInstance().build("/wallpaper/detail").with(Bundle().apply {
                putInt(oOOOOoOO.oooOOo0o(byteArrayOf(), 201), 0)
                putParcelableArrayList(oOOOOoOO.oooOOo0o(byteArrayOf(), 122), arrayListOf(item))
            }).navigation() as WallpaperDetailFragment
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val posted = mutableListOf<Bitmap?>()
            fragment.viewModel.value.bitmap.observeForever { posted += it }

            fragment.getBinding().useButton.performClick()
            val deadline = System.currentTimeMillis() + 10_000
            while (posted.isEmpty() && thrown.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(listOf<Bitmap?>(null), posted)
            assertEquals(emptyList<Throwable>(), thrown)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }
}

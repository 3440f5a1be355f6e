package app.background.ui2

import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.image.model.ImageItem
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeBackgroundFragmentTest {

    // The model page shows the picked model's title over a pager of all models (extras under hidden keys: the
    // placeholders the code computes); paging to another model shows that model's text and the use button.
    @Test
    fun showsThePickedModelAndFollowsThePager() {
        fun model(n: Int) = ImageItem("$n", "title $n", "key $n", "url $n", "type", "desc", 300, 400)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/change/background/model/show")
            .withInt("143", 0)
            .withInt("193", 1)
            .withParcelableArrayList("219", arrayListOf<Parcelable>(model(0), model(1), model(2)))
            .navigation() as ChangeBackgroundFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.binding
        assertEquals("title 1", binding.titleText.text.toString())
        assertEquals(3, binding.imagePager.adapter!!.itemCount)
        assertEquals(1, binding.imagePager.currentItem)

        binding.imagePager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("url 2", binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.nowUseButton.visibility)
    }
}

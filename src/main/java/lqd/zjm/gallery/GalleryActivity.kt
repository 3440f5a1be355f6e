/*
 * Shows a tabbed gallery screen backed by GalleryPagerAdapter, where TabPagerMediator links the
 * tab strip to the pager and the first two positions get titles. initWindow lays content out under
 * the status bar and, on Android P and later, into the display cutout. GalleryTabListener reports
 * tab selections. Resuming the screen and pressing back each post an event and dispatch through
 * ImageSource, and back also closes the activity.
 */
package lqd.zjm.gallery

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.base.ui.screen.activity.AppComponentHolder.BaseActivity
import app.binding2.EventBroadcaster
import app.guard.reflect.SpanHelper.SpanStyler
import app.guard.strings.codec.impl.cipher.StringCipher
import app.gallery.pager.GalleryPagerAdapter
import app.photo.feature.gallery.R
import app.photo.feature.gallery.databinding.PhotoActivityGalleryBinding
import app.databinding.ImageSource
import app.ui.util.DimensionUtils
import app.tabs.pager.link.mediator.TabPagerMediator
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import core.binding.RowBindingInflater
import core.text.codec.impl.StringDecoder

/**
 * Registers the activity with ARouter under this path so it can be opened by route.
 */
@Route(path = "/photo/gallery")
class GalleryActivity : BaseActivity() {

    override fun initWindow() {
        window.run {
            val view: View = SpanStyler.invokeForResult(byteArrayOf(), 67, this, 0)
            // Passes the layout-fullscreen and layout-stable flags together as one value.
            SpanStyler.invokeWithInt(byteArrayOf(), 16, view, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // attributes hands back the window's layout params, and the cutout mode takes
                // effect only when they are assigned back.
                val lp = attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }
        // This assignment replaces the decor view's whole flag set with light status bar plus
        // layout fullscreen rather than adding to it.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    companion object {

        const val initialTab: Int = (0)

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val binding = RowBindingInflater
            .setContentView<PhotoActivityGalleryBinding>(this, R.layout.photo_activity_gallery)

        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager

        viewPager.adapter = GalleryPagerAdapter(this)

        // Relies on TabLayout's first child being the LinearLayout that holds the tab views; the
        // cast throws if it is not.
        val tabStrip = tabLayout.getChildAt(0) as LinearLayout
                    tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    tabStrip.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.photo_tab_divider_vertical)
                    tabStrip.dividerPadding = DimensionUtils.pxToDp(12f)
                        tabLayout.addOnTabSelectedListener(GalleryTabListener())

                        TabPagerMediator(tabLayout, viewPager,

                                object : TabPagerMediator.TabConfigurer {
                                override fun configureTab(tab: TabLayout.Tab, pos: Int) {
                                            // Titles are set only for positions 0 and 1; any other
                                            // position gets null text.
                                            tab.setText(when (pos) {
                                        0 -> getString(R.string.photo_title)
                                        1 -> getString(R.string.model_picture_title)
                                        else -> null
                                        })
                                    }
                }

                        ).attach()


                // The event is posted and the dispatch made before finish, while the activity is
                // still running.
                binding.backButton.setOnClickListener {
                            EventBroadcaster.post(StringCipher.decrypt(byteArrayOf(), 155))
                            ImageSource.dispatch(StringDecoder.decode(byteArrayOf(), 161))
                            finish()
                        }
            }

            override fun onResume() {
                super.onResume()
                // Runs on every resume, including the first one after onCreate, so each return to
                // this screen repeats the same post and dispatch.
                EventBroadcaster.post(StringDecoder.decode(byteArrayOf(), 163))
                ImageSource.dispatch(StringCipher.decrypt(byteArrayOf(), 46))
            }
        }

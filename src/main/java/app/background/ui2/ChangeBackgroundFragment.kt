/*
 * Shows the items passed in through the fragment arguments as horizontal pages, with the
 * neighbouring pages peeking in at the sides, and lets the user take the image in view on to a
 * follow-up screen. init reads a selected index, a start position and the item list from the
 * arguments, then fills the adapter and styles the pager. After layout it jumps to the start page
 * and starts listening for page changes. currentPosition is the shared state: the page callback
 * writes it, and the use button reads it to choose which ImageItem's key and url to send on. Pages
 * holding an ImageItem show the use button and finger animation, and pages holding a RangeParcel
 * hide them.
 */
package app.background.ui2

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.base.mvvm.BaseModelBindingFragment as BaseBindingFragment
import app.common.adapter.TypedItemAdapter
import app.common.di.baseAppComponent
import app.binding2.EventBroadcaster
import app.gallery.viewmodel.ImageCompressor
import app.image.model.ImageItem
import app.image.ui.BigImageAdapter
import app.image.ui.RangeParcel
import app.image.util.AppLogger
import app.camera.imageutil.PermissionRequester
import app.ui.databinding.editor.BaseModelShowBinding
import app.ui.util.DimensionUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/change/background/model/show")
class ChangeBackgroundFragment : BaseBindingFragment<BaseModelShowBinding, ImageCompressor>() {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Backs the pager and is given the whole models list, so a page index and a list index are the
     * same number.
     */
    private val pagerAdapter = TypedItemAdapter()

    /**
     * init indexes this at currentPosition straight away, so by then it must hold at least
     * currentPosition + 1 entries.
     */
    private var models: List<Any> = mutableListOf()

    /**
     * Made on first access through getViewModel and scoped to this fragment. Because it uses a
     * plain NewInstanceFactory, ImageCompressor needs a no-argument constructor.
     */
    private val imageCompressor by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ImageCompressor::class.java)
    }

    /**
     * Page now in view: it starts from the arguments, is kept in step by onPageSelected, and is
     * read by the use button.
     */
    private var currentPosition = 0

    /**
     * Never changed here; it is only logged and passed on unchanged to the next screen.
     */
    private var selectedIndex = 0

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): BaseModelShowBinding =
        BaseModelShowBinding.inflate(inflater, group, false)

    override fun getViewModel(): ImageCompressor = imageCompressor

    override fun init() {
        // Broadcasts an event, then finishes the whole host activity rather than only popping this
        // fragment.
        binding.closeButton.setOnClickListener {
            EventBroadcaster.broadcast(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 118))
            requireActivity().finish()
        }

        val arguments = arguments

        // Without arguments, all three fields keep their defaults: both positions stay 0 and the
        // list stays empty.
        if (arguments != null) {
            selectedIndex = arguments.getInt(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 143))
            currentPosition = arguments.getInt(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 193))
            // The !! makes a missing list fail here. Its entries are later told apart as ImageItem
            // or RangeParcel.
            models = arguments.getParcelableArrayList<Parcelable>(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 219))!!
        }

        AppLogger.getInstance().log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 8) + models.size)
        AppLogger.getInstance().log(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 137) + currentPosition)
        AppLogger.getInstance().log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 140) + selectedIndex)

        // The starting item must be an ImageItem, because the cast fails for any other type, such
        // as a RangeParcel at currentPosition.
        val modelItem = models[currentPosition]

        val itemImage = (modelItem as ImageItem)

        binding.titleText.text = itemImage.title

        pagerAdapter.register(ImageItem::class, BigImageAdapter())
        pagerAdapter.items = models

        binding.imagePager.setAdapter(pagerAdapter)

        // 限制离屏页数量
        binding.imagePager.setOffscreenPageLimit(1)

// 获取 RecyclerView
        val child = binding.imagePager.getChildAt(0)
        // ViewPager2 holds its pages in a RecyclerView that is its first child. Padding that view
        // by 40dp on each side, with clipToPadding off, lets the neighbouring pages show inside
        // the padding.
        val recyclerView = child as RecyclerView
        recyclerView.setPadding(DimensionUtils.dpToPx(40), 0, DimensionUtils.dpToPx(40), 0)
        recyclerView.clipToPadding = false

// 设置页面间距
        val compositePageTransformer = CompositePageTransformer()
        // Puts a 14dp margin between pages. It is wrapped in a CompositePageTransformer so that
        // more transformers can be stacked on it.
        compositePageTransformer.addTransformer(MarginPageTransformer(DimensionUtils.dpToPx(14)))
        binding.imagePager.setPageTransformer(compositePageTransformer)

        // Posted so it runs after the pager is laid out. Passing false to setCurrentItem jumps
        // there without animation, and requestTransform applies the margin to the pages already on
        // screen.
        binding.imagePager.post {
            binding.imagePager.setCurrentItem(currentPosition, false)
            binding.imagePager.requestTransform()
            binding.imagePager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {

                // currentPosition is set first, so a later tap on the use button acts on this
                // page. For example, swiping from page 2 to page 3 makes the button send
                // models[3].
                override fun onPageSelected(index: Int) {
                    AppLogger.getInstance().log(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 218) + index)
                    currentPosition = index
                    if (models[index] is ImageItem) {
                        binding.titleText.text = (models[index] as ImageItem).url

                        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OO0o0O(byteArrayOf(), 100, binding.tipsText, 0)
                        binding.nowUseButton.visibility = View.VISIBLE
                        binding.fingerAnimation.visibility = View.VISIBLE
                    } else if (models[index] is RangeParcel) {
                        AppLogger.getInstance().log(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 138) + index)

                        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OO0o0O(byteArrayOf(), 60, binding.tipsText, 4)
                        binding.nowUseButton.visibility = View.INVISIBLE
                        binding.fingerAnimation.visibility = View.INVISIBLE
                    }
                }

            })
        }

        // Broadcasts an event, then asks for permissions. The callback either opens the next
        // screen or, when refused, shows a toast and starts an activity from an Intent action.
        binding.nowUseButton.setOnClickListener {
            EventBroadcaster.broadcast(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 194))

            PermissionRequester.request(this, arrayOf()) { granted ->
                if (granted == true) {
                    // Passes both indexes plus the key and url of the ImageItem at
                    // currentPosition. These casts lean on the use button being hidden on
                    // RangeParcel pages.
                    val postcard = ARouter.getInstance().build(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 247))
                        .withInt(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 64), selectedIndex)
                        .withInt(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 6), currentPosition)
                        .withString(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 35), (models[currentPosition] as ImageItem).key)
                        .withString(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 31), (models[currentPosition] as ImageItem).url)

                    // For a fragment route, navigation() returns the fragment instance. A null or
                    // non-Fragment result makes the tap do nothing further.
                    val fragment = postcard.navigation() as? Fragment

                    if (fragment != null) {
                        val activity = requireActivity()
                        // Replaces the activity's whole content area with a fade and adds the
                        // change to the back stack, so Back returns to this preview. The tag is
                        // the new fragment's simple class name.
                        val replace = activity.supportFragmentManager.beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .addToBackStack(null)
                            .replace(android.R.id.content, fragment, fragment::class.java.simpleName)

                        replace.commit()
                    }
                } else {
                    Toast.makeText(baseAppComponent.context(), oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 78), Toast.LENGTH_SHORT).show()
                    startActivity(Intent(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 210)))
                }
            }
        }

    }

    override fun onLoadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

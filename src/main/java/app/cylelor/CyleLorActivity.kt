/*
 * Hosts one media cleanup screen chosen by an integer type in the launch intent. initData sets
 * window flags, copies a selected index and a tab item from the shared FragmentHolder into the
 * CleanupConfig view model, then picks an image, video or document fragment, sets the toolbar
 * title and commits the fragment into the container. The chosen fragment is kept so
 * onActivityResult can pass results to it before the base handling runs.
 */
package app.cylelor

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import app.cleanup.base.ui.mvvm.BaseActivity
import app.ui.mvvm.BaseViewModel
import app.callback.MenuItem
import app.cleanup.tabs.model.CleanupConfig
import app.cleanup.tabs.popup.AppRemovePopupScenes
import app.cleanup.tabs.type.MediaType
import app.cleanup.ui2.CleanupImageFragment
import app.cleanup.ui2.DocumentCleanFragment
import app.cleanup.ui2.VideoCleanFragment
import app.cleanup.viewholder.LayoutRes
import app.cleanup.viewholder.R
import app.cleanup.viewholder.databinding.CyleLorBinding
import app.core.data.shared.memory.holder.FragmentHolder
import app.router.android.core.launcher.PageRouter
import app.util.reflect.invoke.ReflectCalls
import app.util.text.codec.impl.TextCipher
import com.alibaba.android.arouter.facade.annotation.Route
import guard.text.codec.core.StringCipher

/**
 * Registered with ARouter under this path, so other screens can open it by path.
 */
@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseActivity() {

    /**
     * Set only in initData for types 2, 3 and 4; for any other type it stays null, nothing is
     * committed and onActivityResult forwards nothing.
     */
    var contentFragment: Fragment? = null

    init {
        MediaType.IMAGE
    }

    override fun getLayoutId() = LayoutRes.cleanup_activity_media_clean

    override fun initViews(savedInstanceState: Bundle?) {
    }
    override fun initData() {
        val window = window
        // 经反射辅助类取得视图并传入标志 1280
        val view = ReflectCalls.invokeForView(byteArrayOf(), 67, window, 0)
        ReflectCalls.invokeWithInt(byteArrayOf(), 16, view, 1280)
        // Cutout mode needs API 28 (P); on older releases only the reflective flag above is
        // applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 允许内容延伸到刘海区域
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the attributes back is what makes the window apply the changed cutout
            // mode.
            window.attributes = params
        }

        val intent = intent
        // With no intent, no fragment is shown, but the click handlers below are still set.
        if (intent != null) {

            (viewModel as CleanupConfig).selectedIndex = intent.getIntExtra(
                StringCipher.decode(byteArrayOf(), 130), 0)

            // A missing extra yields 0, which matches no branch below, so no fragment is created.
            val type = intent.getIntExtra(TextCipher.decode(byteArrayOf(), 59), 0)
            // 确保共享实例已创建
            if (FragmentHolder.SingletonInstance == null) {
                FragmentHolder.SingletonInstance = FragmentHolder(null)
            }
            FragmentHolder.SingletonInstance!!
            val key = TextCipher.decode(byteArrayOf(), 67)
            if (FragmentHolder.SingletonInstance == null) {
                FragmentHolder.SingletonInstance = FragmentHolder(null)
            }
            // Because of the safe cast, selectedTab becomes null when nothing is stored under the
            // key or the stored object is not a MenuItem.
            val holder = FragmentHolder.SingletonInstance!!
            (viewModel as CleanupConfig).selectedTab = holder.getFragment(key) as? MenuItem

            // For example, type 3 sets the video title, shows the tip view and creates
            // VideoCleanFragment; only type 4 hides the tip view.
            when (type) {
                2 -> {
                    MediaType.IMAGE
                    val toolbar = (binding as CyleLorBinding).toolbarHolder.toolbar
                    toolbar.title = TextCipher.decode(byteArrayOf(), 52)
                    (binding as CyleLorBinding).tipView.visibility = View.VISIBLE
                    contentFragment = CleanupImageFragment()
                }
                3 -> {
                    MediaType.VIDEO
                    val toolbar = (binding as CyleLorBinding).toolbarHolder.toolbar
                    toolbar.title = TextCipher.decode(byteArrayOf(), 86)
                    (binding as CyleLorBinding).tipView.visibility = View.VISIBLE
                    contentFragment = VideoCleanFragment()
                }
                4 -> {
                    MediaType.DOCUMENT
                    val toolbar = (binding as CyleLorBinding).toolbarHolder.toolbar
                    toolbar.title = TextCipher.decode(byteArrayOf(), 78)
                    (binding as CyleLorBinding).tipView.visibility = View.GONE
                    contentFragment = DocumentCleanFragment()
                }
            }

            // Copied to a local because a mutable property cannot be smart-cast to non-null.
            val fragment = contentFragment
            if (fragment != null) {
                supportFragmentManager.commit {
                    replace(R.id.container, fragment)
                }
            }

        }

        (binding as CyleLorBinding).tipView.setOnClickListener(CleanClickListener)

        (binding as CyleLorBinding).toolbarHolder.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * initData casts viewModel to CleanupConfig, so this must return that type or those casts
     * throw.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, CleanupConfig.TabsViewModelFactory()).get(CleanupConfig::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only image and video fragments receive results, each through a nullable member, so a
        // null controller or binding3 drops the result.
        when (contentFragment) {
            is CleanupImageFragment -> {
                (contentFragment as CleanupImageFragment).controller?.onActivityResult(requestCode, resultCode)
            }
            is VideoCleanFragment -> {
                (contentFragment as VideoCleanFragment).binding3?.onActivityResult(requestCode, resultCode)
            }
        }
        // Base handling runs after the fragment has seen the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and clears the state held by the AppRemovePopupScenes
        // instance.
        AppRemovePopupScenes.instance().clear()
    }

    /**
     * A stateless singleton listener: each tip click builds a new route from the decoded path and
     * navigates to it.
     */
    private object CleanClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            PageRouter.getInstance().build(TextCipher.decode(byteArrayOf(), 29)).navigation()
        }
    }
}

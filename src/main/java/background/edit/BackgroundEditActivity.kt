/*
 * Drives a background-editing screen: initData reads the launch extras into fields and pushes the
 * theme tag and path into ChangeBgMainViewModel, then initView sets up an edge-to-edge window and
 * hands each click, scroll, touch and LiveData event to a small helper object built around this
 * activity. The helpers reach shared state through the activity's public fields and the aliases
 * below. initView reads binding, which only initData assigns, so initData has to run first.
 * Background thumbnails sit in a horizontal RecyclerView that snaps one page at a time.
 */
package background.edit

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.view.ext.setOnClickDebounced
import com.common.ui.util.ToastUtil
import com.editor.app.changebg.R
import app.folder.adapter.ThumbnailAdapter
import app.feature.core.tabs.databinding.ChangeBgActivityEditBinding
import app.background.edit.BgExitClickAction
import app.background.edit.BitmapLoadObserver
import app.background.edit.BtnClickHandler
import app.background.edit.DialogShowObserver
import app.background.edit.FinishOnResultAction
import app.background.edit.ImageLoadCoroutine2
import app.background.edit.ImagePathListener
import app.background.edit.ImageUrlObserver
import app.background.edit.ItemSelectHandler
import app.background.edit.LoadEventListener
import app.background.edit.ScrollPositionListener
import app.background.edit.ShowBgPickerAction
import app.background.edit.ShowDialogAction
import app.background.edit.ShowExitTipAction
import app.background.edit.TabsObserver
import app.background.edit.TextObserver
import app.background.edit.ToggleLayoutsAction
import app.background.edit.TouchFlagListener
import app.background.edit.TypeGroupObserver
import app.camera.result.swapgender.ChangeBgMainViewModel
import app.ui.dialog.ChangeBgAniDialogFragment
import app.ui.dialog.ChangeBgDialogFragment
import app.gallery.viewmodel.GalleryViewModel
import app.camera.imageutil.StoreConfig
import app.image.api.WallpaperItem
import com.framework.mvvm.base.ui.activity.BaseActivity
import com.guard.cipher.core.impl.StringCipher
import core.recycler.widget.PageLayoutManager
import core.text.codec.key.KeyCenterUtil
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Route(path = "/change/background/edit")
class BackgroundEditActivity : BaseActivity() {

  /**
   * Scoped to this activity; NewInstanceFactory builds it through a no-argument constructor on
   * first access.
   */
  val viewModel by lazy {
    ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
  }
  /**
   * Starts at -1, which is never a valid adapter position.
   */
  var lastPosition = -1
  /**
   * Reads binding lazily, so touching it before initData assigns binding throws
   * UninitializedPropertyAccessException.
   */
  val overlayView by lazy { binding.overlay }
  val aniDialog by lazy { ChangeBgAniDialogFragment() }

  var selectedIndex = 0
  var positionMap = HashMap<Int, List<Int>>()

  var backgroundItems = ArrayList<WallpaperItem>()
  var hasChanges = false
  var backgroundId = 0
  val sharedViewModel by lazy {
    ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel::class.java)
  }
  var categoryId = 0
  /**
   * One instance, shared by the RecyclerView and getGridLayoutManager.
   */
  val layoutManager by lazy { PageLayoutManager(0, false) }
  lateinit var backgroundAdapter: ThumbnailAdapter
  lateinit var binding: ChangeBgActivityEditBinding
  /**
   * The three lateinit strings are set only when the intent carries extras; without extras,
   * reading them throws.
   */
  lateinit var themeName: String
  var isLoading = false
  lateinit var themePath: String
  lateinit var themeTag: String

  /** The helpers' other names for the members above. */
  @set:JvmName("setLoadingFlag")
  var loading by this::isLoading
  /**
   * Each get wraps the same aniDialog in a new, already-initialized Lazy, which forces aniDialog
   * to be created.
   */
  val loadingDialog get() = lazyOf(aniDialog)
  /**
   * Returns exactly what loadingDialog returns.
   */
  val adapterHolder get() = loadingDialog
  val gridLayoutManager get() = lazyOf(layoutManager)
  fun requireBinding() = binding

  /**
   * Static entry points for Java-side callers; each forwards to the given activity instance.
   */
  companion object {
    const val DEFAULT_POSITION = 0

    @JvmStatic
    fun requireBinding(activity: BackgroundEditActivity) = activity.binding

    @JvmStatic
    fun getGridLayoutManager(activity: BackgroundEditActivity) = activity.layoutManager

    @JvmStatic
    fun openEditor(activity: BackgroundEditActivity, primaryArg: String, secondaryArg: String) =
      activity.showChangeBgDialog(primaryArg, secondaryArg)
  }

  override fun initData(savedInstanceState: Bundle?) {
    binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)

    // With null extras the whole block is skipped, leaving selectedIndex and categoryId at 0.
    intent.extras?.let { bundle ->
      selectedIndex = bundle.getInt(KeyCenterUtil.decode(byteArrayOf(), 195))
      StoreConfig.openStore()
        .log(
          StringCipher.decode(byteArrayOf(), 172) +
                  selectedIndex
        )

      categoryId = bundle.getInt(KeyCenterUtil.decode(byteArrayOf(), 201))
      StoreConfig.openStore().log(StringCipher.decode(byteArrayOf(), 116) + categoryId)

      // getString gives null for a missing key, and Kotlin's nullable toString turns that into the
      // text "null", so themeName becomes "null" and is never null.
      themeName = bundle.getString(StringCipher.decode(byteArrayOf(), 157)).toString();
      StoreConfig.openStore().log(KeyCenterUtil.decode(byteArrayOf(), 150) + themeName)

      themePath = bundle.getString(StringCipher.decode(byteArrayOf(), 188)).toString();
      StoreConfig.openStore()
        .log(
          StringCipher.decode(byteArrayOf(), 60) + themePath
        )

      themeTag = bundle.getString(KeyCenterUtil.decode(byteArrayOf(), 44)).toString();
      StoreConfig.openStore().log(StringCipher.decode(byteArrayOf(), 153) + themeTag)
      // initView registers its observers after these values are set; LiveData hands the latest
      // value to each new active observer, so they still receive these values.
      viewModel.themeTag.value = themeTag
      viewModel.themePath.value = themePath

    }
  }

  override fun initView() {
    // The decorView flags set here are fully replaced by the later assignment, so the flags that
    // remain are LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR.
    window.apply {
      // 设置状态栏透明
      decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
          or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
      statusBarColor = Color.TRANSPARENT
      // Display-cutout mode exists only from API 28 on.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
        val params = attributes
        params.layoutInDisplayCutoutMode =
          WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        // Assigning attributes back is what makes the window apply the changed params; editing the
        // object alone does not.
        attributes = params
      }
    }
    // 全屏布局并使用深色状态栏图标
    window.decorView.systemUiVisibility =
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    ToastUtil.show(KeyCenterUtil.decode(byteArrayOf(), 94))
    // invalidate redraws now on the UI thread, and postInvalidate queues another redraw after
    // showLine changes.
    overlayView.vertical = false
    overlayView.invalidate()
    overlayView.showLine = true
    overlayView.postInvalidate()
    // Each handler gets the activity and acts on it when clicked; debouncing drops rapid repeat
    // taps.
    binding.btnBack.setOnClickDebounced(ShowExitTipAction(this))

    binding.layoutTop.tvExit.setOnClickDebounced(BgExitClickAction(this))

    binding.layoutTop.btnBackground.setOnClickDebounced(ShowBgPickerAction(this))

    binding.layoutTop.btnSelect.setOnClickDebounced(ToggleLayoutsAction(this))

    binding.layoutBottom.btnDialog.setOnClickDebounced(ShowDialogAction(this))

    binding.layoutBottom.btnConfirm.setOnClickDebounced(BtnClickHandler(this))

    // Builds ImageLoadCoroutine2 inside a coroutine on the main thread.
    MainScope().launch { ImageLoadCoroutine2(this@BackgroundEditActivity) }

    // All six observers are tied to this activity's lifecycle, so they stop receiving once it is
    // destroyed.
    viewModel.dialogState.observe(this, DialogShowObserver(this@BackgroundEditActivity))
    viewModel.themePath.observe(this, ImagePathListener(this@BackgroundEditActivity))
    viewModel.themeTag.observe(this, TextObserver(this@BackgroundEditActivity))
    viewModel.bitmapData.observe(this, BitmapLoadObserver(this@BackgroundEditActivity))
    viewModel.imageUrl.observe(this, ImageUrlObserver(this@BackgroundEditActivity))
    viewModel.loadState.observe(this, LoadEventListener(this@BackgroundEditActivity))

    // The adapter is built around backgroundItems, the list helpers see through the public field.
    backgroundAdapter = ThumbnailAdapter(backgroundItems)
    binding.layoutList.recyclerView.let {
      it.adapter = backgroundAdapter
      it.layoutManager = layoutManager
      // PagerSnapHelper settles scrolling on one item per fling.
      val snapHelper: SnapHelper = PagerSnapHelper()
      snapHelper.attachToRecyclerView(it)
      backgroundAdapter.setOnItemClickListener(ItemSelectHandler(this@BackgroundEditActivity))

      it.setOnTouchListener(TouchFlagListener(this@BackgroundEditActivity))

      it.addOnScrollListener(ScrollPositionListener(this@BackgroundEditActivity))
    }

    // Loading starts before the observers attach; LiveData still delivers the latest tabs and type
    // groups once they do.
    sharedViewModel.loadData()
    sharedViewModel.tabs.observe(this, TabsObserver<String>(this@BackgroundEditActivity))
    sharedViewModel.typeGroups.observe(this, TypeGroupObserver(this@BackgroundEditActivity))

  }

  /**
   * Packs the two arguments into the dialog's bundle, then passes each result the dialog emits to
   * FinishOnResultAction.
   */
  fun showChangeBgDialog(primaryArg: String, secondaryArg: String) {
    ToastUtil.show(KeyCenterUtil.decode(byteArrayOf(), 10))
    val bundle = Bundle()
    bundle.putString(KeyCenterUtil.decode(byteArrayOf(), 119), primaryArg)
    bundle.putString(StringCipher.decode(byteArrayOf(), 255), secondaryArg)
    val dialog = ChangeBgDialogFragment()
    dialog.arguments = bundle
    // 对话框返回结果后交由回调处理
    dialog.showForResult(supportFragmentManager, StringCipher.decode(byteArrayOf(), 72))
      .subscribeBy(onNext = FinishOnResultAction(this))
  }

}

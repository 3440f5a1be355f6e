/*
 * Drives the "mine" tab: a user header at the top and a menu list below it. When config data
 * changes, the stored menu config is filtered by the current permission flags, extended with a
 * group title and extra entries, and posted to `viewModel.pendingEvents`. The observer of
 * `pendingEvents` feeds that list into a lazily built `HomeController`, which routes each item
 * type to its own adapter or binder. Login state comes from `RemoteLoader.results`, which redraws
 * the header. Header clicks start a login only while that state is still empty.
 */
package app.mine.home

import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.wechat.oauth.OAuthToken
import app.context.AppContext
import app.client.base.log.LogUtils
import ui.base.BaseRecyclerAdapter
import app.client.base.ui.mvvm.BaseFragment
import app.client.common.binder.title.IPVItemBinder
import app.client.common.model.IPV
import app.client.core.common.access.AccessChecker
import app.client.core.time.TimeChecker
import app.client.core.widget.ToastUtils
import app.client.module.mine.R
import app.client.module.mine.databinding.MineFragmentMineBinding
import app.mine.menu.ui.MineApkMenuAdapter
import app.mine.menu.ui.MineMenuAdapter
import app.client.module.mine.log.Logger
import app.login.remote.RemoteLoader
import app.client.module.mine.model.DownloadEntry
import app.model4.Entry
import app.framework.common.base.core.di.AppComponents
import app.framework.common.base.core.glide.GlideConfig
import app.list.adapter.HomeController
import app.binding2.EventBroadcaster
import app.binding2.SdkBootstrap
import app.sdk.core.base.config.manager.ConfigManager
import app.sdk.core.service.ServiceRegistry
import app.sdk.core.service.download.DownloadService
import app.support.codec.text.pool.TextDecoder
import app.support.helper.text.TextHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import runtime.strings.codec.pool.StringDecoder

/**
 * 我的模块
 */
@Route(path = "/mine/fragment/home")
class MineHomeFragment : BaseFragment<TabRouter, MineFragmentMineBinding>() {
	/**
	 * Built once, on the first `getAdapter()` call, which comes from the `pendingEvents` observer
	 * after the view exists. That is why `requireActivity()` and `viewModel` are usable here.
	 * Because the block runs lazily, the two click-listener properties declared below are already
	 * set when it reads them. Each item class is bound to one renderer: `Entry` to the menu
	 * adapter, `DownloadEntry` to the apk adapter and `IPV` to the title binder.
	 */
	private val presenterLazy = lazy {
		val presenter = HomeController()
		val menuAdapter = MineMenuAdapter()
		menuAdapter.itemClickListener = itemClickListener

		// apk 下载
		val apkMenuAdapter = MineApkMenuAdapter()
		apkMenuAdapter.itemClickListener = downloadClickListener
		presenter.register(Entry::class, menuAdapter)
		presenter.register(DownloadEntry::class, apkMenuAdapter)

		val activity = requireActivity()
		presenter.register(
			IPV::class,
			IPVItemBinder(activity, viewModel.sectionEvent)
		)
		presenter
	}

	// 菜单项的点击
	private val itemClickListener =
		object : BaseRecyclerAdapter.OnItemClickListener<Entry> {
			override fun onItemClick(view: View, position: Int, item: Entry) {
				val activity = requireActivity()
				val builder = StringBuilder()
				TextHelper.appendDecoded(byteArrayOf(), 66, builder, position)
				Logger.log(
					StringDecoder.decode(byteArrayOf(), 81),
					builder.append(TextDecoder.decode(byteArrayOf(), 46)).append(item).toString()
				)
				// Items with `count` equal to 1 run their tab click only through `AccessChecker`,
				// wrapped in a `MenuClickAction` and callback. Every other item calls `onTabClick`
				// directly.
				if (item.count == 1) {
					// 需先通过检查才执行点击
					val action = MenuClickAction(viewModel, activity, view, position, item)
					val key = StringDecoder.decode(byteArrayOf(), 193)
					AccessChecker.check(activity, key, AccessCallback(action))
					return
				}
				viewModel.onTabClick(activity, position, item)
			}
		}

	// apk 下载
	private val downloadClickListener =
		object : BaseRecyclerAdapter.OnItemClickListener<DownloadEntry> {
			override fun onItemClick(view: View, position: Int, item: DownloadEntry) {
				val builder = StringBuilder()
				TextHelper.appendDecoded(byteArrayOf(), 71, builder, position)
				Logger.log(
					TextDecoder.decode(byteArrayOf(), 196),
					builder.append(TextDecoder.decode(byteArrayOf(), 71)).append(item).toString()
				)
				// The service is looked up by name. If the registry returns null, the safe call
				// makes the click do nothing beyond logging. The download is requested with a null
				// argument.
				val service = ServiceRegistry.get(StringDecoder.decode(byteArrayOf(), 187)) as DownloadService?
				service?.download(null)
			}
		}

	// 头部的点击：未登录时发起登录
	private val headerClickListener = View.OnClickListener { v ->
		when (v.id) {
			// All three header views share one path. When `RemoteLoader` has no result yet, a load
			// is started with `true`. Otherwise only a toast is shown.
			R.id.header_login_btn,
			R.id.header_iv, R.id.header_tv -> {
				EventBroadcaster.log(TextDecoder.decode(byteArrayOf(), 188))
				val loader = RemoteLoader.instance
				val activity = requireActivity()
				if (loader.results.value == null) {
					loader.load(activity, true)
				} else {
					ToastUtils.show(activity, StringDecoder.decode(byteArrayOf(), 44))
				}
			}
		}
	}

	companion object {

		const val DEFAULT_INDEX = 0

		init {
			StringDecoder.decode(byteArrayOf(), 243)
		}
	}

	/**
	 * 初始化视图
	 */
	override fun initViews() {

		Logger.log(TextDecoder.decode(byteArrayOf(), 37), TextDecoder.decode(byteArrayOf(), 177))
		val checkPackageName = TextDecoder.decode(byteArrayOf(), 87)
		// The login button is made visible and the header views get click handlers only when the
		// package name matches. In every other case the button is hidden and no header listeners
		// are attached.
		if (checkPackageName == requireContext().packageName) {
			val loginBtn = binding.headerLoginBtn
			loginBtn.visibility = View.VISIBLE
			// 增加点击
			binding.headerLoginBtn.setOnClickListener(headerClickListener)
			binding.headerIv.setOnClickListener(headerClickListener)
			binding.headerTv.setOnClickListener(headerClickListener)
		} else {
			val loginBtn = binding.headerLoginBtn
			loginBtn.visibility = View.GONE
		}
		// 设置布局样式
		binding.menuList.layoutManager = LinearLayoutManager(context)
	}


	/**
	 * 获取布局
	 */
	override fun getLayoutId(): Int {
		return R.layout.mine_fragment_mine
	}

	/**
	 * 观察事件变化
	 */
	override fun observeViewModel() {
		super.observeViewModel()

		Logger.log(StringDecoder.decode(byteArrayOf(), 251), StringDecoder.decode(byteArrayOf(), 77))
		// 观察菜单列表并更新内容
		viewModel.pendingEvents.observe(
			viewLifecycleOwner,
			Observer { items ->
				val tag = TextDecoder.decode(byteArrayOf(), 146)
				LogUtils.log(
					tag,
					StringBuilder().append(StringDecoder.decode(byteArrayOf(), 138))
						.append(items?.size)
						.append(StringDecoder.decode(byteArrayOf(), 84)).toString()
				)
				items?.forEach { item ->
					LogUtils.log(tag, item.toString())
				}
				LogUtils.log(tag, StringDecoder.decode(byteArrayOf(), 84))
				// The controller is attached to the list on the first emission only. Each later
				// emission replaces the whole item list and redraws everything with
				// `notifyDataSetChanged`, including when `items` is null.
				if (binding.menuList.adapter == null) {
					binding.menuList.adapter = getAdapter()
				}
				getAdapter().setItems(items)
				getAdapter().notifyDataSetChanged()
			}
		)

		// 选中
		viewModel.selectedIndex.observe(
			viewLifecycleOwner,
			Observer {
				val index = it
				Logger.log(StringDecoder.decode(byteArrayOf(), 192), StringDecoder.decode(byteArrayOf(), 49) + index)
				// A negative index means nothing to refresh. The `!!` throws if a null index is
				// ever emitted.
				if (index!! >= 0) {
					getAdapter().notifyItemChanged(index)
				}
			}
		)

		// 登录数据
		RemoteLoader.instance.results.observe(
			viewLifecycleOwner,
			Observer { data ->
				Logger.log(StringDecoder.decode(byteArrayOf(), 216), StringDecoder.decode(byteArrayOf(), 91) + data)
				// `data` is null while logged out, which shows the login prompt in the header.
				bindUserInfo(data)
			}
		)

		// 监听配置内容的变化
		ConfigManager.getInstance().configData.observe(
			viewLifecycleOwner,
			Observer {
				// 需已附加到 Activity
				requireActivity()
				// Stored menu entries are used only when a config exists and `TimeChecker.check`
				// on its timestamp returns 0. A missing config or any other check result falls
				// through to an empty list.
				val menuConfig = viewModel.repository.storage.loadMenuConfig()
				val entries = if (menuConfig == null) {
					Logger.log(StringDecoder.decode(byteArrayOf(), 117), TextDecoder.decode(byteArrayOf(), 151))
					null
				} else if (TimeChecker.check(menuConfig.timestamp) == 0) {
					menuConfig.entries
				} else {
					Logger.log(StringDecoder.decode(byteArrayOf(), 228), TextDecoder.decode(byteArrayOf(), 192))
					null
				}
				val list = (if (entries.isNullOrEmpty()) {
					ArrayList()
				} else {
					entries
				}).toMutableList()
				// 按配置过滤菜单项
				list.iterator().let {
					// Types 0 to 3 each map to one permission flag. If the config or its
					// permissions are absent, the item is removed. For example, type 2 with no
					// current config is dropped, while type 7 is always kept. Removal uses the
					// iterator so the list can shrink while it is being walked.
					val config = ConfigManager.getInstance().currentConfig()
					while (it.hasNext()) {
						val item = it.next()
						val result = when (item.type) {
							0 -> config?.permissions()?.isPayEnabled() ?: false
							1 -> config?.permissions()?.isCoachEnabled() ?: false
							2 -> config?.permissions()?.isLogEnabled() ?: false
							3 -> config?.permissions()?.isApkEnabled() ?: false
							else -> true
						}
						if (!result) {
							it.remove()
						}
					}
				}
				// `viewModel.items` receives only the filtered config entries. The posted list is
				// ordered as those entries, then one `IPV` group title, then entry 4 (skipped when
				// download is hidden), then entry 5, which is always added.
				val items2 = ArrayList<Any>().apply {
					viewModel.items = list
					addAll(list)
					// 分组标题
					add(
						IPV(
							StringDecoder.decode(byteArrayOf(), 244)
						)
					)
					// 下载及其它
					val other = ArrayList<Entry>()
					if (!SdkBootstrap.isDownloadHidden()) {
						other.add(
							Entry(
								4,
								TextDecoder.decode(byteArrayOf(), 56)
							)
						)
					}
					other.add(
						Entry(
							5,
							TextDecoder.decode(byteArrayOf(), 232)
						)
					)
					addAll(other)
				}
				// `setValue` may only be called on the main thread. Any other thread uses
				// `postValue`, which delivers the list later on the main thread.
				if (Thread.currentThread() == Looper.getMainLooper().thread) {
					viewModel.pendingEvents.setValue(items2)
				} else {
					viewModel.pendingEvents.postValue(items2)
				}
			}
		)
	}

	/**
	 * 构造ViewModel
	 */
	override fun createViewModel(): TabRouter {
		// Scoped to the activity's store, so the same `TabRouter` outlives this fragment's view
		// and is returned to any caller that asks that activity for it with this factory.
		val owner: ViewModelStoreOwner = requireActivity()
		return ViewModelProvider(owner, EventLogger()).get(TabRouter::class.java)
	}

	/**
	 * 绑定用户信息
	 */
	fun bindUserInfo(data: OAuthToken?) {
		// A null token or a missing URL gives Glide an empty string as the model.
		val header = data?.headImageUrl ?: ""
		// 是否登录
		if (data == null) {
			// While logged out, the header text is a prefix followed by the app name, and the
			// login button is shown again.
			binding.headerTv.text =
				"${StringDecoder.decode(byteArrayOf(), 229)}${AppContext.get().getText(R.string.app_name)}"
			binding.headerLoginBtn.visibility = View.VISIBLE
		} else {
			binding.headerTv.text = data.nickname
			binding.headerLoginBtn.visibility = View.GONE
		}
		// 加载头像数据
		binding.headerIv.let { imageView ->
			(Glide.with(imageView))
				.load(header)
				// 加载中默认 图片
				.placeholder(R.drawable.mine_icon_avatar)
				// 请求失败要显示的图片
				.error(R.drawable.mine_icon_avatar)
				.transition(DrawableTransitionOptions.withCrossFade(GlideConfig.crossFadeFactory))
				// 60dp 圆角
				.apply(
					RequestOptions.bitmapTransform(
						RoundedCorners(
							(AppComponents.baseAppComponent.application().resources.displayMetrics.density * 60f
								+ 0.5f).toInt()
						)
					)
				)
				.into(binding.headerIv)
		}
	}


	/**
	 * 初始化数据
	 */
	override fun initData() {
		// Starts the login-data load with `false`, whereas the header click passes `true`. The
		// header is drawn in its logged-out form until the `results` observer delivers data.
		val activity = requireActivity()
		// 数据加载
		RemoteLoader.instance.load(activity, false)
		EventBroadcaster.log(TextDecoder.decode(byteArrayOf(), 14))
		// 用户信息绑定
		bindUserInfo(null)
	}

	override fun onViewDestroyed() {
	}

	/**
	 * Every call returns the same controller instance that the lazy block created.
	 */
	fun getAdapter(): HomeController = presenterLazy.value

	override fun onDestroyView() {
		super.onDestroyView()
	}
}

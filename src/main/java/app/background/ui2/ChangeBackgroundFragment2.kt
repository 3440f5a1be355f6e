/*
 * Shows a tabbed screen of background choices, reachable by route, whose data comes from a view
 * model shared with the host activity. When the view is created it checks the network, loads items
 * only when connected, and watches the view model's type names. Each new list of names resets the
 * fragment's two lists, refills the tab names and rebuilds the pager and tabs. The save button
 * hands the first selected item to the view model, and every resume checks the network again.
 */
package app.background.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.core.base.di.provider.baseAppComponent
import app.util.NetworkUtils
import app.base.mvvm.BaseDataBindingFragment as BaseBindingFragment
import com.editor.app.base.mvvm.BaseViewModel
import com.editor.app.changebg.databinding.ChangeBgActivityMainBinding
import app.camera.result.swapgender.ChangeBgMainViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.guard.text.codec.impl.TextDecoder
import com.toolkit.common.ext.delegate.lazyinit.LazyHelper
import com.widget.view.ext.onClickDebounced

/**
 * ARouter registers this fragment under this path, so it can be opened by route.
 */
@Route(path = "/change/background/bg")
class ChangeBackgroundFragment2 : BaseBindingFragment() {

    /**
     * Built with requireActivity(), so the view model belongs to the host activity and is shared
     * with its other fragments; that call throws if the fragment is not attached when this is
     * first read.
     */
    val viewModel: ChangeBgMainViewModel by LazyHelper.create {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }
    /**
     * In this file the list is only cleared on each new list of names and searched by the save
     * button.
     */
    val backgroundItems: MutableList<ChangeBgFragment> by LazyHelper.create { ArrayList<ChangeBgFragment>() }
    /**
     * Holds a copy of the latest typeNames list.
     */
    val tabNames: MutableList<String> by LazyHelper.create { ArrayList<String>() }

    override fun provideViewModel(): BaseViewModel = viewModel


    // 网络状态检测和UI更新
    fun updateNetworkStatusView(): Boolean {
        if (NetworkUtils.isNetworkConnected(requireContext())) {
            // 有网
            (binding as ChangeBgActivityMainBinding).networkStatusView.visibility = View.GONE
            return true
        } else {
            // 无网
            (binding as ChangeBgActivityMainBinding).networkStatusView.visibility = View.VISIBLE
            Toast.makeText(
                baseAppComponent.appContext(),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 136),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
    }

    override fun onPrepareData() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ChangeBgActivityMainBinding.inflate(inflater, container, false)

    /**
     * super.onCreateView must run first, because the binding casts below need the inflated
     * binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // 在 onCreateView 中进行初始化和配置
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (updateNetworkStatusView()) {
            // 联网状态下加载数据
            viewModel.loadItems()
        }
        (binding as ChangeBgActivityMainBinding).networkStatusView.onClickDebounced(ClickHandler(this))
        (binding as ChangeBgActivityMainBinding).bottomBar.saveButton.onClickDebounced {
            // find gives the first selected item, or null when none is selected or the list is
            // empty; null goes to toSave as it is.
            val currentModel = backgroundItems.find {
                it.selected
            }
            viewModel.toSave(currentModel)
        }
        // 监听 list 数据的变化
        viewModel.typeNames.observe(viewLifecycleOwner, Observer<List<String>> {
            // Both lists are cleared first, so names from an earlier list do not add up; the
            // observer ends with the view's lifecycle.
            backgroundItems.clear()
            tabNames.clear()
            tabNames.addAll(it)
            TabListObserver<Any>(this).onChanged(it)

            // Runs on every new list, so each time a fresh adapter and a new mediator are
            // attached.
            setupViewPager()
        })
        return view
    }

    override fun onResume() {
        super.onResume()
        // The result is ignored here, so coming back online on resume only hides the status view
        // and does not reload items.
        updateNetworkStatusView()
    }


    /**
     * The adapter and the title binder both take this fragment.
     */
    override fun setupViewPager() {
        val tabPagerAdapter = TabPagerAdapter(this, requireActivity())
        (binding as ChangeBgActivityMainBinding).run {
            viewPager.run {
                // 设置预加载页面数量
                offscreenPageLimit = 2
                // 禁用状态保存
                isSaveEnabled = false
                adapter = tabPagerAdapter
            }
            // 关联 TabLayout 与 ViewPager2
            TabLayoutMediator(
                tabLayout, viewPager, true, true, TabTitleBinder4(this@ChangeBackgroundFragment2)
            ).attach()
            // All three callbacks are empty, so selecting a tab does nothing beyond what the
            // mediator already does.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe call skips setting the title when the fragment has no activity.
        activity?.title = TextDecoder.decode(byteArrayOf(), 224)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}

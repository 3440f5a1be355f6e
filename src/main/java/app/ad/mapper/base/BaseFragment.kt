/*
 * Defers a fragment's setup until it is resumed. onViewCreated sets a flag, and the next onResume
 * clears it and runs initView, initListener and loadData, so setup runs once for each created
 * view. A lazily built oOOOOoOO is dismissed when the view is destroyed if it is showing.
 */
package app.ad.mapper.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import oOOO000o.oo00O00.o0O0000O.oO0000O.oOOOOoOO

abstract class BaseFragment : Fragment() {

    private var pendingLoad = false

    /** 延迟创建的加载对话框 */
    private val loadingDialog: Lazy<oOOOOoOO> = lazy {
        oOOOOoOO(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (loadingDialog.value.isShowing()) {
            loadingDialog.value.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingLoad) {
            // The flag is cleared before the calls, so a later resume without a new view does not
            // repeat setup.
            pendingLoad = false
            initView()
            initListener()
            loadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingLoad = true
    }

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 设置监听器
     */
    abstract fun initListener()

    /**
     * 加载数据
     */
    abstract fun loadData()
}

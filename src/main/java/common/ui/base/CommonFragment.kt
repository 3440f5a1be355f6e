package common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A page: its view is [createContentView] (by default the layout [getLayoutId]); once the view is made, [initView],
 * [initListener] and [initData] set it up. [afterDestroyView] runs when the view is gone.
 */
abstract class CommonFragment : Fragment() {

    open fun getLayoutId(): Int = 0

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? =
        if (getLayoutId() != 0) inflater.inflate(getLayoutId(), container, false) else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initData()
    }

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    open fun afterDestroyView() {}
}

/*
 * Hosts a fragment found through ARouter inside this fragment, or shows a message when the lookup
 * fails. observeViewModel shows the content layout, navigates to a path from oOOOOoOO.oooOOo0o and
 * wraps the outcome in a Result with code 0 on success or 1 on failure. It then passes that Result
 * straight to a local callback, which either hides the content layout and swaps the fragment in,
 * or keeps the content shown with the result message.
 */
package quavilor.fragment.cutout

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

import com.toolkit.ui.helper.SpanHelper
import app.crash.report.FragmentSwitcher
import com.app.core.result.Callback
import app.callback.Result
import com.app.base.ui.mvvm.BaseFragment
import com.app.module.dazibao.R
import com.app.module.dazibao.databinding.FragmentCutoutBinding

/**
 * ARouter maps this path to the class, so other modules can create it by path alone.
 */
@Route(path = "/quavilor/fragment/cutout")
class CutoutFragment : BaseFragment<FragmentCutoutBinding, CutoutViewModel>() {

    companion object {
        const val initialMode = 0
    }

    override fun initViews() {
        binding.titleView.text = oOOOOoOO.oooOOo0o(byteArrayOf(), 20)
    }

    override fun getLayoutId(): Int = R.layout.quavilor_fragment_cutout

    fun showContent() {
        SpanHelper.applyVisibility(byteArrayOf(), 253, binding.contentLayout, 0)
    }

    override fun initData() {

    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The content is visible before the lookup, and only a successful lookup hides it again.
        showContent()

        val context = requireContext()
        val path = oOOOOoOO.oooOOo0o(byteArrayOf(), 139)
        val callback = object : Callback<Result<Fragment>> {
            override fun accept(result: Result<Fragment>) {
                val fragment = result.value
                if (fragment != null) {
                    // 8 equals View.GONE, and the routed fragment goes to childFragmentManager
                    // under fragmentContainer's id.
                    SpanHelper.changeVisibility(byteArrayOf(), 97, binding.contentLayout, 8)
                    FragmentSwitcher.switchFragment(
                        childFragmentManager,
                        fragment,
                        binding.fragmentContainer.id,
                        ""
                    )
                } else {
                    showContent()
                    binding.emptyView.visibility = View.GONE
                    binding.messageView.text = result.message ?: ""
                }
            }
        }

        // Look up the routed fragment and hand it (or a failure result) to the callback
        val target = ARouter.getInstance().build(path).navigation(context)
        // A null or non-Fragment navigation result falls through the safe cast into the failure
        // branch.
        val fragment = target as? Fragment
        val result = if (fragment != null) {
            Result(0, oOOOOoOO.oooOOo0o(byteArrayOf(), 73), fragment)
        } else {
            val builder = StringBuilder()
            SpanHelper.appendDecoded(byteArrayOf(), 211, builder, path)
            // This Result carries no fragment, so the callback takes its message branch.
            Result<Fragment>(1, SpanHelper.buildDecoded(byteArrayOf(), 6, builder))
        }
        // The callback runs synchronously, inside this observeViewModel call.
        callback.accept(result)
    }

    /**
     * Scoping to requireActivity makes fragments of one activity share a CutoutViewModel.
     */
    override fun createViewModel(): CutoutViewModel =
        ViewModelProvider(requireActivity()).get(CutoutViewModel::class.java)

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}

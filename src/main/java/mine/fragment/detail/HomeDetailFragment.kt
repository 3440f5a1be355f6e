/*
 * Shows the signed-in user's profile fields in a list and lets the user log out. observeViewModel
 * subscribes to the shared RemoteLoader results. Each value it emits is cast to HomeUser, turned
 * into DetailItem rows and pushed into the lazily built adapter. The logout button resets the
 * login state, starts two database deletes, sets those results to null and finishes the host
 * activity. Setting the results to null runs the same observer, which empties the list.
 */
package mine.fragment.detail

import android.os.Build
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.image.save.LoginLifecycleObserver
import com.account.sdk.login.data.bean.HomeUser
import com.app.base.mvvm.fragment.BaseFragment
import com.app.modules.mine.R
import com.app.modules.mine.bean.DetailItem
import com.app.modules.mine.databinding.MineFragmentMineDetailBinding
import com.app.modules.mine.fragment.MineViewModel
import com.app.modules.mine.fragment.MineViewModelFactory
import com.app.modules.mine.fragment.binder.DetailItemBinder
import app.login.remote.RemoteLoader
import com.drakeet.multitype.MultiTypeAdapter
import com.guard.reflect.runtime.Reflector
import com.guard.text.runtime.core.StringDecoder
import com.storage.local.room.database.core.MyDatabase
import com.tools.common.util.ext.delegate.createLazy
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

@Route(path = "/mine/fragment/home_detail")
class HomeDetailFragment : BaseFragment<MineFragmentMineDetailBinding, MineViewModel>() {
    /**
     * Registering DetailItemBinder lets the adapter render DetailItem rows. The adapter is
     * attached to the RecyclerView only once data first arrives.
     */
    val adapter: MultiTypeAdapter by createLazy {
        MultiTypeAdapter().apply {
            register(DetailItem::class, DetailItemBinder())
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }


    override fun getLayoutId(): Int = R.layout.mine_fragment_mine_detail

    override fun initViews() {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            requireActivity().window?.let { window ->
                Reflector.callWithInt(byteArrayOf(), 154, window.decorView, 9216)
            }
        }
        requireActivity().title = oOOOOoOO.oooOOo0o(byteArrayOf(), 253)
        // Rows are laid out vertically, with a divider between each one.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@HomeDetailFragment.context)
            addItemDecoration(DividerItemDecoration(this@HomeDetailFragment.context, DividerItemDecoration.VERTICAL))
        }

        binding.btnLogout.setOnClickListener {
            activity?.let { activity ->

                RemoteLoader.instance.let { loader ->
                    // Reset the login state, clear the stored records and close the page
                    val loginObserver = LoginLifecycleObserver(activity, activity)
                    // The observer is built only to reach its flag and scheduler during logout; it
                    // is not added to any lifecycle here.
                    loginObserver.isPersistFlag = false
                    LoginLifecycleObserver.loginState.setValue(
                        java.lang.Boolean.FALSE
                    )
                    // subscribeOn runs each delete on the observer's scheduler, and subscribe
                    // starts it without waiting, so finish can run before either delete completes.
                    MyDatabase.instance.let {
                        it.mineDao().delete(StringDecoder.decode(byteArrayOf(), 208))
                            .subscribeOn(loginObserver.schedulerProvider().scheduler())
                            .subscribe()
                        it.mineDao().delete(StringDecoder.decode(byteArrayOf(), 106))
                            .subscribeOn(loginObserver.schedulerProvider().scheduler())
                            .subscribe()
                    }

                    // A null value makes the observer build an empty list, which clears the rows
                    // on screen.
                    loader.results.setValue(null)
                    activity.finish()
                }
            }
        }
    }

    override fun onViewDestroyed() {

    }

    /**
     * The ViewModel is taken from the activity's store, so other fragments in the same activity
     * share this instance.
     */
    override fun createViewModel(): MineViewModel =
        ViewModelProvider(requireActivity(), MineViewModelFactory()).get(MineViewModel::class.java)

    override fun observeViewModel() {
        super.observeViewModel()

        // Every value emitted rebuilds the whole list from scratch. A null value produces no rows.
        RemoteLoader.instance.results.observe(this, Observer<Any?> { value ->

            val list = mutableListOf<DetailItem>()
            (value as HomeUser?)?.let {
                // Only this first row uses type 1; the rest use 0. Null fields become empty
                // strings.
                list += DetailItem(1, oOOOOoOO.oooOOo0o(byteArrayOf(), 65), it.accessToken ?: "")
                list += DetailItem(0, oOOOOoOO.oooOOo0o(byteArrayOf(), 10), it.nickname ?: "")

                // A sex value of 2 picks the first label. Any other value, such as 0 or 1, picks
                // the second.
                list += DetailItem(0,
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 141), if (it.sex == 2) StringDecoder.decode(
                        byteArrayOf(), 172
                    ) else StringDecoder.decode(byteArrayOf(), 106))
                list += DetailItem(0, StringDecoder.decode(byteArrayOf(), 74), it.city ?: "")
            }
            // The adapter is set only when the check returns null, so later values reuse the
            // attached adapter.
            if (Reflector.call(byteArrayOf(), 138, binding.recyclerView) == null) {
                binding.recyclerView.adapter = adapter
            }
            // The old item list is replaced outright and the whole view is redrawn, with no
            // per-row diffing.
            adapter.items = list
            adapter.notifyDataSetChanged()
        })
    }

    override fun initData() {

    }



    override fun onDestroyView() {
        super.onDestroyView()

    }

}

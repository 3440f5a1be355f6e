/*
 * Shows a landing news scene inside a fragment whose view model it shares with its host activity.
 * One CardListener is picked when the fragment is constructed and passed to both the header and
 * content loaders. The toolbar navigation button and the system back button follow the same path:
 * report a landing event, route to a destination, then finish the activity.
 */
package app.landing.news

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider


import kotlin.random.Random
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

import app.common.codec.text.impl.StringDecoder
import app.databinding3.Layouts
import app.scene.cache.FeatureFlags
import app.ui.binding.LandingBinding
import app.landing.flow.ScenesViewModel
import app.landing.flow.sceneInfo
import app.landing.flow.ViewModelFactory
import app.model6.CardListener
import app.ui.mvvm.BaseFragment
import app.ui.mvvm.BaseViewModel
import app.router.core.nav.launcher.Router
import app.binding2.EventBroadcaster
import app.binding2.SdkBootstrap
import app.widget.theme.res.values.ThemeAttrs
import app.widget.theme.res.values.ThemeColors
import app.widget.theme.res.values.util.ThemeUtils

class LandingNewsFragment : BaseFragment<LandingBinding, ScenesViewModel>() {

    companion object {
        /**
         * Runs once, when the companion object is first loaded; the returned value is discarded.
         */
        init {
            oOOOOoOO.oooOOo0o(byteArrayOf(), 25)
        }

        /**
         * Builds the event parameters from the current scene. Every id name is followed by "+", so
         * typeIds [3, 5] give "name3+name5+". Type 201 adds that joined string, 202 adds a fixed
         * pair, and any other type adds neither; two common entries follow before the broadcast.
         */
        private fun reportLandingEvent(fragment: LandingNewsFragment) {
            val sceneInfo = fragment.viewModel.sceneInfo
            val cacheInfo = sceneInfo.entry()
            val params = HashMap<String, String>()
            val ids = StringBuilder()
            for (id in sceneInfo.typeIds) {
                ids.append(sceneInfo.nameOf(id)).append("+")
            }
            when (sceneInfo.sceneType) {
                201 -> params[oOOOOoOO.oooOOo0o(byteArrayOf(), 39)] = ids.toString()
                202 -> params[StringDecoder.decode(byteArrayOf(), 10)] = StringDecoder.decode(byteArrayOf(), 183)
            }
            params[StringDecoder.decode(byteArrayOf(), 55)] = cacheInfo.name
            params[StringDecoder.decode(byteArrayOf(), 27)] = StringDecoder.decode(byteArrayOf(), 57)
            EventBroadcaster.broadcastAll(StringDecoder.decode(byteArrayOf(), 157), params)
        }
    }

    /**
     * Set once in init and reused for header and content, so both show the same pick.
     */
    private val tabs: CardListener

    init {
        // Each candidate is added only when its condition holds. If neither flag is enabled and
        // the SDK is ready, the list is empty and random() throws NoSuchElementException, so the
        // fragment cannot be constructed.
        val filteredTabs = mutableListOf<CardListener>()
        if (FeatureFlags.current().isPrimaryEnabled()) {
            filteredTabs.add(CardListener.PRIMARY)
        }
        if (FeatureFlags.current().isSecondaryEnabled()) {
            filteredTabs.add(CardListener.SECONDARY)
        }
        if (!SdkBootstrap.isReady()) {
            filteredTabs.add(CardListener.FALLBACK)
        }

        // Pick one of the candidates by their natural order
        this.tabs = filteredTabs.random(Random.Default)
    }

    override fun getLayoutId(): Int
        = Layouts.scenes_fragment_landing_news

    override fun createViewModel(): ScenesViewModel {
        // Scoping the provider to the activity returns the same ScenesViewModel instance the
        // activity and its other fragments get.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initViews() {
        // The callback is enabled from the start, so back presses reach BackPressedCallback
        // instead of the default handling.
        activity?.onBackPressedDispatcher?.addCallback(BackPressedCallback())

        val layout = binding.weatherLayout.star
        val context = requireContext()
        val primaryRes = ThemeUtils.resolveResourceId(context, ThemeAttrs.colorPrimary)
        // resolveResourceId yields 0 when the theme attribute is missing, in which case a fixed
        // color is used.
        layout.setBackgroundResource(if (primaryRes == 0) ThemeColors.color_16B334 else primaryRes)

        val toolbar = binding.weatherLayout.title
        toolbar.title = viewModel.currentEntry().name

        toolbar.setNavigationOnClickListener {
            // The event is reported before navigating and finishing, while the fragment and its
            // view model are still reachable.
            reportLandingEvent(this)
            Router.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 216))
                .navigation()
            requireActivity().finish()
        }

        // Header and content are loaded into separate views but use the same tabs value.
        viewModel.sceneInfo.loadHeader(requireActivity(), binding.title, tabs)

        viewModel.sceneInfo.loadContent(requireActivity(), binding.star, tabs)
    }

    override fun initData() {
    }

    override fun observeViewModel() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Mirrors the toolbar navigation path, but builds its route from a different encoded string.
     */
    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            reportLandingEvent(this@LandingNewsFragment)
            Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 89)).navigation()
            requireActivity().finish()
        }
    }
}

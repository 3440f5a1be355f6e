/*
 * Runs a landing screen that plays the first segment of a Lottie animation with the title and
 * subtitle hidden, then reveals them and plays the rest. The title, subtitle, action button and
 * description come from the activity-scoped ScenesViewModel, and only the first scene type drives
 * the button and the description. The description text for each known scene type gets sized or
 * colored key words through sizeSpan and sizeColorSpan. A guide overlay is anchored to the action
 * button once the button is laid out, and it is detached when the view is destroyed.
 */
package app.landing.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View

import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.drakeet.multitype.MultiTypeAdapter

import app.R
import app.base.di.baseAppComponent
import app.base.ktx.lazyInit
import app.common.binder.CardItemBinder
import app.common.model.CardItem
import app.landing.flow.ScenesViewModel
import app.landing.flow.ViewModelFactory
import app.overlay.GuideAnimation
import app.cache.mmkv.AnalyticsReporter
import app.scene.cache.FeatureFlags
import app.strings.codec.StringDecoder
import app.strings.ops.StringOps
import app.ui.binding.LandingContentBinding
import app.ui.mvvm.BaseFragment

import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class LandingContentFragment : BaseFragment<LandingContentBinding, ScenesViewModel>() {

    /**
     * Holds the overlay returned by guideAnimation.show so it can be detached before it is shown
     * again and in onDestroyView; it is null until the button's first layout.
     */
    private var bannerView: View? = null

    private val guideAnimation by lazyInit { GuideAnimation() }
    /**
     * Lazily built adapter that renders CardItem entries with CardItemBinder; the binder's click
     * callback is empty.
     */
    private val controller by lazyInit {
            MultiTypeAdapter().apply {
                register(CardItem::class, CardItemBinder(requireActivity()) { })
            }
        }

    override fun createViewModel(): ScenesViewModel {
        // Using requireActivity() as the owner means this fragment gets the same ScenesViewModel
        // instance as anything else in the activity that asks for it.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_content_one_key_clean

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the guide overlay so it does not outlive the fragment's view.
        guideAnimation.detach(bannerView)
    }

    override fun onViewDestroyed() {}

    override fun initData() {}

    override fun initViews() {
        // Runs before the texts are set; the title and subtitle stay hidden until the first
        // animation segment finishes.
        setupAnimation()

        binding.titleView.text = viewModel.contentText().title()
        binding.subtitleView.text = viewModel.contentText().subtitle()

        // Only element 0 of the scene types is used; a null list makes sceneType null, which
        // leaves the button text null and sends the description to the else branch.
        val sceneType = viewModel.sceneProvider().sceneTypes()?.get(0)
        val cleanType = sceneType?.let { viewModel.sceneProvider().sceneOf(it) }
        val sceneInfo = cleanType?.guideInfo()
        val titleText = sceneInfo?.buttonText()
        val subTitleText = cleanType?.guideInfo()?.description()

        binding.actionButton.text = titleText
        // Scene type 19 also reports a session start before the scene is opened; with a null
        // sceneType a click does nothing.
        binding.actionButton.setOnClickListener {

            sceneType?.let {
                if (it == 19) {
                    AnalyticsReporter.trackSessionStart()
                }
            }

            sceneType?.let {
                FeatureFlags.getInstance().open(requireContext(), it)
            }
        }

        // Random value from 400 to 700 inclusive, used only by scene types 21 and 25, where it is
        // appended to the content builder and also becomes the highlighted key.
        val randomSize = (400..700).random()

        // Scene types without their own text keep the scene's description
        binding.descriptionView.text = when (sceneType) {
            2 -> sizeSpan(
                oOOOOoOO.oooOOo0o(byteArrayOf(), 98),
                StringDecoder.decode(byteArrayOf(), 250)
            )
            21 -> {
                // The content is built on top of a builder that already holds the decoded text
                // plus randomSize, so the key built from the same number can be matched and styled
                // inside it.
                val builder = StringBuilder()
                StringOps.appendDecoded(byteArrayOf(), 132, builder, randomSize)
                val content = StringOps.buildDecoded(byteArrayOf(), 179, builder)
                val key = StringOps.buildDecoded(byteArrayOf(), 79, StringBuilder().append(randomSize))
                sizeColorSpan(content, key, Color.parseColor(StringDecoder.decode(byteArrayOf(), 183)))
            }
            22 -> sizeSpan(oOOOOoOO.oooOOo0o(byteArrayOf(), 194))
            23 -> sizeSpan(
                StringDecoder.decode(byteArrayOf(), 241),
                StringDecoder.decode(byteArrayOf(), 223)
            )
            24 -> sizeSpan(
                oOOOOoOO.oooOOo0o(byteArrayOf(), 102),
                StringDecoder.decode(byteArrayOf(), 115)
            )
            6 -> sizeSpan(oOOOOoOO.oooOOo0o(byteArrayOf(), 216))
            25 -> {
                val builder = StringBuilder()
                StringOps.appendDecoded(byteArrayOf(), 248, builder, randomSize)
                val content = StringOps.buildDecoded(byteArrayOf(), 159, builder)
                val key = StringOps.completeDecoded(byteArrayOf(), 29, StringBuilder().append(randomSize))
                sizeColorSpan(content, key, Color.parseColor(StringDecoder.decode(byteArrayOf(), 173)))
            }
            12 -> sizeSpan(StringDecoder.decode(byteArrayOf(), 30))
            19 -> sizeSpan(
                StringDecoder.decode(byteArrayOf(), 220),
                StringDecoder.decode(byteArrayOf(), 152)
            )
            else -> subTitleText
        }

    }

    // Enlarges the first occurrence of each key; stops at the first key that is not found
    private fun sizeSpan(content: String, vararg keys: String?): SpannableString {
        val spannable = SpannableString(content)
        for (key in keys) {
            // A null key is skipped without ending the loop, unlike a key that is not found in the
            // content.
            if (key != null) {
                val start = content.indexOf(key)
                if (start < 0) {
                    break
                }
                // The true argument makes 24 a dp size, and EXCLUSIVE_EXCLUSIVE keeps text
                // inserted at either edge out of the span.
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    // Enlarges and colors the first occurrence of the key
    private fun sizeColorSpan(content: String, key: String?, color: Int): SpannableString {
        val spannable = SpannableString(content)
        // A null key, a color of 0 or a key missing from the content leaves the text plain.
        if (key != null && color != 0) {
            val start = content.indexOf(key)
            if (start >= 0) {
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                StringOps.setColorSpan(color, spannable, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    private fun setupAnimation() {
        binding.titleView.visibility = View.GONE
        binding.subtitleView.visibility = View.GONE
        // The first segment is frames 0 to 30, and repeatCount 1 makes it play twice before the
        // end listener fires.
        with(binding.animationView) {
            setAnimation(oOOOOoOO.oooOOo0o(byteArrayOf(), 5))
            speed = 1F
            repeatCount = 1
            setMinAndMaxFrame(0, 30)
            val endListener = AnimationEndListener(this, this@LandingContentFragment)
            addAnimatorListener(endListener)
            playAnimation()
        }
        // The guide is anchored to the action button, so it needs the button's layout
        binding.actionButton.doOnLayout {
            guideAnimation.detach(bannerView)
            bannerView = guideAnimation.show(
                binding.contentLayout,
                binding.actionButton,
                9,
                (StringOps.displayMetrics(byteArrayOf(), 132, baseAppComponent.application().resources).density
                        * 5.0F + 0.5F).toInt(),
                150.0F
            )
        }
    }

    /**
     * Switches the animation to its second segment when the first one ends or is cancelled.
     */
    private class AnimationEndListener(
        private val animationView: LottieAnimationView,
        private val fragment: LandingContentFragment
    ) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            // Listeners are removed before showAnimationViews restarts playback; otherwise the end
            // of the second segment would call this listener again and replay frames 30 to 268
            // without end.
            animationView.removeAllAnimatorListeners()
            fragment.showAnimationViews()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation) ;
            animationView.removeAllAnimatorListeners();

            fragment.showAnimationViews()
        }

    }

    /**
     * The second segment, frames 30 to 268, keeps the earlier repeatCount of 1, so it also plays
     * twice.
     */
    private fun showAnimationViews() {
        binding.titleView.visibility = View.VISIBLE
        binding.subtitleView.visibility = View.VISIBLE
        binding.animationView.apply {
            setMinAndMaxFrame(30, 268)
            playAnimation()
        }
    }
}

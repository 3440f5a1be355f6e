/*
 * Hosts the scratch-card home page. It binds the activity-scoped SettingsViewModel's live data to
 * a marquee, a prize dialog and three reward dialogs, and drives each scratch from a throttled
 * button click, through an event request, to the end of the Lottie animation. The animator
 * listener is where a scratch takes effect: it spends a chance, picks a card, sends every fourth
 * card to the big-prize dialog, and saves the settings as JSON on the io scheduler. Gold changes
 * are animated by the card animator chosen in initView, so updateGold relies on presenter being
 * set first.
 */
package mirorio.ui.home

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.base.core.kit.di.holder.AppComponentHolder
import app.base.core.kit.log.print.Logger
import app.base.core.kit.store.kv.local.KvStoreProvider
import app.base.core.net.request.EventRequest
import app.base.core.net.request.EventRequestObservable
import app.scratch.core.common.R as CommonR
import app.base.mvvm.BaseDataBindingFragment as BaseBindingFragment
import app.scratch.core.common.base.BaseViewModel
import app.scratch.core.common.base.MessageEvent
import app.scratch.core.common.dialog.BonusRewardDialog
import app.scratch.core.common.dialog.ChanceRewardDialog
import app.award.dialog.GiftDialogHost
import app.scratch.core.common.dialog.RewardDialog
import app.scratch.core.common.dialog.ScratchCard
import app.scratch.core.common.ext.applyPressAnimation
import app.scratch.core.common.helper.AppPage
import app.scratch.core.common.helper.DayChecker
import app.scratch.core.common.helper.GuideHelper
import app.animation.LottieOverlay
import app.scratch.core.common.helper.PageTracker
import app.scratch.core.common.helper.SoundPlayer
import animation.driver.AnimationDriver
import app.scratch.core.common.helper.anim.PrimaryCardAnimator
import app.scratch.core.common.helper.anim.QuaternaryCardAnimator
import app.scratch.core.common.helper.anim.ScratchStyle
import app.scratch.core.common.helper.anim.SecondaryCardAnimator
import app.scratch.core.common.helper.anim.TertiaryCardAnimator
import app.scratch.core.common.prize.PrizeDialogs
import app.scratch.core.common.wallet.data.local.GoldStore
import app.marquee.animation.MarqueeStartTask
import app.scratch.core.game.databinding.MirorioHomeFragmentBinding
import app.scratch.core.settings.model.ScratchSettings
import app.scratch.core.settings.viewmodel.NoOpConsumer
import app.scratch.core.settings.viewmodel.SaveErrorConsumer
import app.settings.viewmodel.SettingsViewModel
import app.sdk.core.tools.EventReporter
import app.strings.codec.StringCodec
import app.strings.decoder.ByteStringDecoder
import app.ui.toolbar.HeaderToolbar

/**
 * Registers the page with ARouter so it can be opened by this path rather than by class.
 */
@Route(
    path = "/mirorio/pages/home"
)
/**
 * Shares state with other pages of the same activity through the activity-scoped view model, and
 * keeps a small amount of its own state: the switch flag, the chosen animator and the last shown
 * gold amount.
 */
class MirorioHomeFragment : BaseBindingFragment() {
    /**
     * Mirrors the mode switch's checked state and is written only by the switch listener set in
     * initView.
     */
    var isChecked = false
    /**
     * Card animator chosen in initView and null before that; updateGold's safe call skips the
     * count animation while it is null.
     */
    var presenter: AnimationDriver? = null
    /**
     * Gold amount shown after the last update and used as the start value of the next count
     * animation; it starts at 0, so the first updateGold counts up from zero.
     */
    var lastProgress = 0F
    val defaultState: Lazy<LottieOverlay> = lazy(DefaultStateFactory)
    /**
     * Activity-scoped: NewInstanceFactory builds it on the first request and the activity's store
     * returns that same instance afterwards. The first access must happen while the fragment is
     * attached, because requireActivity throws otherwise.
     */
    val viewModel: Lazy<SettingsViewModel> =
        lazy {
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
                .get(SettingsViewModel::class.java)
        }
    /**
     * Built lazily with this fragment as owner; the chance, gold and bonus observers all show
     * their dialogs through this one host.
     */
    val playbackController: Lazy<GiftDialogHost> = lazy { GiftDialogHost(this) }

    /**
     * Inflates without attaching to the group, leaving the base class to place the returned root.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val binding: MirorioHomeFragmentBinding = MirorioHomeFragmentBinding.inflate(inflater, group, false)
        return binding
    }

    fun requireViewModel(): SettingsViewModel {
        return viewModel.value
    }

    /**
     * Gives the base class the same activity-scoped instance that the page itself uses.
     */
    override fun provideViewModel(): BaseViewModel {
        return requireViewModel()
    }

    /**
     * Records this page as current each time it returns to the foreground, not only on first
     * creation.
     */
    override fun onResume() {
        super.onResume()
        PageTracker.enter(AppPage.MIRORIO)
    }

    override fun initView() {
        EventReporter.report(ByteStringDecoder.decode(byteArrayOf(), 242))
        val content = (requireBinding() as MirorioHomeFragmentBinding).content
        content.setViewModel(requireViewModel())

        // An empty list is ignored, so the marquee keeps its previous messages. The start task is
        // posted to the view's queue rather than run inline, so it runs after setMessages has
        // returned.
        requireViewModel().marqueeMessages.observe(this) {
            val todoMsgs: ArrayList<String> = it

            (requireBinding() as MirorioHomeFragmentBinding).content.marqueeView.let {
                val enterAnim = it.enterAnimRes
                val exitAnim = it.exitAnimRes
                if (todoMsgs.isNotEmpty()) {
                    it.setMessages(todoMsgs)
                    it.post(MarqueeStartTask(it, enterAnim, exitAnim))
                }
            }
        }

        requireViewModel().scratching.observe(this, BooleanChangeObserver)

        // Receives the cards the animator listener below sends on every fourth scratch. They are
        // shown through PrizeDialogs on the child fragment manager, with a callback that holds
        // this fragment and the card.
        requireViewModel().bigPrize.observe(this, object : Observer<ScratchCard> {
            override fun onChanged(finishedState: ScratchCard) {
                val baseCtrlInfo = PrizeDialogs
                val tag: String = ByteStringDecoder.decode(byteArrayOf(), 172)
                val fragmentManager: FragmentManager = childFragmentManager
                baseCtrlInfo.show(tag, fragmentManager, PrizeDialogCallback(this@MirorioHomeFragment, finishedState))
            }
        })

        // The dialog is built with the fixed value 5, and the posted Float goes only to the
        // callback. It is shown on the parent fragment manager through the shared dialog host.
        requireViewModel().chanceReward.observe(this) {
            val originV: Float = it
            val playbackController: GiftDialogHost = dialogHost()
            val baseCtrlInfo = ChanceRewardDialog.newInstance(5)
            val fragmentManager: FragmentManager = parentFragmentManager

            val tag: String = StringCodec.decode(byteArrayOf(), 23)
            val callback = RewardDialogCallback(this, originV)
            playbackController.show(
                baseCtrlInfo,
                fragmentManager,
                tag,
                callback
            )
        }

        // Unlike the chance reward, the posted amount is passed into the dialog itself, and the
        // callback receives only the fragment.
        requireViewModel().goldReward.observe(this) {
            val originV: Float = it
            val playbackController: GiftDialogHost = dialogHost()
            val baseCtrlInfo = RewardDialog.newInstance(originV)
            val fragmentManager: FragmentManager = parentFragmentManager
            val tag: String = StringCodec.decode(byteArrayOf(), 224)
            val callback = GoldRewardCallback(this)
            playbackController.show(
                baseCtrlInfo,
                fragmentManager,
                tag,
                callback
            )
        }

        // Follows the same pattern as the gold reward, using BonusRewardDialog and its own
        // callback.
        requireViewModel().bonusReward.observe(this) {
            val originV: Float = it
            val playbackController: GiftDialogHost = dialogHost()
            val baseCtrlInfo = BonusRewardDialog.newInstance(originV)
            val fragmentManager: FragmentManager = parentFragmentManager
            val tag: String = StringCodec.decode(byteArrayOf(), 60)
            val callback = BonusRewardCallback(this)
            playbackController.show(
                baseCtrlInfo,
                fragmentManager,
                tag,
                callback
            )
        }

        (requireBinding() as MirorioHomeFragmentBinding).content.modeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            this.isChecked = isChecked
        }

        // Only the style's ordinal picks the animator below: ordinals 0 to 3 map in order to the
        // four card animators, and any other ordinal throws.
        val style = ScratchStyle.DEFAULT
        // Handed to the animator, which passes in its live data to be observed by this page.
        val observeAnimation = object : (MutableLiveData<Any?>) -> Unit {
            override fun invoke(liveData: MutableLiveData<Any?>) {
                liveData.observe(this@MirorioHomeFragment, AnimationStateObserver<Any?>(this@MirorioHomeFragment))
            }
        }
        presenter = when (style.ordinal) {
            0 -> PrimaryCardAnimator(this, observeAnimation)
            1 -> SecondaryCardAnimator(this, observeAnimation)
            2 -> TertiaryCardAnimator(this, observeAnimation)
            3 -> QuaternaryCardAnimator(this, observeAnimation)
            else -> throw NoWhenBranchMatchedException()
        }

        (requireBinding() as MirorioHomeFragmentBinding).content.lottieView.addAnimatorListener(animatorListener)

        (requireBinding() as MirorioHomeFragmentBinding).content.scratchButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = object : (Unit) -> Unit {
                // The throttleFirst above lets through only the first click in each one-second
                // window, so rapid taps send a single request.
                override fun invoke(unit: Unit) {
                    // Each accepted click sends an event request, and its result is delivered on
                    // the main thread to ReportResultHandler.
                    val request = EventRequestObservable(
                        EventRequest(
                            ByteStringDecoder.decode(byteArrayOf(), 225),
                            StringCodec.decode(byteArrayOf(), 77)
                        )
                    ).observeOn(AndroidSchedulers.mainThread())
                    request.subscribeBy(onNext = ReportResultHandler(this@MirorioHomeFragment))
                }
            })

        (requireBinding() as MirorioHomeFragmentBinding).toolbar.setToolbarListener(
            object : HeaderToolbar.ToolbarListener {
                // Finishes the activity first, then sends a local broadcast through the
                // application context, which stays usable after the activity finishes.
                override fun onLeftClick() {
                    requireActivity().finish()
                    LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                        .sendBroadcast(Intent(StringCodec.decode(byteArrayOf(), 0)))
                }

                // Only finishes the activity; no broadcast is sent.
                override fun onRightClick() {
                    requireActivity().finish()
                }
            }
        )

        (requireBinding() as MirorioHomeFragmentBinding).content.scratchButton.addOnLayoutChangeListener(
            ScratchButtonLayoutListener(this)
        )
        (requireBinding() as MirorioHomeFragmentBinding).content.scratchButton.let {
            applyPressAnimation(
                it,
                this
            )
        }

        // Runs last, after presenter has been assigned, so the initial gold amount is animated.
        updateGold()
    }

    /**
     * Animates the gold view over 1000 ms from the previous amount to the amount now in GoldStore,
     * then plays the gold sound. For example, with lastProgress at 20 and 35 stored, the view
     * counts from 20 to 35 and lastProgress is left at 35 for the next call.
     */
    fun updateGold() {
        val fristValue = lastProgress

        lastProgress = GoldStore.getInstance().goldAmount()
        presenter?.animateValue(
            (requireBinding() as MirorioHomeFragmentBinding).content.goldView,
            1000L,
            fristValue,
            lastProgress
        )

        val context = requireContext()
        // The player is created once with the application context and kept in SoundPlayer, so
        // later calls replay the same clip instead of building new players.
        if (SoundPlayer.mediaPlayer == null) {
            SoundPlayer.mediaPlayer = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        SoundPlayer.mediaPlayer?.start()
    }

    fun dialogHost(): GiftDialogHost {
        return playbackController.value
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passed to lazy for defaultState; each invoke builds a new LottieOverlay, and lazy calls it
     * at most once.
     */
    private object DefaultStateFactory : Function0<LottieOverlay> {
        override fun invoke(): LottieOverlay {
            return LottieOverlay()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Makes the gold view visible and shows the guide over it. */
        @JvmStatic
        fun showGuide(fragment: MirorioHomeFragment) {
            val goldView: View = (fragment.requireBinding() as MirorioHomeFragmentBinding).content.goldView
            if (goldView.visibility != View.VISIBLE) {
                (fragment.requireBinding() as MirorioHomeFragmentBinding).content.goldView.visibility = View.VISIBLE
            }
            // Points the guide at the gold view and the toolbar title, passing 4 through unchanged
            // along with a callback that holds the fragment. The binding must exist when this is
            // called, because requireBinding is read for every argument.
            GuideHelper.show(
                (fragment.requireBinding() as MirorioHomeFragmentBinding).guideLayer,
                (fragment.requireBinding() as MirorioHomeFragmentBinding).content.goldView,
                (fragment.requireBinding() as MirorioHomeFragmentBinding).toolbar.titleView(),
                4,
                GuideFinishedCallback(fragment)
            )
        }
    }

    private object BooleanChangeObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            // The value is not used on this page.
        }
    }

    /**
     * Created with the fragment and attached to the Lottie view in initView. The scratch button is
     * disabled while the animation plays, so a second scratch cannot start mid-animation.
     */
    val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            (requireBinding() as MirorioHomeFragmentBinding).content.scratchButton.isEnabled = (false)
        }

        // Re-enables the button and applies the scratch. Whichever branch runs, the Lottie view is
        // then cancelled and rewound to progress 0, so the next click starts from the first frame.
        override fun onAnimationEnd(animation: Animator) {
            (requireBinding() as MirorioHomeFragmentBinding).content.scratchButton.isEnabled = (true)
            val vm = requireViewModel()
            // The chance is spent before the check: a count of 1 becomes 0 and the scratch goes
            // ahead, while a count of 0 becomes -1 and only the message event is posted.
            if (--vm.remainingChances < 0) {
                vm.messageEvent.value = MessageEvent(ByteStringDecoder.decode(byteArrayOf(), 55))
            } else {
                // Counts only scratches that went ahead, so the every-fourth rule below is
                // measured in real scratches.
                vm.scratchCount++
                vm.scratching.value = true
                val card = vm.repository().cardPicker.pick()

                // Every fourth scratch is posted to bigPrize instead of being shown directly.
                if (vm.scratchCount % 4 == 0) {
                    // Posting here triggers the bigPrize observer set in initView, which shows the
                    // card as a prize dialog.
                    vm.bigPrize.value = card
                } else {
                    vm.showCard(card)
                }
                // Copies the new count into the settings object that is serialised below, then
                // updates the chance label.
                val settings = vm.settings
                settings.chances = vm.remainingChances
                vm.chanceText.value = ByteStringDecoder.decode(byteArrayOf(), 119) + vm.remainingChances + ""

                val key = ByteStringDecoder.decode(byteArrayOf(), 215)
                val savedSettings = vm.settings
                // On a new day, the old date and the current time are logged and the settings are
                // reset before they are saved.
                if (DayChecker.isNewDay(savedSettings.lastDate)) {
                    Logger.tag(StringCodec.decode(byteArrayOf(), 153)).d(
                        StringCodec.decode(byteArrayOf(), 90)
                                + ScratchSettings::class.java.simpleName
                                + ByteStringDecoder.decode(byteArrayOf(), 111)
                    )
                    Logger.tag(StringCodec.decode(byteArrayOf(), 153)).d(
                        ByteStringDecoder.decode(byteArrayOf(), 14) + savedSettings.lastDate
                                + StringCodec.decode(byteArrayOf(), 246) + System.currentTimeMillis()
                                + StringCodec.decode(byteArrayOf(), 71)
                    )
                    savedSettings.reset()
                }
                // Serialises the settings with the app's Gson and writes them under the decoded
                // key on the io scheduler. The disposable is handed to the view model, and write
                // errors go to SaveErrorConsumer.
                val json = AppComponentHolder.baseAppComponent.gson().toJson(savedSettings)
                val store = KvStoreProvider.get()
                vm.addDisposable(
                    store.saveString(key, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(NoOpConsumer.INSTANCE, SaveErrorConsumer(vm))
                )
            }
            (requireBinding() as MirorioHomeFragmentBinding).content.lottieView.cancelAnimation()
            (requireBinding() as MirorioHomeFragmentBinding).content.lottieView.progress = (0F)
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }
}

/*
 * Runs a prize dial page whose result flow is a loop. The start button uses up one draw, picks a
 * weighted prize range and posts it to the view model. The prize observer stores that prize and
 * starts a short lead-in on the button, and the end observers of the two animators built in
 * initView carry the flow on. Reward dialogs, the balance count-up and coin flights are reached
 * through public methods and companion helpers taking the fragment. The code shares rotationAngle,
 * balance and currentPrize between these steps, and updateBalance depends on balance still holding
 * the last value shown.
 */
package app.lottery.callbacks

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.module.common.ad.AdLoader
import app.base.mvvm.BaseBindingFragment
import com.app.module.common.base.BaseViewModel
import com.app.module.common.base.MessageEvent
import com.app.module.common.dialog.DialogHelper
import com.app.module.common.dialog.LargeRewardDialog
import com.app.module.common.dialog.MediumRewardDialog
import com.app.module.common.dialog.RewardTimesDialog
import com.app.module.common.dialog.SmallRewardDialog
import com.app.module.common.effect.CoinFlyEffect
import com.app.module.common.effect.GoldSound
import com.app.module.common.effect.SoundEffectManager
import com.app.module.common.effect.SoundScene
import com.app.module.common.effect.animator.AlphaPrizeAnimator
import com.app.module.common.effect.animator.PrizeAnimator
import com.app.module.common.effect.animator.PrizeAnimatorType
import com.app.module.common.effect.animator.RotationPrizeAnimator
import com.app.module.common.effect.animator.VibratorPrizeAnimator
import com.app.module.common.effect.animator.ZoomPrizeAnimator
import com.app.module.common.storage.KvStorage
import com.app.module.common.user.wallet.balance.BalanceManager
import com.app.module.lottery.databinding.GameLotteryFragmentDialBinding
import app.lottery.adapter.LotteryAwardAdapter
import com.app.module.lottery.dial.bean.LotteryInfo
import com.app.module.lottery.dial.viewmodel.LotteryDialViewModel
import com.app.module.lottery.dial.viewmodel.LotteryErrorConsumer
import com.app.module.lottery.dial.viewmodel.LotteryInfoConsumer
import com.framework.core.common.di.holder.app.AppComponentHolder
import com.framework.core.common.log.util.LogUtils
import com.framework.core.common.net.http.request.HttpRequest
import com.jakewharton.rxbinding4.view.clicks
import animation.driver.ValueAnimatorDriver
import app.animation.ViewAnimator
import ui.widget.loading.LoadingDialog
import com.tools.android.util.DebugLog
import com.tools.android.util.WeightedRandom
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Objects
import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryDialFragment : BaseBindingFragment<ViewDataBinding>() {
    var selectedIndex = 0
    /**
     * Last balance shown on screen; updateBalance animates from this value to the current one and
     * then overwrites it.
     */
    var balance = 0f
    var prizeAdapter: LotteryAwardAdapter? = null
    /**
     * Coin animator, built in initView and nulled in onDestroyView; calls made before or after
     * that window do nothing because of the safe call.
     */
    var rotateAnimator: PrizeAnimator? = null
    /**
     * Prize range last posted to prizeResult, stored by its observer before the lead-in starts.
     */
    var currentPrize: WeightedRandom.Item<IntRange>? = null
    var spinAnimator: PrizeAnimator? = null
    /**
     * Angle the next spin starts from; spinToPrize(weight, view) replaces it with the rest angle
     * of each prize.
     */
    var rotationAngle = INITIAL_ANGLE.toFloat()
    var prizeList: List<LotteryInfo.Award> = ArrayList()
    /**
     * Shows every reward dialog; built on first use because DialogHelper takes the fragment.
     */
    val loadingDialog by lazy { DialogHelper(this) }
    val spinDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * Scoped to the activity, so each fragment of that activity gets the same instance;
     * NewInstanceFactory needs a no-argument constructor.
     */
    val cartViewModel: LotteryDialViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryDialViewModel::class.java)
    }

    /**
     * A new logger is fetched on each access, tagged with this class's simple name.
     */
    private val rootComponent: LogUtils.Logger
        get() = LogUtils.getLogger(LotteryDialFragment::class.java.simpleName)

    /**
     * The keys 60, 15 and 25 are the weights used in the draw: 60 shows the small dialog, 15 the
     * times dialog (default 5), 25 the large one. Null or any other key shows nothing.
     */
    fun showRewardDialog(key: Int?, amount: Float, times: Int = 5) {
        when (key) {
            60 -> loadingDialog.show(
                SmallRewardDialog.newInstance(amount),
                parentFragmentManager,
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 112),
                SmallRewardCallback(this)
            )
            15 -> showTimesDialog(times, amount)
            25 -> loadingDialog.show(
                LargeRewardDialog.newInstance(amount),
                parentFragmentManager,
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 131),
                LargeRewardCallback(this)
            )
        }
    }

    /**
     * False until lottery info has loaded, since a null value fails the comparison.
     */
    fun isAutoLottery(): Boolean {
        return cartViewModel.lotteryInfo.value?.autoLottery == true
    }

    // 每个奖项停在固定角度，下次从该角度继续转
    fun spinToPrize(weight: Int, view: View) {
        // Each target equals four whole turns plus the rest angle: 1755 = 1440 + 315, 1620 = 1440
        // + 180 and 1710 = 1440 + 270. A weight-25 spin after a weight-15 one runs from 315 to
        // 1620. The angle is stored as soon as the animation starts, and any other weight leaves
        // the dial and the angle unchanged.
        when (weight) {
            15 -> {
                rootComponent.d(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 12))
                animateRotation(view, rotationAngle, 1755.0f)
                rotationAngle = 315.0f
            }
            25 -> {
                rootComponent.d(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 43))
                animateRotation(view, rotationAngle, 1620.0f)
                rotationAngle = 180.0f
            }
            60 -> {
                rootComponent.d(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 220))
                animateRotation(view, rotationAngle, 1710.0f)
                rotationAngle = 270.0f
            }
        }
    }

    /**
     * Called from the balance observer and after the times dialog; if the balance did not change,
     * both animations run from a value to itself.
     */
    fun updateBalance() {
        val oldBalance = balance
        val newBalance = BalanceManager.getInstance().currentBalance()
        balance = newBalance
        // Both animators count from oldBalance to newBalance over 1000 ms, so the old value must
        // be read before balance is replaced.
        rotateAnimator?.start((binding as GameLotteryFragmentDialBinding).ivCoin, 1000L, oldBalance, newBalance)
        // the wallet counts up to the new balance
        ValueAnimatorDriver(this, GoldHolder(this))
            .start((binding as GameLotteryFragmentDialBinding).balanceView, 1000L, oldBalance, newBalance)
        playWinSound()
    }

    fun playWinSound() {
        val context = requireContext()
        // 播放金币音效
        if (GoldSound.mediaPlayer == null) {
            GoldSound.mediaPlayer = MediaPlayer.create(
                context.applicationContext,
                com.app.module.common.R.raw.libcommon_gold
            )
        }
        GoldSound.mediaPlayer?.start()
    }

    /** A red packet taken (type 1, 5 or 10) shows its coins, [amount]; its dialog's end lets the prize fly in. */
    fun spinToPrize(type: Int, amount: Float) {
        // Kotlin picks this overload over spinToPrize(Int, View) by the type of the second
        // argument. Type 1 gets the small dialog, 5 the medium, and any other value the large one.
        when (type) {
            1 -> loadingDialog.show(SmallRewardDialog.newInstance(amount), parentFragmentManager, "", DismissLambda(this))
            5 -> loadingDialog.show(MediumRewardDialog.newInstance(amount), parentFragmentManager, "", ResetLambda(this))
            else -> loadingDialog.show(
                LargeRewardDialog.newInstance(amount), parentFragmentManager, "", ReloadLambda(ReloadHolder(this))
            )
        }
    }

    /** The prize's coin flies to the wallet; at its end the dial draws again if it draws by itself. */
    fun showPrizePanel() {
        val dial = binding as GameLotteryFragmentDialBinding
        // The coin is made visible first, because the transition moves this view from its place to
        // the wallet's gold icon inside rlRoot.
        dial.ivCoin.visibility = View.VISIBLE
        ViewAnimator.animateTransition(dial.rlRoot, dial.ivCoin, dial.balanceView.binding.ivGold, 1, AnimationEndListener(this))
    }

    fun showCoinFly() {
        val coinView: View = (binding as GameLotteryFragmentDialBinding).ivCoin
        // Same route as showPrizePanel, but through CoinFlyEffect with the count 4 and
        // CoinFlyEndCallback receiving the end.
        if (coinView.visibility != View.VISIBLE) {
            (binding as GameLotteryFragmentDialBinding).ivCoin.visibility = View.VISIBLE
        }
        CoinFlyEffect.start(
            (binding as GameLotteryFragmentDialBinding).rlRoot,
            (binding as GameLotteryFragmentDialBinding).ivCoin,
            (binding as GameLotteryFragmentDialBinding).balanceView.binding.ivGold,
            4,
            CoinFlyEndCallback(this)
        )
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater?,
        parent: ViewGroup?
    ): ViewDataBinding {
        // A null inflater throws here.
        return GameLotteryFragmentDialBinding.inflate(layoutInflater!!, parent, false)
    }

    /**
     * Returns the activity-scoped instance, so the base class works with the same model as the
     * rest of this page.
     */
    override fun getViewModel(): BaseViewModel = cartViewModel

    fun showTimesDialog(times: Int, amount: Float) {
        loadingDialog.show(
            RewardTimesDialog.newInstance(times),
            parentFragmentManager,
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 1),
            object : (Int) -> Unit {
                override fun invoke(result: Int) {
                    // A result of -1 shows the medium reward dialog for the same amount. Any other
                    // result redraws when auto mode is on and then refreshes the balance.
                    if (result == -1) {
                        loadingDialog.show(
                            MediumRewardDialog.newInstance(amount),
                            parentFragmentManager,
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 146),
                            MediumRewardCallback(this@LotteryDialFragment)
                        )
                    } else {
                        // performClick goes through the click stream below, so a click within one
                        // second of the last accepted one is dropped.
                        if (isAutoLottery()) {
                            (binding as GameLotteryFragmentDialBinding).layoutContent.ivStart.performClick()
                        }
                        updateBalance()
                    }
                }
            }
        )
    }

    fun animateRotation(view: View, vararg values: Float) {
        // Every spin lasts 2000 ms; the values are passed on as the animation's keyframes, and a
        // null animator makes this a no-op.
        spinAnimator?.start(view, 2000L, *values)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later animator callbacks find null fields and do nothing.
        rotateAnimator = null
        spinAnimator = null
        // Releases the shared player; the next playWinSound builds a new one.
        GoldSound.mediaPlayer?.release()
        GoldSound.mediaPlayer = null
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the lottery sound mode returns after other pages change it.
        SoundEffectManager.setMode(SoundScene.LOTTERY)
    }

    override fun initBinding() {
        DebugLog.i(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 133))
        (binding as GameLotteryFragmentDialBinding).setViewModel(cartViewModel)
    }

    override fun initView() {
        val viewModel = cartViewModel
        viewModel.logger
            .d(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 216))
        // Throws before any request is made if the view model has no repository.
        Objects.requireNonNull(viewModel.repository)
        // The subscription is handed to the view model. Results are delivered on the main thread
        // to the info and error consumers.
        viewModel.addDisposable(
            HttpRequest.create()
                .get(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 24))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LotteryInfoConsumer(viewModel), LotteryErrorConsumer(viewModel))
        )

        val adId = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 134)
        val root = (binding as GameLotteryFragmentDialBinding).layoutContent.flAd
        // The banner is placed in flAd, with this fragment passed as its owner.
        AdLoader.loadBanner(
            adId,
            root,
            this,
            callback = BannerAdCallback.INSTANCE
        )

        // 转盘动画
        val spinType = PrizeAnimatorType.RotationAnimator
        val spinBinder = object : (MutableLiveData<Boolean>) -> Unit {
            override fun invoke(liveData: MutableLiveData<Boolean>) {
                // Binds SpinEndObserver to the animator's LiveData for the fragment's lifecycle,
                // so the end of a spin reaches the next step.
                liveData.observe(this@LotteryDialFragment, SpinEndObserver(this@LotteryDialFragment))
            }
        }
        // The enum constant's ordinal chooses the animator class; every branch receives the same
        // binder.
        spinAnimator = when (spinType.ordinal) {
            0 -> RotationPrizeAnimator(this, spinBinder)
            1 -> VibratorPrizeAnimator(this, spinBinder)
            2 -> ZoomPrizeAnimator(this, spinBinder)
            3 -> AlphaPrizeAnimator(this, spinBinder)
            else -> throw NoWhenBranchMatchedException()
        }

        // 金币动画
        val coinType = PrizeAnimatorType.ZoomAnimator
        val coinBinder = object : (MutableLiveData<Boolean>) -> Unit {
            override fun invoke(liveData: MutableLiveData<Boolean>) {
                liveData.observe(this@LotteryDialFragment, CoinAnimEndObserver(this@LotteryDialFragment))
            }
        }
        // Same selection for the coin animator, whose end is observed by CoinAnimEndObserver.
        rotateAnimator = when (coinType.ordinal) {
            0 -> RotationPrizeAnimator(this, coinBinder)
            1 -> VibratorPrizeAnimator(this, coinBinder)
            2 -> ZoomPrizeAnimator(this, coinBinder)
            3 -> AlphaPrizeAnimator(this, coinBinder)
            else -> throw NoWhenBranchMatchedException()
        }

        // 设置点击事件
        (binding as GameLotteryFragmentDialBinding).balanceView.setOnClickListener {
            // Local broadcast through the application context; only receivers registered in this
            // process get it.
            LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                .sendBroadcast(Intent(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 134)))
        }
        // 订阅数据变化
        cartViewModel.lotteryInfo.observe(this, Observer { info ->
            (binding as GameLotteryFragmentDialBinding).layoutContent.autoView.setAutoNum(info.autoNum)
            (binding as GameLotteryFragmentDialBinding).layoutContent.autoView.setAutoLottery(info.autoLottery)
            // Each new info rebuilds the adapter over info.awards. The adapter therefore shows the
            // same award objects that the start handler later changes in place.
            prizeList = info.awards
            prizeAdapter = LotteryAwardAdapter(prizeList)
            // With horizontal orientation, the span count of 3 means three rows, filled column by
            // column.
            val manager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
            (binding as GameLotteryFragmentDialBinding).layoutContent.rvAward.layoutManager = manager
            (binding as GameLotteryFragmentDialBinding).layoutContent.rvAward.adapter = prizeAdapter
            prizeAdapter?.onItemClickListener = AwardItemClickListener(this)
            prizeAdapter?.setOnItemChildClickListener(LotteryItemClickListener(this))
        })
        // Keeps the auto view's count in step with each draw.
        cartViewModel.remainingTimes.observe(this, Observer { times ->
            (binding as GameLotteryFragmentDialBinding).layoutContent.autoView.setAutoNum(times)
        })
        cartViewModel.awardList.observe(this, Observer { list ->
            prizeList = list
            // The start handler posts info.awards after changing progress in place, so this
            // refresh redraws the adapter's list with the new values.
            prizeAdapter?.notifyDataSetChanged()
        })
        cartViewModel.prizeResult.observe(this, Observer { prize ->
            rootComponent.d(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 58) + prize.weight
            )
            // setValue on the main thread reaches this observer at once, so currentPrize is set
            // before the start handler updates award progress.
            currentPrize = prize
            // a short lead-in first: it counts the draw, and every fifth draw plays a rewarded video before the spin
            ValueAnimatorDriver(this, LotteryDialHolder(this))
                .start((binding as GameLotteryFragmentDialBinding).layoutContent.ivStart, LEAD_IN_MS, 0f, 1f)
        })
        (binding as GameLotteryFragmentDialBinding).layoutContent.autoView
            .setSwitchListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                val info = cartViewModel.lotteryInfo.value
                // The switch state is saved even when info has not loaded yet.
                if (info != null) {
                    info.autoLottery = isChecked
                }
                cartViewModel.saveAutoLottery()
            })

        // 抽奖按钮，1 秒内只响应一次
        val ivStart = (binding as GameLotteryFragmentDialBinding).layoutContent.ivStart
        // throttleFirst lets through only the first click in each one-second window, including
        // clicks made by performClick.
        ivStart.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                val guideView = (binding as GameLotteryFragmentDialBinding).layoutContent.guideView
                if (guideView.visibility == View.VISIBLE) {
                    (binding as GameLotteryFragmentDialBinding).layoutContent.guideView.visibility = View.GONE
                }
                val dialViewModel = cartViewModel
                val times = dialViewModel.remainingTimes.value ?: 30
                val remaining = times - 1
                if (remaining < 0) {
                    // Reached only when the stored count was 0 or less. With times 0, remaining is
                    // -1, which is written to storage, and the message event replaces the draw.
                    // Before any count is posted, 30 is assumed, so the first draw leaves 29.
                    KvStorage.getInstance().mmkv
                        .encode(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 21), remaining)
                    dialViewModel.messageEvent.setValue(
                        MessageEvent(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 222))
                    )
                } else {
                    DebugLog.i(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 168))
                    dialViewModel.remainingTimes.setValue(remaining)
                    val prizeResult = dialViewModel.prizeResult
                    Objects.requireNonNull(dialViewModel.repository)
                    // 按权重随机抽取奖项
                    val random = WeightedRandom<IntRange>()
                    // The weights 60, 15 and 25 add up to 100 and are the keys that
                    // spinToPrize(weight, view) and showRewardDialog switch on.
                    random.add(WeightedRandom.Item(IntRange(20, 50)), 60)
                    random.add(WeightedRandom.Item(IntRange(60, 70)), 15)
                    random.add(WeightedRandom.Item(IntRange(150, 200)), 25)
                    prizeResult.setValue(random.next())
                    val info = dialViewModel.lotteryInfo.value
                    if (info != null) {
                        info.autoNum = remaining
                        // Draws used so far; with total 30 and remaining 29, used is 1, which
                        // falls in the first award tier.
                        val used = info.total - remaining
                        val logger = dialViewModel.logger
                        val builder = StringBuilder()
                        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.O00000O(byteArrayOf(), 217, builder, used)
                        logger.d(builder.append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 35)).toString())
                        // Used counts 1 to 5 fill award 0, which completes at 5; 6 to 15 fill
                        // award 1 (ten draws, completes at 10); 16 to 30 fill award 2 (fifteen
                        // draws, completes at 15). From 31 on, no award changes, and the list
                        // needs at least three entries.
                        if (used < 6) {
                            val award = info.awards[0]
                            if (++award.progress == 5) {
                                award.completed = true
                            }
                            dialViewModel.awardList.setValue(info.awards)
                        } else if (used < 16) {
                            val award = info.awards[1]
                            if (++award.progress == 10) {
                                award.completed = true
                            }
                            dialViewModel.awardList.setValue(info.awards)
                        } else if (used < 31) {
                            val award = info.awards[2]
                            if (info.awards[2].progress < 30) {
                                info.awards[2].progress++
                            }
                            if (award.progress == 15) {
                                award.completed = true
                            }
                            dialViewModel.awardList.setValue(info.awards)
                        }
                    }
                    // The info is saved after each draw, whether or not it was loaded.
                    dialViewModel.updateLotteryInfo(dialViewModel.lotteryInfo.value)
                }
            })
        // 余额变化时刷新
        BalanceManager.getInstance().balanceLiveData()
            .observe(this, Observer<Float> {
                // Each balance emission also plays the coin sound through updateBalance.
                updateBalance()
            })
    }

    /**
     * Nothing to do here; the request is started in initView.
     */
    override fun loadData() {
    }

    companion object {
        /**
         * Start angle of the first spin.
         */
        const val INITIAL_ANGLE = 0
        /**
         * Length in ms of the 0 to 1 lead-in run on the start button after each prize.
         */
        const val LEAD_IN_MS = 100L

        // the page's steps as its callbacks call them
        fun isAutoSpinEnabled(fragment: LotteryDialFragment) = fragment.isAutoLottery()

        /**
         * The static helpers let callback classes drive the page when they are given the fragment.
         */
        fun showPrizePanel(fragment: LotteryDialFragment) = fragment.showPrizePanel()

        fun playWinSound(fragment: LotteryDialFragment) = fragment.playWinSound()

        /**
         * The first call builds the dialog with requireContext, which throws if the fragment is
         * detached.
         */
        fun getLoadingDialog(fragment: LotteryDialFragment) = fragment.spinDialog

        /** Turns the dial to the prize of [weight]; [amount] is the day's next reward, which its dialog draws anew. */
        fun startSpin(fragment: LotteryDialFragment, weight: Int, amount: Float) =
            fragment.spinToPrize(weight, (fragment.binding as GameLotteryFragmentDialBinding).layoutContent.ivDial)
    }
}

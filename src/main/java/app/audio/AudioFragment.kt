/*
 * Shows the device volume as an animated percentage. setupView reads the current volume from the
 * VolumeController, scales it to 0–100 and animates both the animation view's frame and the
 * percentage text to that value. It also sets up the title bar and list and registers a volume
 * listener, so each reported change starts a new animation. The animation start point,
 * currentProgress, changes only when an animation ends.
 */
package app.audio

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.animation.addListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.page.fragment.ad.BaseAdFragment
import app.common.util.kotlin.ext.lang.roundToInt
import app.common.util.kotlin.ext.lang.unsafeLazyOnNone
import app.feature.main.Colors
import app.feature.main.databinding.AudioFragmentBinding
import app.lottie.helper.VolumeController
import app.feature.main.tools.device.system.sound.volume.list.adapter.ItemAdapter
import app.gallery.model2.ValueRecord
import app.security.text.codec.strings.StringDecoder
import app.support.event.report.EventBusUtil
import com.alibaba.android.arouter.facade.annotation.Route
import platform.text.codec.strings.TextDecoder
import ui.titlebar.TitleBar
import unnamed.Drawables

@Route(path = "/new_tools/audio")
class AudioFragment : BaseAdFragment<AudioFragmentBinding>() {

  companion object {
    private const val DEFAULT_PROGRESS = 0

    init {
      // Decoded once when the class is loaded; the result is not used.
      StringDecoder.decode(byteArrayOf(), 246)
    }
  }

  /**
   * Start value for the next animation. It is updated only when an animation ends, so an animation
   * started before the previous one finishes begins from the last finished value.
   */
  private var currentProgress = DEFAULT_PROGRESS

  private var currentAnimator: Animator? = null

  private val adapter: ItemAdapter by unsafeLazyOnNone { ItemAdapter() }

  private val audioList: ArrayList<ValueRecord> by unsafeLazyOnNone {
    arrayListOf<ValueRecord>()
  }

  /**
   * Uses requireContext, so the first access must happen while the fragment is attached.
   */
  private val volumeController: VolumeController by unsafeLazyOnNone {
    VolumeController(requireContext())
  }

  fun volumeController(): VolumeController = volumeController

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): AudioFragmentBinding {
    return AudioFragmentBinding.inflate(inflater, container, false)
  }

  /**
   * Maps progress to a frame as progress / 100 × maxFrame, rounded. For example, 40 with maxFrame
   * 71 gives 28.4, which becomes frame 28.
   */
  private fun animateProgress(progress: Int) {
    // Snap a few progress ranges to fixed values.
    val newProgress = when (progress) {
      in 18..21 -> 20
      in 60..63 -> 60
      in 80..82 -> 80
      else -> progress
    }
    // Use 71 when the animation reports no frames.
    val maxFrame = binding.lottieView.maxFrame.let { if (it == 0f) 71f else it }
    (ValueAnimator.ofInt(currentProgress, newProgress).apply {
      addUpdateListener {
        val process = it.animatedValue as Int
        binding.lottieView.frame = (process / 100f * maxFrame).roundToInt()
        binding.percentText.text = "$process%"
      }
      // The end callback also runs when the animator is cancelled, so currentProgress still
      // advances.
      addListener(
        onEnd = { currentProgress = newProgress })
      duration = 500
    }).also { currentAnimator = it }.start()
  }

  override fun setupView() {
    EventBusUtil.reportError(StringDecoder.decode(byteArrayOf(), 187))
    binding.lottieView.setAnimation(TextDecoder.decode(byteArrayOf(), 88))
    with(binding.titleBar) {
      setTitleText(StringDecoder.decode(byteArrayOf(), 85), Colors.back)
      setBackColor(Colors.back)
      applyBackColor()
      setActions(
        {
          requireActivity().finish()
        }, Drawables.ic_title_back
      )
    }

    // This local shadows the field, which stays at 0, so the first animation runs up from 0. For
    // example, volume 7 of 15 gives 46.67, which rounds to 47.
    val currentProgress =
      (volumeController.getCurrentVolume().toFloat() / volumeController.maxVolume * 100).roundToInt()
    animateProgress(currentProgress)
    with(binding.recyclerView) {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = this@AudioFragment.adapter
    }
    adapter.setItems(audioList)
    val volumeListener: (progress: Int) -> Unit = {
      animateProgress(it)
    }
    // The listener is set before the controller is added as a lifecycle observer.
    volumeController.setVolumeListener(volumeListener)
    binding.actionView.setOnClickListener(ViewClickListener(this))
    adapter.setOnItemClickListener(AdapterItemClickListener(this))
    lifecycle.addObserver(volumeController)
  }

  override fun onPageHidden() {

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}

/*
 * Finds each view of the dust cleaner layout by id once, as the binding is constructed, and keeps
 * it in a typed field for the page's listeners and updaters to use.
 */
package app.ui.binding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.airbnb.lottie.LottieAnimationView
import com.gyandroidek.bcctsccl.R
import ui.titlebar.TitleBar

/** Binding of dust_fragment, the dust cleaner page. */
class DustBinding(root: View) : StaticBinding(root) {
    val titleBar: TitleBar = find(R.id.title_bar)
    val background: View = find(R.id.background)
    /**
     * Six Lottie views are held here in a row: dust, scan, clean, reveal, a general one and a
     * secondary one.
     */
    val dustAnimation: LottieAnimationView = find(R.id.dust_animation)
    val scanAnimation: LottieAnimationView = find(R.id.scan_animation)
    val cleanAnimation: LottieAnimationView = find(R.id.clean_animation)
    val revealView: LottieAnimationView = find(R.id.reveal_view)
    val lottieView: LottieAnimationView = find(R.id.lottie_view)
    val secondaryLottie: LottieAnimationView = find(R.id.secondary_lottie)
    val titleText: TextView = find(R.id.title_text)
    val subtitleText: TextView = find(R.id.subtitle_text)
    val container: ViewGroup = find(R.id.container)
    val tabAll: TextView = find(R.id.tab_all)
    val tabOther: TextView = find(R.id.tab_other)
    val tabDust: TextView = find(R.id.tab_dust)
    /**
     * PercentTextUpdater writes the clean's progress here: a percent of 40 shows as 40%.
     */
    val tabHint: TextView = find(R.id.tab_hint)
    val divider: View = find(R.id.divider)
}

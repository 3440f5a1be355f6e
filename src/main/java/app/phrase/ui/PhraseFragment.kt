/*
 * Shows the 4x4 board and its answer choices in two four-column grids, redrawing both each time
 * the view model posts a board. Each new board clears the old guide overlay, cancels the running
 * guide job and starts a fresh one. A tap goes through AnswerListener, which writes the choice
 * into the selected cell, records whether it matches, and hands it to selectPhrase. The wallet
 * balance is read again from ZoomController on resume and on every view state change.
 */
package app.phrase.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.animation.LottieOverlay
import app.chart.scale.ZoomController
import app.lifecycle.StateHolder
import app.model.params.PageSlot
import app.model.params.PhraseBoard
import app.model.params.TabPair
import app.phrase.databinding.PhraseFragmentBinding
import game.phrase.ui.PhraseAdapter
import game.phrase.ui.PhraseAnswerAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The phrase game's page: a 4x4 board with one empty cell and the choices for it. A choice is checked by the view
 * model ([selectPhrase]); the observers show the counts, the coins and the wallet, and a guide points at the right
 * choice when the player waits ([refreshPhrases]).
 */
class PhraseFragment : Fragment() {

    /**
     * Set in onCreateView, so reading it before that throws.
     */
    lateinit var binding: ViewDataBinding

    /**
     * The JvmName keeps this function from clashing with the property's own JVM getter getBinding.
     */
    @JvmName("requireBinding")
    fun getBinding(): ViewDataBinding = binding

    /**
     * Scoped to this fragment and created on first access.
     */
    val viewModel: PhraseViewModel by lazy { ViewModelProvider(this).get(PhraseViewModel::class.java) }

    var adapter: PhraseAnswerAdapter? = null
    private val boardAdapter = PhraseAdapter(null)
    /**
     * Taps are ignored once this is 0 or below.
     */
    var remainingChances = 5
    var lottieOverlay: View? = null
    val overlayHelper = LottieOverlay()
    private val balance = StateHolder<Float>()
    /**
     * Holds at most one running guide, which is cancelled before a new board's guide starts and on
     * each tap.
     */
    private var guide: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PhraseFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val views = binding as PhraseFragmentBinding
        views.phraseList.layoutManager = GridLayoutManager(view.context, 4)
        views.phraseList.adapter = boardAdapter
        adapter = PhraseAnswerAdapter(null).also {
            it.listener = AnswerListener()
            views.answerList.layoutManager = GridLayoutManager(view.context, 4)
            views.answerList.adapter = it
        }
        viewModel.phraseGroups.observe(viewLifecycleOwner) { showBoard(it) }
        viewModel.selectedPhrase.observe(viewLifecycleOwner, PhraseCountObserver<TabPair>(this))
        viewModel.viewState.observe(viewLifecycleOwner, PhraseStateObserver<Int>(this))
        // A second viewState observer re-reads the balance each time the state changes.
        viewModel.viewState.observe(viewLifecycleOwner) { balance.update(ZoomController.getInstance().zoom) }
        viewModel.clickCount.observe(viewLifecycleOwner, PeriodicPromptObserver<Int>(this))
        balance.observe(viewLifecycleOwner, WalletBalanceObserver<Float>(this))
    }

    override fun onResume() {
        super.onResume()
        balance.update(ZoomController.getInstance().zoom)
    }

    private fun showBoard(board: PhraseBoard) {
        // Runs first, so the last board's overlay does not stay over the new one.
        prepareGuide()
        boardAdapter.items = board.cellList
        boardAdapter.notifyDataSetChanged()
        adapter?.items = board.pageItems
        adapter?.notifyDataSetChanged()
        // The old guide is cancelled before the new one starts, and the view's lifecycle scope
        // ends it with the view.
        guide?.cancel()
        guide = viewLifecycleOwner.lifecycleScope.launch { refreshPhrases(this@PhraseFragment) }
    }

    /** Takes away the guide shown for the last board. */
    fun prepareGuide() {
        lottieOverlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        lottieOverlay = null
    }

    /** The view of the right choice, where the guide and the coins start. */
    fun anchorView(): View? {
        // Null when there is no right choice or its row is not laid out yet.
        val slot = viewModel.findSelectedPhrase() ?: return null
        return (binding as PhraseFragmentBinding).answerList.findViewHolderForAdapterPosition(slot.index)?.itemView
    }

    private inner class AnswerListener : PhraseAnswerAdapter.AnswerClickListener {
        override fun onAnswerClick(v: View?, position: Int, slot: PageSlot?) {
            val board = viewModel.phraseGroups.current() ?: return
            val cell = board.cellList.firstOrNull { it.selected } ?: return
            // The guards run in order: no board, no selected cell, no slot, a check still loading,
            // or no chances left, and any of these drops the tap.
            if (slot == null || viewModel.loading || remainingChances <= 0) return
            // Set before the launch, so further taps are dropped until loading is cleared.
            viewModel.loading = true
            guide?.cancel()
            prepareGuide()
            // True only on an exact match, for example cell title "A" and slot name "A".
            viewModel.phraseEnabled = slot.name == cell.title
            cell.subtitle = slot.name
            boardAdapter.notifyDataSetChanged()
            // The activity is taken now, on the tap, rather than inside the coroutine.
            val activity = requireActivity()
            viewLifecycleOwner.lifecycleScope.launch { viewModel.selectPhrase(cell, slot, activity) }
        }
    }
}

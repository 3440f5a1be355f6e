/*
 * Checks the chosen slot against the tab title through the phrase service, then either records the
 * attempt and shows a result popup or shows a toast. On acceptance it bumps the selected tab's
 * counters, saves the tab and its position, republishes the selection, and hands a zoom factor and
 * remaining count to the popup.
 */
package app.phrase.ui

import androidx.fragment.app.FragmentActivity
import app.award.dialog.SheetMode
import app.chart.scale.ZoomController
import app.binding2.EventBroadcaster
import app.model.params.PageSlot
import app.model.params.TabInfo
import protect.strings.codec.runtime.TextDecoder

suspend fun PhraseViewModel.selectPhrase(
    info: TabInfo,
    slot: PageSlot,
    activity: FragmentActivity,
) {
    val ok = stateHolder.phraseService().checkAnswer(info.title, slot.name)
    if (ok) {
        // An answer can be accepted by the service yet still take the wrong-answer path when title
        // and slot name differ.
        val isCompleted = info.title == slot.name
        val tab = selectedPhrase.current()
        if (tab != null) {
            tab.tab.usedCount++
            if (isCompleted) {
                tab.tab.hintCount++
            } else {
                tab.tab.errorCount++
            }
            tab.content.row++
            if (isCompleted) tab.content.column++
            stateHolder.storage().saveState(tab.tab)
            stateHolder.storage().savePosition(tab.content)
            selectedPhrase.update(tab)
        }

        if (!isCompleted) {
            EventBroadcaster.post(TextDecoder.decode(byteArrayOf(), 22))
        }

        val popup = stateFactory.value
        val currentTab = selectedPhrase.current()
        // For example, a size of 10 with a `usedCount` of 3 gives 7; with no selection it gives 0.
        val remaining = currentTab?.let { it.tab.size - it.tab.usedCount } ?: 0
        // The zoom is computed only for a completed answer with items still left; otherwise it is
        // 0f.
        val zoomFactor = if (isCompleted && remaining > 0) {
            val controller = ZoomController.defaultController()
            controller.calculateZoom()
        } else 0f

        // The mode is set first so the listener receives the same mode as the popup.
        popup.mode = if (isCompleted) SheetMode.CORRECT else SheetMode.WRONG
        popup.listener?.onZoomChanged(zoomFactor, remaining, popup.mode)
        popup.show(zoomFactor, activity)
    } else {
        val hintLabel = TextDecoder.decode(byteArrayOf(), 246)
        showToast(hintLabel)
    }
    // Both branches reach this reset.
    loading = false
}

/*
 * Holds the phrase screen's observable state and receives the callbacks of a lazily built
 * PhraseSheet, which registers this ViewModel as its listener. Construction launches two tasks:
 * one for screen setup and one for rotation generation. When the sheet reports a positive value,
 * viewState is set to 1 or 2. While phraseEnabled is true, another rotation is started and
 * clickCount is incremented. findSelectedPhrase reads the posted board to pick the slot that
 * matches its current phrase.
 */
package app.phrase.ui

import android.util.Log
import android.widget.Toast
import app.base.model.ProgressCue
import app.base.mvvm.EventViewModel
import app.core.app.BaseAppHolder
import app.lifecycle.StateHolder
import app.phrase.data.PhraseSheet
import app.phrase.data.ServiceLocator
import app.model.params.PageSlot
import app.model.params.PhraseBoard
import app.model.params.TabInfo
import app.model.params.TabPair
import kotlinx.coroutines.delay

/**
 * ViewModel of the phrase screen; it also listens to the progress of the phrase sheet.
 */
class PhraseViewModel : EventViewModel(), PhraseSheet.Listener {
    //常规的延迟加载
    internal val stateHolder = lazy { app.phrase.data.ServiceLocator() }

    /**
     * Reading value forces the lazy, so the ServiceLocator is created on the first call and reused
     * after that.
     */
    fun getStateHolder(): app.phrase.data.ServiceLocator {
        return stateHolder.value
    }

    val phraseGroups = StateHolder<PhraseBoard>()
    val selectedPhrase = StateHolder<TabPair>()
    val phraseEvent = StateHolder<TabInfo>()
    val viewState = StateHolder<Int>()
    /**
     * Starts at INITIAL_STATE (0); onValueChanged adds one and treats an unset value as 0.
     */
    val clickCount = StateHolder(INITIAL_STATE)
    var pending = false

    /** Whether an answer is being checked: [pending] under the name the answer step clears. */
    var loading: Boolean
        get() = pending
        set(value) {
            pending = value
        }

    /**
     * Volatile so that a write is seen by the reads inside launched tasks, which may run on other
     * threads.
     */
    @Volatile
    var phraseEnabled: Boolean = false

    /**
     * The sheet is built and given this ViewModel as its listener only on first access, so no
     * callbacks arrive before that.
     */
    val stateFactory = lazy {
        PhraseSheet().apply {
            listener = this@PhraseViewModel
        }
    }

    init {
        launchTask {
            setupPhraseScreen(this@PhraseViewModel)
        }
        launchTask {
            generateRotation(this@PhraseViewModel)
        }
    }

    override fun onValueChanged(value: Float) {
        Log.i(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 23),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 154) + phraseEnabled +
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 9) + value
        )
        launchTask {
            // Zero or negative values skip both the state update and the 300 ms pause. For
            // example, 0.5 with phraseEnabled true posts 1, waits 300 ms, then rotates and counts.
            if (value > 0) {
                // 1 while the phrase is enabled, 2 otherwise
                viewState.update(if (phraseEnabled) 1 else 2)
                delay(300)
            }
            // phraseEnabled is read again after the pause, so a change made during those 300 ms
            // decides whether the rotation runs.
            if (phraseEnabled) {
                launchTask { generateRotation(this@PhraseViewModel) }
                clickCount.update((clickCount.current() ?: 0) + 1)
            }
        }
    }

    override fun onProgressUpdated(percentage: Float, state: Int, cue: ProgressCue) {
        val tag = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 237)
        val builder = StringBuilder()
        builder.append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 13))
        builder.append(percentage)
        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooO000(byteArrayOf(), 199, builder, state)
        Log.i(tag, builder.append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 107)).append(cue).toString())
    }

    fun findSelectedPhrase(): PageSlot? {
        // When no board has been posted yet, it logs and returns null.
        val phrase = phraseGroups.current() ?: run {
            Log.i(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 21),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 230)
            )
            return null
        }

        // Matches slots by name against the board's phrase; with duplicates the first match wins,
        // and it returns null when none match.
        return phrase.hintList.firstOrNull { cue ->
            cue.name == phrase.phrase
        }
    }

    fun showToast(message: String) {
        // Uses the application context from BaseAppHolder, so showing the toast needs no Activity
        // reference.
        Toast.makeText(BaseAppHolder.baseAppComponent.context(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}

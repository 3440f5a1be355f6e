package app.award.dialog

import app.main.core.award.dialog.Mode

/**
 * The award dialog modes under the names the phrase page picks them by: a right answer earns the gold award, a
 * wrong one shows the red packet dialog (its layout is the phrase page's wrong-answer tips).
 */
object SheetMode {
    val CORRECT = Mode.GOLD
    val WRONG = Mode.RED_PACKET
}

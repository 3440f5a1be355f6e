package app.mine.home

import android.content.Context
import android.view.View
import app.model4.Entry

/** A menu click put off until its check passes: opens the entry through the view model. */
class MenuClickAction(
    private val viewModel: TabRouter,
    private val activity: Context,
    private val view: View,
    private val position: Int,
    private val item: Entry,
) : Runnable {
    override fun run() = viewModel.onTabClick(activity, position, item)
}

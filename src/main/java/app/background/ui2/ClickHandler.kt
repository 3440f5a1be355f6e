/*
 * Click callback that reloads the fragment's view model only when updateNetworkStatusView returns
 * true, returning Unit either way.
 */
package app.background.ui2

import android.view.View

class ClickHandler(private val fragment: ChangeBackgroundFragment2) : Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        val initialPosition = ChangeBackgroundFragment2.INITIAL_POSITION
        if(fragment.updateNetworkStatusView()){
            fragment.viewModel.reload()
        }
        return Unit

    }
}

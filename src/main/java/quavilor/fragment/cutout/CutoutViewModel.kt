/*
 * Declares CutoutFragment's view model, adding nothing to BaseViewModel.
 */
package quavilor.fragment.cutout

import app.ui.mvvm.BaseViewModel

class CutoutViewModel : BaseViewModel()

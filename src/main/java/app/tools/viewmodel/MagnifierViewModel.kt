package app.tools.viewmodel

import app.ui.mvvm.BaseViewModel

/** The magnifier page's view model: the page keeps its camera state itself. */
class MagnifierViewModel : BaseViewModel()

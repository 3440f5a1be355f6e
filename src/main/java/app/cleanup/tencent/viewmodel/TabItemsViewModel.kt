package app.cleanup.tencent.viewmodel

/** The clean page's selection: the checked and total sizes of its junk. */
typealias TabItemsViewModel = app.cleanup.tabs.model.SelectionHost

package app.cleanup.tabs.popup

import app.selection.SelectionStore

/** The media clean pages' shared selection ([SelectionStore]), under the name their host clears it by when it closes. */
object AppRemovePopupScenes {
    fun instance(): AppRemovePopupScenes = this

    fun clear() = SelectionStore.getInstance().clearSelection()
}

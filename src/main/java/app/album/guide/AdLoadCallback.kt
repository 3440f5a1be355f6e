package app.album.guide

/** The confirm dialog's ad-state callback: [VisibilityStateConsumer] under the name the dialog calls. */
typealias AdLoadCallback<T> = VisibilityStateConsumer<T>

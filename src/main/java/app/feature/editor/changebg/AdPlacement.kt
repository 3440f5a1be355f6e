package app.feature.editor.changebg

/** Where the change-background pages show an ad. */
enum class AdPlacement {
    Change_Background_Native_Ad
}

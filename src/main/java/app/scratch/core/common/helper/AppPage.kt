package app.scratch.core.common.helper

/** The scratch game's pages, as the page tracker reports them. */
enum class AppPage {
    MIRORIO
}

package app.api.ui.widget.list.item

/** One entry of a paged list answer (ItemPage.items); no caller reads its fields yet. */
class PageItem

package app.api.ui.widget.list.item

/** One entry of a paged list answer (ItemPage.items): a news item. */
typealias PageItem = app.share.model.ShareItem

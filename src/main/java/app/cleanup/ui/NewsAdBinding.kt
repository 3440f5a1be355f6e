package app.cleanup.ui

import app.ui.text.PreviewAdapter

/** What [PreviewItemClickHandler] reaches the album's page through: the page ([owner]) whose album dialog it serves. */
interface NewsAdBinding {
    val owner: PreviewAdapter
}

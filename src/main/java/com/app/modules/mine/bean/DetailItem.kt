package com.app.modules.mine.bean

/** A row of the account detail page: its kind (1 shows [value] as a picture), its label and its value. */
data class DetailItem(val type: Int, val name: String, val value: String) {
    /** The picture of a type 1 row. */
    val iconUrl: String get() = value
}

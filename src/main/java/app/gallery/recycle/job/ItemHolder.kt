/*
 * Wraps a RecycledItem as an untyped value, in the same shape as Task.TaskHolder.
 */
package app.gallery.recycle.job

import app.page.model.RecycledItem

class ItemHolder(item: RecycledItem) {
    var value: Any = item
}

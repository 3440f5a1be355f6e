/*
 * Wraps a recycled item in a job field typed Any, so it can be replaced.
 */
package app.gallery.recycle.job

import app.page.model.RecycledItem

class JobHolder(
    job: RecycledItem
) {
    var job: Any = job
}

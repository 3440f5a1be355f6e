/*
 * Progress callbacks. ProgressSource calls update with the chunk size, running total and content
 * length.
 */
package net.galletro

interface ProgressListener {
    fun update(current: Long, faster: Long, byteCount: Long)
    fun onFinished(h2: Boolean)
    fun onClose()
    fun onFailed(throwable: Throwable)
}

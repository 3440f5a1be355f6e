package app.binding3

/**
 * Completion callback
 */
interface CompletionCallback
{
    /**
     * Completed
     */
    fun onComplete()
}

package app.binding3

/**
 * Route listener
 */
interface RouteListener
{
    /**
     * Route callback function
     *
     * @param path Routing path
     * @param params Route parameters
     */
    fun onEvent(path: String, params: Map<String, String>)

    /**
     * Route callback function
     *
     * @param message Exception information
     */
    fun onError(message: String)
}

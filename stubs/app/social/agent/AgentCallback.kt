// Stand-in for the social sign-in/share SDK (WeChat through an agent), which no registry serves: how the SDK answers a request.
package app.social.agent

interface AgentCallback {
    fun handleResponse(response: AgentResponse?)
}

package app.social.agent

/** Stand-in (see [SocialAgentManager]): how the SDK answers a request. */
interface AgentCallback {
    fun handleResponse(response: AgentResponse?)
}

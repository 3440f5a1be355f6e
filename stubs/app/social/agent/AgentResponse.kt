package app.social.agent

/** Stand-in (see [SocialAgentManager]): a request's result code (1 = done), message and returned values. */
class AgentResponse(val code: Int, val message: String?, val values: Map<String, String> = emptyMap()) {

    fun writeTo(map: MutableMap<String, String>) {
        map.putAll(values)
    }

    override fun toString(): String = "AgentResponse(code=$code, message=$message)"
}

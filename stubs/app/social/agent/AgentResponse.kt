// Stand-in for the social sign-in/share SDK (WeChat through an agent), which no registry serves: a request's result code (1 = done), message and returned values.
package app.social.agent

class AgentResponse(val code: Int, val message: String?, val values: Map<String, String> = emptyMap()) {

    fun writeTo(map: MutableMap<String, String>) {
        map.putAll(values)
    }

    override fun toString(): String = "AgentResponse(code=$code, message=$message)"
}

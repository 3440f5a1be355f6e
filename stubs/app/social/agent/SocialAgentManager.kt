// Stand-in for the social sign-in/share SDK (WeChat through an agent), which no registry serves: nobody is ever signed in (a login answers through the callback with a failed response), no user info is there to fetch, and no platform supports sharing.
package app.social.agent

class SocialAgentManager private constructor() {

    fun login(platform: Int, callback: AgentCallback) {
        callback.handleResponse(AgentResponse(0, "not signed in"))
    }

    fun updateUserInfo(platform: Int, callback: AgentCallback) {
        callback.handleResponse(null)
    }

    fun isSupportSocialAgent(platform: Int): Boolean = false

    fun share(data: Map<String, String>) {}

    companion object {
        private val instance = SocialAgentManager()

        @JvmStatic
        fun getInstance(): SocialAgentManager = instance
    }
}

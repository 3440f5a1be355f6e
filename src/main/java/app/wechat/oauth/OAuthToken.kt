package app.wechat.oauth

/** A WeChat sign-in: the OAuth tokens and the user's profile, as the app stores and reads it back as JSON. */
class OAuthToken {
    var accessToken: String? = null
    var refreshToken: String? = null
    var openId: String? = null
    var unionId: String? = null
    var headImageUrl: String? = null
    var nickname: String? = null
    var sex: Int? = null
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var createdTime: Long = 0L
    var updateTime: Long = 0L
}

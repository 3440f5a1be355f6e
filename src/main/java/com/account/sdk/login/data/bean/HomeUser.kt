package com.account.sdk.login.data.bean

/** The signed-in user as the account pages read it: the sign-in that RemoteLoader holds. */
typealias HomeUser = app.wechat.oauth.OAuthToken

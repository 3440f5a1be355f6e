package app.network.api.model

/** The server's response envelope under this package's name: hands on to [api.response.model.ApiResponse]. */
typealias ApiResponse<T> = api.response.model.ApiResponse<T>

package app.image.api

import oo000o00.oooooOo.OooO0o0.oOOOOoOO.O000O000

data class ApiResponse<T>(
    @field:O000O000(value = "code") val code: Int = 0,
    @field:O000O000(value = "message") val message: String? = null,
    @field:O000O000(value = "data") val data: T? = null
)

package app.hotspot

import lib.serial.annotation.ConfigKey

class ApiResponse<T> {
    @ConfigKey("result")
    var result: T? = null
    @ConfigKey("success")
    private var success = 0
}

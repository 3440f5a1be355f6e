package app.common.weather.data.forecast

/** One day's forecast: its weather type (FOG, CLEAR_DAY, ...) and its temperature range. */
class DailyForecast(private val type: String, private val min: Int, private val max: Int) {
    fun weatherType(): String = type
    fun minTemperature(): Int = min
    fun maxTemperature(): Int = max
}

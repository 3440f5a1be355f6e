package app.common.weather.data.forecast

/** A place's forecast, one entry a day from today. */
class WeatherForecast(val forecastDetails: List<DailyForecast>)

/*
 * Observes weather forecast updates for the battery charge screen and fills in the weather block
 * from the first daily entry. Each update makes the weather layout visible and picks a small icon
 * from the weather type's string form. The text shows a decoded prefix, then the min~max
 * temperature range, then a decoded suffix. The binding is fetched again for each view it touches.
 */
package app.battery.charge

import android.view.View
import androidx.lifecycle.Observer
import app.common.weather.R
import app.common.weather.data.forecast.DailyForecast
import app.common.weather.data.forecast.WeatherForecast
import app.databinding.FragmentBatteryChargeBinding
import app.strings.builder.impl.SpanHelper
import support.text.codec.strings.StringDecoder

class FogIconObserver<T>(val fragment: BatteryChargeScreenFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // Both casts are unchecked. forecastDetails must hold at least one entry, or get(0)
        // throws.
        val forecast = t as WeatherForecast
        val forecastDetails: DailyForecast =
            forecast.forecastDetails.get(0)
        (fragment.requireBinding() as FragmentBatteryChargeBinding).weatherLayout.visibility =
            View.VISIBLE
        // The match runs on the exact text that toString() returns, so a type whose name differs
        // from every case falls into the else branch and shows the sunny icon.
        val weatherTypeString = forecastDetails.weatherType().toString()
        // Small icon for the weather type; unknown types fall back to the sunny icon
        val fogIconId = when (weatherTypeString) {
            "FOG" -> R.drawable.ic_fog_small
            "DUST" -> R.drawable.ic_floating_dust_small
            "SAND" -> R.drawable.ic_sand_dust_small
            "WIND" -> R.drawable.ic_gale_small
            "LIGHT_HAZE" -> R.drawable.ic_mild_haze_small
            "LIGHT_RAIN" -> R.drawable.ic_light_rain_small
            "LIGHT_SNOW" -> R.drawable.ic_light_snow_small
            "PARTLY_CLOUDY_DAY" -> R.drawable.ic_cloudy_small
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_small
            "MODERATE_HAZE" -> R.drawable.ic_moderate_haze_small
            "MODERATE_RAIN" -> R.drawable.ic_moderate_rain_small
            "MODERATE_SNOW" -> R.drawable.ic_moderate_snow_small
            "CLEAR_DAY" -> R.drawable.ic_sunny_small
            "STORM_RAIN" -> R.drawable.ic_rainstorm_small
            "STORM_SNOW" -> R.drawable.ic_blizzard_small
            "CLEAR_NIGHT" -> R.drawable.ic_sunny_small
            "HEAVY_HAZE" -> R.drawable.ic_severe_haze_small
            "HEAVY_RAIN" -> R.drawable.ic_heavy_rain_small
            "HEAVY_SNOW" -> R.drawable.ic_heavy_snow_small
            "CLOUDY" -> R.drawable.ic_overcast_small
            else -> R.drawable.ic_sunny_small
        }
        val weatherText = (fragment.requireBinding() as FragmentBatteryChargeBinding).weatherText
        // For example, a minimum of 12 and a maximum of 20 give the prefix, then "12~20", then the
        // suffix. Calling toString() produces the plain string that is assigned to the text view.
        weatherText.text = SpanHelper.decodeToBuilder(byteArrayOf(), 150, weatherText)
            .append(forecastDetails.minTemperature()).append('~').append(forecastDetails.maxTemperature())
            .append(StringDecoder.decode(byteArrayOf(), 62)).toString()

        (fragment.requireBinding() as FragmentBatteryChargeBinding).weatherIcon.setImageResource(
            fogIconId
        )
    }
}

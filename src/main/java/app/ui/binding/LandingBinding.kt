package app.ui.binding

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_fragment_landing_news: the coloured bar with its toolbar, the header and the content containers. */
class LandingBinding(root: View) : StaticBinding(root) {
    val weatherLayout = WeatherBinding(find(R.id.weather_layout))
    val title: ViewGroup = find(R.id.landing_header_container)
    val star: ViewGroup = find(R.id.landing_content_container)

    /** The landing page's bar: its background and its toolbar. */
    class WeatherBinding(root: View) : StaticBinding(root) {
        val star: View = find(R.id.weather_star)
        val title: Toolbar = find(R.id.weather_title)
    }
}

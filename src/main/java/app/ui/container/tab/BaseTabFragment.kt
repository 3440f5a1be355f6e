package app.ui.container.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gyandroidek.bcctsccl.R

/**
 * A page of the main screen's tabs: shows its [getTabTitle] over its content, and tells [onTabShown] each time the
 * user comes to it. A page that is not [isTabEnabled] shows nothing.
 */
abstract class BaseTabFragment : Fragment() {

    abstract fun getTabTitle(): String

    open fun isTabEnabled(): Boolean = true

    abstract fun onTabShown()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!isTabEnabled()) return null
        val view = inflater.inflate(R.layout.base_tab_fragment, container, false)
        view.findViewById<TextView>(R.id.tab_title)!!.text = getTabTitle()
        return view
    }

    override fun onResume() {
        super.onResume()
        onTabShown()
    }
}

package app.feature.core.tabs.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.layer.LayerEditorView
import app.scenes.databinding.StaticBinding
import com.google.android.material.tabs.TabLayout

/**
 * Binding of change_bg_activity_edit: the layer editor over the background picture, the top and bottom bars, the
 * category tabs, the row of background thumbnails and the ad frame shown once the picture is saved.
 */
class ChangeBgActivityEditBinding(component: DataBindingComponent?, root: View) : StaticBinding(root) {
    val overlay: LayerEditorView = find(R.id.overlay)
    val btnBack: View = find(R.id.btn_back)
    val backgroundImage: ImageView = find(R.id.background_image)
    val titleText: TextView = find(R.id.title_text)
    val LoadTask: View = find(R.id.load_task)
    val menuLayout: View = find(R.id.menu_layout)
    val adjustLayout: View = find(R.id.adjust_layout)
    val confirmLayout: View = find(R.id.confirm_layout)
    val tvEditSave: View = find(R.id.tv_edit_save)
    val ivAdFinish: View = find(R.id.iv_ad_finish)
    val ivFinish: View = find(R.id.iv_finish)
    val layoutTop = Top(root)
    val layoutBottom = Bottom(root)
    val layoutOne = Tabs(root)
    val layoutList = Thumbnails(root)
    val layoutAd = Ad(root)

    /** The helpers' other names for the category tabs and the thumbnail row. */
    val layoutTab get() = layoutOne
    val thumbnails get() = layoutList

    class Top(root: View) {
        val tvExit: View = root.findViewById<View>(R.id.tv_exit)!!
        val btnBackground: View = root.findViewById<View>(R.id.btn_background)!!
        val btnSelect: View = root.findViewById<View>(R.id.btn_select)!!
    }

    class Bottom(root: View) {
        val btnDialog: View = root.findViewById<View>(R.id.btn_dialog)!!
        val btnConfirm: View = root.findViewById<View>(R.id.btn_confirm)!!
    }

    class Tabs(root: View) {
        val tabLayout: TabLayout = root.findViewById<TabLayout>(R.id.tab_layout)!!
    }

    class Thumbnails(root: View) {
        val recyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)!!
    }

    class Ad(root: View) {
        val adContainer: FrameLayout = root.findViewById<FrameLayout>(R.id.ad_container)!!
    }
}

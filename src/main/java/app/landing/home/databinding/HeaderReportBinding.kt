package app.landing.home.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_fragment_landing_header_report, the report header of a scene's landing page. */
class HeaderReportBinding(root: View) : StaticBinding(root) {
    val layoutHeader: View = find(R.id.layout_header)
    val tvTitle: TextView = find(R.id.tv_title)
    val tvTotalSize: TextView = find(R.id.tv_total_size)
    val tvEstimatedSize: TextView = find(R.id.tv_estimated_size)
    val tvPeakSize: TextView = find(R.id.tv_peak_size)
    val tvPendingSize: TextView = find(R.id.tv_pending_size)
    val tvPendingPhotos: TextView = find(R.id.tv_pending_photos)
    val tvPendingVideos: TextView = find(R.id.tv_pending_videos)
    val tvWeight: TextView = find(R.id.tv_weight)
    val layoutDashboard: ViewGroup = find(R.id.layout_dashboard)
    val tvLocation: TextView = find(R.id.tv_location)

    /** The dashboard the guide animation is added to, and the header block it points at. */
    val containerLayout: ConstraintLayout = find(R.id.layout_dashboard)
    val contentLayout: ConstraintLayout = find(R.id.content_layout)
}

package app.model6

import android.graphics.drawable.Drawable
import app.callback.Label
import java.io.File

/** One entry of a junk group (Bundle2.items): what the junk detail list shows of its source. */
class ReportConfig(val source: Source) {
    /** The entry's icon, title, label (its hint is shown under the title) and file (its size is shown). */
    class Source(val icon: Drawable?, val title: String, val label: Label?, val file: File)
}

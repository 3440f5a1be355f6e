/*
 * Backs a RecyclerView list of app entries, each row showing an icon, a package name, either a
 * formatted date or a relative last-use label, a file size and a checkbox. Selection lives in a
 * SelectionViewModel scoped to the hosting AppManagerActivity, keyed by app name in nameFlags, so
 * other code in that activity sees the same flags. Construction marks every app unselected and
 * sums pathSize into totalSize. refreshSelectionSummary turns the current flags into a byte total
 * and label in LiveData, and openSelectedAppSettings fires one intent per selected app. Rows are
 * reached by position through elementAt, so row order is the set's iteration order.
 */
package app.cleanup.ui3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.manager.AppManagerActivity
import app.context.AppContext
import app.model5.AppItemInfo
import app.cleaner.module.cleanup.model.AppUsageHelper
import app.state.model.SelectionViewModel
import app.cleaner.module.cleanup.log.EventLogger
import app.cleaner.module.cleanup.R

/**
 * The activity argument must be an AppManagerActivity, because the init block casts it to one to
 * obtain the view model and throws ClassCastException otherwise.
 */
open class AppManagerAdapter(
    apps: Set<AppItemInfo>,
    activity: Activity,
    showDate: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val activity: Activity

    /**
     * When true, the third text column shows codeSize formatted as a date; when false, it shows a
     * relative label built from the last-use time.
     */
    @JvmField
    var showDate: Boolean

    @JvmField
    var apps: Set<AppItemInfo>

    @JvmField
    var state: SelectionViewModel

    /**
     * Sums pathSize over every app in the list, selected or not; init accumulates it and setApps
     * rebuilds it from zero.
     */
    @JvmField
    var totalSize = BigDecimal(0L)

    @JvmField
    var listener: OnSelectionChangeListener? = null

    /**
     * Recomputes the selected byte total, e.g. two flagged apps of 1000 and 2500 bytes leave 3500
     * in sizeLive, then publishes that total as a short file-size label in pathLive.
     */
    open fun refreshSelectionSummary() {
        // The loop accumulates straight into the LiveData value, so this reset is what keeps
        // repeated calls from adding the same sizes again; setValue must run on the main thread.
        state.sizeLive.setValue(BigDecimal(0L))
        for (app in apps) {
            if (state.nameFlags[app.name] == true) {
                val prev: BigDecimal? = state.sizeLive.getValue()
                val next = prev?.add(BigDecimal(app.pathSize))
                state.sizeLive.setValue(next)
            }
        }
        // pathLive receives null if sizeLive holds null, otherwise a fixed prefix followed by the
        // formatted size.
        state.pathLive.setValue(
            state.sizeLive.getValue()?.let {
                oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(
                    byteArrayOf(), 162,
                    StringBuilder()
                        .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 227))
                        .append(
                            Formatter.formatShortFileSize(
                                AppContext.getAppContext(),
                                it.toLong()
                            )
                        )
                )
            } ?: null)
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    /**
     * Starts one activity per selected app, with a fixed action and a URI made of a fixed prefix
     * plus the app name, counting how many were launched.
     */
    open fun openSelectedAppSettings() {
        var count = 0
        for (app in apps) {
            if (state.nameFlags[app.name] == true) {
                val base = app.name
                val intent = Intent()
                intent.action = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 181)
                intent.data = Uri.parse(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 225) + base
                )
                ContextCompat.startActivity(activity, intent, null)
                count++
            }
        }
        notifyDataSetChanged()
        // At least one launch sets flagLive; none shows a short toast instead.
        if (count > 0) state.flagLive.setValue(true)
        if (count == 0) Toast.makeText(
            activity,
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 120),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Every lookup walks the set with elementAt, so each bind costs several linear scans over the
     * apps.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AppViewHolder
        viewHolder.icon.setImageDrawable(
            apps.elementAt(position).icon
        )
        viewHolder.nameText.setText(
            apps.elementAt(position).packageName
        )
        // Queried on every bind and used both for the relative label and for the log line below;
        // it may be null.
        val lastUse = AppUsageHelper.getLastUsedTime(
            activity,
            apps.elementAt(position).name
        )
        // codeSize is read as epoch milliseconds; zero yields an empty string, and a formatted
        // date containing a certain substring is replaced by a fixed text.
        if (showDate) {
            viewHolder.noUseTimeText.setText(
                if (apps.elementAt(position).codeSize != 0L) {
                    val format = SimpleDateFormat(
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 84),
                        Locale.CHINA
                    )
                    if (format.format(
                            Date(
                                apps.elementAt(position).codeSize
                            )
                        ).contains(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 200))
                    ) oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 127) else format.format(
                        Date(
                            apps.elementAt(position).codeSize
                        )
                    )
                } else ""
            )
        } else {
            val text: Any?
            // Turn the time since last use into a relative label (hours, days, months, a year)
            text = if (lastUse == null) oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 185) else {
                // A zero lastUse and a negative delta (a last-use time later than now) each get
                // their own fixed label before any unit arithmetic.
                val delta = System.currentTimeMillis() - lastUse
                if (lastUse == 0L) oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 87)
                else if (delta < 0) oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 157)
                else {
                    val weeks = delta / (7L * 24 * 3600 * 1000)
                    val days = delta / (24L * 3600 * 1000)
                    // Months are whole 30-day blocks: 10 hours gives months 0 and hours under 24,
                    // a fixed label; 3 days gives hours 72, a label with 3 days; 45 days gives
                    // months 1, the 1–11 month label with 1.
                    val months = days / 30
                    val hours = delta / (3600L * 1000)
                    val minutes = delta / (60 * 1000)
                    if (months.toInt() == 0) {
                        if (hours.toInt() < 24) oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 28)
                        else oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(
                            byteArrayOf(), 125,
                            StringBuilder().append(days.toInt())
                        )
                    } else if (!(1 <= months.toInt() && 11 >= months.toInt())) {
                        // months 12 covers days 360–389: under 365 days shows a label with 12,
                        // exactly 365 one fixed text, 366–389 another; 13 months or more falls to
                        // the last fixed text.
                        if (months.toInt() == 12) {
                            val daysFromMonths = days.toInt()
                            if (daysFromMonths < 365) oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo00OooO(
                                byteArrayOf(), 197,
                                StringBuilder().append("").append(months.toInt())
                            )
                            else if (daysFromMonths == 365) oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 248)
                            else oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 168)
                        } else oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 250)
                    } else {
                        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(
                            byteArrayOf(), 140,
                            StringBuilder().append("").append(months.toInt())
                        )
                    }
                }
            }
            // Appending "" makes the argument a String whichever branch produced text.
            viewHolder.noUseTimeText.setText(text.toString() + "")
        }
        // The shown size comes from the current length of the file at path, not from pathSize; an
        // empty path shows nothing, and File.length returns 0 for a file that does not exist.
        val pathSize =
            if (TextUtils.isEmpty(apps.elementAt(position).path)) {
                ""
            } else {
                val old = File(apps.elementAt(position).path)
                Formatter.formatShortFileSize(AppContext.getAppContext(), old.length())
            }
        viewHolder.sizeText.setText(pathSize)
        // The guard is needed because android.icu.text.SimpleDateFormat exists only from API 24;
        // the line records package name, name, raw lastUse and its formatted form.
        if (Build.VERSION.SDK_INT >= 24) EventLogger.log(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 130),
            StringBuilder()
                .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 254))
                .append(
                    apps.elementAt(position).packageName
                )
                .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 13))
                .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 184))
                .append(
                    apps.elementAt(position).name
                )
                .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 56))
                .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 162))
                .append(lastUse)
                .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 41))
                .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 62))
                .append(
                    lastUse?.let {
                        android.icu.text.SimpleDateFormat(
                            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 225)
                        ).format(
                            it
                        )
                    } ?: null
                )
                .toString()
        )
        // Clearing the listener first stops a recycled view's old listener from firing for its
        // previous position when isChecked is set below.
        viewHolder.selectBox.setOnCheckedChangeListener(null)
        viewHolder.selectBox.isChecked = (state.nameFlags[apps.elementAt(position).name] == true)
        // Both listeners capture the position as it is at bind time.
        viewHolder.selectBox.setOnCheckedChangeListener(PageCheckedListener(this, position))
        viewHolder.itemView.setOnClickListener(PageClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return AppViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cleanup_item_app_manager,
                parent,
                false
            )
        )
    }

    fun setListener(listener: OnSelectionChangeListener) {
        this.listener = listener
    }

    /**
     * Removes every entry with pathSize 0 from the caller's own set, then rebuilds totalSize;
     * names new to the list get no nameFlags entry and so read as unselected.
     */
    fun setApps(apps: MutableSet<AppItemInfo>) {
        val iter = apps.iterator()
        while (iter.hasNext()) {
            val next = iter.next()
            if (next.pathSize == 0L) {
                iter.remove()
            }
        }
        totalSize = BigDecimal(0L)
        for (app in apps) {
            totalSize = totalSize.add(BigDecimal(app.pathSize))
        }
        this.apps = apps
        notifyDataSetChanged()
    }

    /**
     * Ids equal positions, so an item's id changes whenever setApps changes the set.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnSelectionChangeListener {
        fun onSelectionChanged(pos: Int)
    }

    /**
     * Looks up the row's views once per holder; the !! throws if the inflated layout lacks one of
     * these ids.
     */
    class AppViewHolder(@JvmField val root: View) : RecyclerView.ViewHolder(root) {
        @JvmField
        val icon: ImageView = root.findViewById(R.id.iv_appIcon)!!

        @JvmField
        val nameText: TextView = root.findViewById(R.id.tv_appName)!!

        @JvmField
        val noUseTimeText: TextView = root.findViewById(R.id.tv_appNoUseTime)!!

        @JvmField
        val sizeText: TextView = root.findViewById(R.id.tv_appSize)!!

        @JvmField
        val selectBox: CheckBox = root.findViewById(R.id.app_select)!!
    }

    /**
     * Writing false for each name overwrites any selection the activity-scoped view model already
     * held for those apps.
     */
    init {
        this.apps = apps
        this.activity = activity
        this.showDate = showDate
        this.state = ViewModelProvider(activity as AppManagerActivity)
            .get(SelectionViewModel::class.java)
        for (app in this.apps) {
            state.nameFlags[app.name] = false
            totalSize = totalSize.add(BigDecimal(app.pathSize))
        }
        activity.getPackageManager()
    }
}

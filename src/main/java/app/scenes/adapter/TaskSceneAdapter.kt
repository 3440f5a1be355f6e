/*
 * Renders one TaskItem as a list row through the AdapterDelegate hooks: onCreateViewHolder
 * inflates the row into a TaskHolder that caches its views, and onBindViewHolder shows the label
 * and maps the task's state to either a state icon or a progress bar.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.database.dao.TaskItem
import app.shell.init.R
import app.base.adapter.AdapterDelegate

class TaskSceneAdapter : AdapterDelegate() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.nf_item_scenes_task, parent, false)
        return TaskHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts assume this delegate is only handed TaskHolder and TaskItem, and they throw
        // otherwise.
        holder as TaskHolder
        data as TaskItem

        holder.nameView.text = data.label

        // State 3 shows the state icon, every other state shows the progress bar
        when (data.state) {
            // Every branch sets both views' visibility because recycled holders keep whatever
            // visibility the previous item left behind.
            3 -> {
                holder.stateIcon.visibility = View.VISIBLE
                holder.stateProgress.visibility = View.GONE
            }
            // A state of 2 gets the same result as the else branch, so for example state 0 or 2
            // both show the spinning progress bar.
            2 -> {
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }
            else -> {
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The three ids must exist in the inflated row layout, or the !! throws when the holder is
     * created.
     */
    inner class TaskHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.task_name_tv)!!
        val stateIcon: ImageView = view.findViewById(R.id.task_state_iv)!!
        val stateProgress: ProgressBar = view.findViewById(R.id.task_state_pb)!!
    }
}

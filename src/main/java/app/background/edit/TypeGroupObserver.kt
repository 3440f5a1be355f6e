package app.background.edit

import androidx.lifecycle.Observer
import app.image.api.WallpaperItem
import background.edit.BackgroundEditActivity

/**
 * Lays the backgrounds of each category one after another in the thumbnail row and keeps, under each category's
 * tab index, where its backgrounds start and end, for the tabs and the row to follow each other.
 */
class TypeGroupObserver(private val activity: BackgroundEditActivity) : Observer<Map<String, List<WallpaperItem>>> {
    override fun onChanged(value: Map<String, List<WallpaperItem>>) {
        activity.backgroundItems.clear()
        activity.positionMap.clear()
        value.values.forEachIndexed { index, items ->
            val start = activity.backgroundItems.size
            activity.backgroundItems.addAll(items)
            activity.positionMap[index] = listOf(start, activity.backgroundItems.size)
        }
        activity.backgroundAdapter.notifyDataSetChanged()
    }
}

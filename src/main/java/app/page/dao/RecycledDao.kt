/*
 * Declares recycled-item storage: LiveData queries to observe, a direct list read, inserts that
 * return a Long, and deletion by id.
 */
package app.page.dao

import androidx.lifecycle.LiveData
import app.page.model.RecycledItem

interface RecycledDao {
    fun modifyState(type: String): LiveData<List<RecycledItem>>

    fun observeRecycledItems(): LiveData<List<RecycledItem>>

    fun insert(item: RecycledItem): Long

    fun getRecycledItems(): List<RecycledItem>

    fun deleteByIndex(id: Long)
}

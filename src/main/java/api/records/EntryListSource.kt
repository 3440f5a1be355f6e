/*
 * Declares lookups that return RecordDetail lists by ids, by names, or all.
 */
package api.records

import model.records.RecordDetail

interface EntryListSource {
    fun fetchByIds(ids: List<String>): List<RecordDetail>
    fun fetchByNames(names: List<String>): List<RecordDetail>
    fun fetchAll(): List<RecordDetail>
}

package app.files.naming

import model.records.RecordDetail

/** Where a junk rule points: its path under the storage root. */
object NameResolver {
    fun displayName(record: RecordDetail): String? = record.notes
}

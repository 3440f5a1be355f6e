/*
 * Declares a single lookup that maps one key to a RecordSummary.
 */
package api.records

import model.records.RecordSummary

interface EntryLookup {
    fun findByKey(key: String): RecordSummary
}

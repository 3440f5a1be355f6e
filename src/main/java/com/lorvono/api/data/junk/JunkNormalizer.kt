/*
 * Decodes each record's notes and status through PayloadCodec, strips one decoded substring from
 * each result and writes it back onto the same record object, so callers such as JunkCleaner see
 * the change in their list.
 */
package com.lorvono.api.data.junk

import app.database.AppDatabase
import api.records.EntryListSource
import model.records.RecordDetail
import app.reader.config.PayloadCodec
import com.text.decode.core.impl.StringDecoder
import lib.strings.codec.runtime.TextDecoder

class JunkNormalizer {
    /**
     * Lazy, so the DAO is fetched from AppDatabase only on first use.
     */
    val daoProvider: Lazy<EntryListSource> = lazy { AppDatabase.getInstance().junkDbDao() }

    fun normalize(records: List<RecordDetail>?): List<RecordDetail>? {
        if (records != null) {
            for (record in records) {
                val note: String? = record.notes
                val label: String? = record.status

                // Null or empty fields are left untouched and never passed to the codec.
                if (!note.isNullOrEmpty()) {
                    val plain: String = PayloadCodec.decode(note)
                    record.notes = plain.replace(TextDecoder.decode(byteArrayOf(), 58), "")
                }
                if (!label.isNullOrEmpty()) {
                    val plain: String = PayloadCodec.decode(label)
                    record.status = plain.replace(StringDecoder.decode(byteArrayOf(), 102), "")
                }
            }
        }
        // Returns the same list it received, or null for null input.
        return records
    }
}

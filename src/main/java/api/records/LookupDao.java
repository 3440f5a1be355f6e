/*
 * Looks up one record summary by a string key. findByKey builds a one-argument query, binds the
 * key, runs it on the held database, and maps the first row's four columns into a RecordSummary,
 * or returns null when no row matches. Each column is read as null when the stored value is null,
 * so every RecordSummary field may be null.
 */
package api.records;

import android.database.Cursor;

import model.records.RecordSummary;
import app.internal.text.codec.strings.StringDecoder;
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO;
import oOOO000o.ooOo00O0.o0oO0oOo_2;
import oOOO000o.ooOo00O0.oo0OO0OO_2;

public final class LookupDao implements EntryLookup {
    public final o0oO0oOo_2 database;

    public LookupDao(o0oO0oOo_2 database) {
        this.database = database;
    }

    @Override
    public RecordSummary findByKey(String key) {
        // decoded value is discarded
        StringDecoder.decode(new byte[]{}, 229);
        var query = oo0OO0OO_2.o000oOoO(oOOOOoOO.oooOOo0o(new byte[]{}, 198), 1);
        var argIndex1 = 1;
        // The key fills the query's single placeholder, at index 1, which matches the argument
        // count of 1 given when the query was built.
        query.oo00O0Oo(argIndex1, key);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = oOOO000o.ooOo00O0.ooOOo0Oo.oo00O00.query(database, query, false, null);
        try {
            // Column positions are resolved by name once, before the row is read, and reused for
            // the reads below.
            var upstreamId = oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 188));
            var totalCopies = oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 134));
            var collectionName = oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 149));
            var treasuryKey = oOOOOoOO.O00000O(_cursor, oOOOOoOO.oooOOo0o(new byte[]{}, 90));
            RecordSummary _result;
            // Only the first row is read, and any further rows are ignored.
            if(_cursor.moveToFirst()) {
                final Long _tmpUpstreamId;
                if (_cursor.isNull(upstreamId)) {
                    _tmpUpstreamId = null;
                } else {
                    _tmpUpstreamId = _cursor.getLong(upstreamId);
                }
                final Integer _tmpTotalCopies;
                if (_cursor.isNull(totalCopies)) {
                    _tmpTotalCopies = null;
                } else {
                    _tmpTotalCopies = _cursor.getInt(totalCopies);
                }
                final String _tmpCollectionName;
                if (_cursor.isNull(collectionName)) {
                    _tmpCollectionName = null;
                } else {
                    _tmpCollectionName = _cursor.getString(collectionName);
                }
                final String _tmpTreasuryKey;
                if (_cursor.isNull(treasuryKey)) {
                    _tmpTreasuryKey = null;
                } else {
                    _tmpTreasuryKey = _cursor.getString(treasuryKey);
                }
                _result = new RecordSummary(_tmpUpstreamId,_tmpTotalCopies,_tmpCollectionName,_tmpTreasuryKey);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }
}

/*
 * Reads RecordDetail rows from a RoomDatabase through three query methods that all follow one
 * path: build the SQL text, acquire a CleanupHeaderBinding statement, bind any arguments from
 * index 1 upward, run it with DatabaseUtil.query, resolve ten column indices by name, then copy
 * each cursor row into a new RecordDetail. Two methods take a list of strings and size the
 * statement's argument count to that list, while the third runs a fixed query with no arguments.
 * Each column read checks isNull first, so a SQL NULL arrives as a Java null instead of a
 * primitive default. The cursor and statement are closed and released in a finally block once the
 * list is built, so the returned objects hold only copied values.
 */
package api.records;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import core.strings.building.impl.BuilderDecoder;
import core.strings.decoding.impl.StringDecoder;
import model.records.RecordDetail;
import persistence.common.support.cursor.CursorHelper;
import persistence.database.CleanupHeaderBinding;
import persistence.database.RoomDatabase;
import persistence.database.util.DatabaseUtil;
import persistence.database.util.SqlStringUtil;

/**
 * Keeps no state besides the database reference, so every call acquires, uses and frees its own
 * statement and cursor.
 */
public final class RecordDetailDaoImpl implements EntryListSource {
    /**
     * Each query method calls assertNotSuspendingTransaction on this database before opening its
     * cursor.
     */
    public final RoomDatabase db;

    /**
     * The reference is stored without a check, so a null database only fails later, with a
     * NullPointerException at the first query.
     */
    public RecordDetailDaoImpl(RoomDatabase database) {
        db = database;
    }

    /**
     * Returns one RecordDetail per row the cursor yields, in cursor order, so the list length
     * follows the matching rows, not the number of keys.
     */
    @Override
    public List<RecordDetail> fetchByIds(List<String> keys) {
        StringBuilder builder = new StringBuilder();
        // The query text starts from the prefix returned by StringDecoder.decode, and
        // appendPlaceholders then adds placeholders for length arguments.
        builder.append(StringDecoder.decode(new byte[]{}, 6));
        // An empty list gives length 0: no placeholders are appended and nothing is bound. A null
        // list throws NullPointerException here.
        final int length = keys.size();
        SqlStringUtil.appendPlaceholders(builder, length);
        // The declared argument count, 0 + length, has to equal the number of bind calls made in
        // the loop below.
        final CleanupHeaderBinding sqliteQuery =
                CleanupHeaderBinding.acquire(BuilderDecoder.decodeWith(new byte[]{}, 82, builder), 0 + length);
        // Bind positions start at 1. For keys ["a", null, "c"] the loop binds 1 to "a", 2 to NULL
        // and 3 to "c", ending with offset 4.
        int offset = 1;
        for (String item : keys) {
            // A null element is bound with bindNull rather than bindString, so every declared
            // position still gets a value.
            if (item == null) {
                sqliteQuery.bindNull(offset);
            } else {
                sqliteQuery.bindString(offset, item);
            }
            offset += 1;
        }
        db.assertNotSuspendingTransaction();
        // The cursor opened here is owned by this method and closed in the finally block below.
        final Cursor cursor = DatabaseUtil.query(db, sqliteQuery, false, null);
        try {
            // Indices are resolved once, before the loop. A missing column throws here before any
            // row is read, and the finally block still closes the cursor and releases the
            // statement.
            final int firstIndex = CursorHelper.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 49));
            final int secondIndex = CursorHelper.getColumnIndexOrThrow(cursor, CursorHelper.decodeString(new byte[]{}, 141));
            final int thirdIndex = CursorHelper.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 213));
            final int fourthIndex = CursorHelper.getColumnIndexOrThrow(cursor, CursorHelper.decodeString(new byte[]{}, 144));
            final int fifthIndex = CursorHelper.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 50));
            final int sixthIndex = CursorHelper.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 230));
            final int seventhIndex = CursorHelper.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 38));
            final int eighthIndex = CursorHelper.getColumnIndexOrThrow(cursor, CursorHelper.decodeString(new byte[]{}, 193));
            final int ninthIndex = CursorHelper.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 223));
            final int tenthIndex = CursorHelper.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 121));
            // The list is presized from getCount. When there are no rows, an empty list is
            // returned, never null.
            final List<RecordDetail> entriesBundles = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one,
            // and the loop ends when it returns false after the last row.
            while (cursor.moveToNext()) {
                // Boxed Long and Integer types carry NULL through. A NULL in the fourth column
                // gives fourth == null, where a bare getInt would hand back a number.
                final Long first;
                if (cursor.isNull(firstIndex)) {
                    first = null;
                } else {
                    first = cursor.getLong(firstIndex);
                }
                final String second;
                if (cursor.isNull(secondIndex)) {
                    second = null;
                } else {
                    second = cursor.getString(secondIndex);
                }
                final String third;
                if (cursor.isNull(thirdIndex)) {
                    third = null;
                } else {
                    third = cursor.getString(thirdIndex);
                }
                final Integer fourth;
                if (cursor.isNull(fourthIndex)) {
                    fourth = null;
                } else {
                    fourth = cursor.getInt(fourthIndex);
                }
                final Integer fifth;
                if (cursor.isNull(fifthIndex)) {
                    fifth = null;
                } else {
                    fifth = cursor.getInt(fifthIndex);
                }
                final String sixth;
                if (cursor.isNull(sixthIndex)) {
                    sixth = null;
                } else {
                    sixth = cursor.getString(sixthIndex);
                }
                final String seventh;
                if (cursor.isNull(seventhIndex)) {
                    seventh = null;
                } else {
                    seventh = cursor.getString(seventhIndex);
                }
                final String eighth;
                if (cursor.isNull(eighthIndex)) {
                    eighth = null;
                } else {
                    eighth = cursor.getString(eighthIndex);
                }
                final Integer ninth;
                if (cursor.isNull(ninthIndex)) {
                    ninth = null;
                } else {
                    ninth = cursor.getInt(ninthIndex);
                }
                final String tenth;
                if (cursor.isNull(tenthIndex)) {
                    tenth = null;
                } else {
                    tenth = cursor.getString(tenthIndex);
                }
                // The argument order must match the order of the index lookups above. Swapping two
                // String columns would still compile but would put values in the wrong fields.
                final RecordDetail recordDetail = new RecordDetail(first, second, third,
                        fourth, fifth, sixth, seventh, eighth, ninth, tenth);
                entriesBundles.add(recordDetail);
            }
            return entriesBundles;
        } finally {
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Same flow as fetchByIds, with a prefix from CursorHelper.decodeString and an identical
     * null-aware bind loop over values.
     */
    @Override
    public List<RecordDetail> fetchByNames(List<String> values) {
        StringBuilder builder = new StringBuilder();
        builder.append(CursorHelper.decodeString(new byte[]{}, 115));
        final int length = values.size();
        SqlStringUtil.appendPlaceholders(builder, length);
        // The placeholder-bearing builder goes through BuilderDecoder.decodeWithTail with a
        // one-byte array, and the statement again declares exactly values.size() arguments.
        final CleanupHeaderBinding sqliteQuery =CleanupHeaderBinding.acquire(
                BuilderDecoder.decodeWithTail(new byte[]{94}, 119, builder), 0 + length);
        // For an empty values list this loop binds nothing, which matches the zero arguments
        // declared above.
        int offset = 1;
        for (String item : values) {
            if (item == null) {
                sqliteQuery.bindNull(offset);
            } else {
                sqliteQuery.bindString(offset, item);
            }
            offset += 1;
        }
        // As in fetchByIds, the transaction check on db comes before the cursor is opened.
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DatabaseUtil.query(db, sqliteQuery, false, null);
        try {
            // These column names come from their own decode calls. The reads that follow depend
            // only on the resulting indices, not on the text.
            final int firstIndex = CursorHelper.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 147));
            final int secondIndex = CursorHelper.getColumnIndexOrThrow(cursor, CursorHelper.decodeString(new byte[]{}, 45));
            final int thirdIndex = CursorHelper.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 97));
            final int fourthIndex = CursorHelper.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 157));
            final int fifthIndex = CursorHelper.getColumnIndexOrThrow(cursor, CursorHelper.decodeString(new byte[]{}, 108));
            final int sixthIndex = CursorHelper.getColumnIndexOrThrow(cursor, CursorHelper.decodeString(new byte[]{}, 54));
            final int seventhIndex = CursorHelper.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 158));
            final int eighthIndex = CursorHelper.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 39));
            final int ninthIndex = CursorHelper.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 127));
            final int tenthIndex = CursorHelper.getColumnIndexOrThrow(cursor, CursorHelper.decodeString(new byte[]{}, 103));
            // If no name matches, the cursor has no rows and this returns an empty list.
            final List<RecordDetail> entriesBundles = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final Long first;
                if (cursor.isNull(firstIndex)) {
                    first = null;
                } else {
                    first = cursor.getLong(firstIndex);
                }
                final String second;
                if (cursor.isNull(secondIndex)) {
                    second = null;
                } else {
                    second = cursor.getString(secondIndex);
                }
                final String third;
                if (cursor.isNull(thirdIndex)) {
                    third = null;
                } else {
                    third = cursor.getString(thirdIndex);
                }
                final Integer fourth;
                if (cursor.isNull(fourthIndex)) {
                    fourth = null;
                } else {
                    fourth = cursor.getInt(fourthIndex);
                }
                final Integer fifth;
                if (cursor.isNull(fifthIndex)) {
                    fifth = null;
                } else {
                    fifth = cursor.getInt(fifthIndex);
                }
                final String sixth;
                if (cursor.isNull(sixthIndex)) {
                    sixth = null;
                } else {
                    sixth = cursor.getString(sixthIndex);
                }
                final String seventh;
                if (cursor.isNull(seventhIndex)) {
                    seventh = null;
                } else {
                    seventh = cursor.getString(seventhIndex);
                }
                final String eighth;
                if (cursor.isNull(eighthIndex)) {
                    eighth = null;
                } else {
                    eighth = cursor.getString(eighthIndex);
                }
                final Integer ninth;
                if (cursor.isNull(ninthIndex)) {
                    ninth = null;
                } else {
                    ninth = cursor.getInt(ninthIndex);
                }
                final String tenth;
                if (cursor.isNull(tenthIndex)) {
                    tenth = null;
                } else {
                    tenth = cursor.getString(tenthIndex);
                }
                // Built from the same ten values, in the same order, as in fetchByIds.
                final RecordDetail recordDetail = new RecordDetail(first, second, third,
                        fourth, fifth, sixth, seventh, eighth, ninth, tenth);
                entriesBundles.add(recordDetail);
            }
            return entriesBundles;
        } finally {
            // Runs on normal return and on any exception, releasing the cursor and then the
            // statement.
            cursor.close();
            sqliteQuery.release();
        }
    }

    /**
     * Takes no arguments and returns every row the fixed query produces, mapped the same way as
     * the two lookup methods.
     */
    @Override
    public List<RecordDetail> fetchAll() {
        // The decoded value is not used.
        StringDecoder.decode(new byte[]{}, 118);
        // This SQL text is used as is, with no placeholders, which is why the statement is
        // acquired with an argument count of 0 and nothing is bound.
        final String _sql = CursorHelper.decodeString(new byte[]{}, 91);
        final CleanupHeaderBinding _statement = CleanupHeaderBinding.acquire(_sql, 0);
        // The transaction check on db comes before the cursor is opened, as in the other two
        // methods.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DatabaseUtil.query(db, _statement, false, null);
        try {
            // A query whose result lacks any of these ten column names throws here, and the
            // finally block still runs.
            final int _cursorIndexOfFirst = CursorHelper.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 109));
            final int _cursorIndexOfSecond = CursorHelper.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 192));
            final int _cursorIndexOfThird = CursorHelper.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 214));
            final int _cursorIndexOfFourth = CursorHelper.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 98));
            final int _cursorIndexOfFifth = CursorHelper.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 190));
            final int _cursorIndexOfSixth = CursorHelper.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 97));
            final int _cursorIndexOfSeventh = CursorHelper.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 77));
            final int _cursorIndexOfEighth = CursorHelper.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 219));
            final int _cursorIndexOfNinth = CursorHelper.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 196));
            final int _cursorIndexOfTenth = CursorHelper.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 82));
            // An empty table gives an empty list, not null.
            final List<RecordDetail> entriesBundles = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Boxed types keep NULL columns as null here too.
                final Long _tmpFirst;
                if (_cursor.isNull(_cursorIndexOfFirst)) {
                    _tmpFirst = null;
                } else {
                    _tmpFirst = _cursor.getLong(_cursorIndexOfFirst);
                }
                final String _tmpSecond;
                if (_cursor.isNull(_cursorIndexOfSecond)) {
                    _tmpSecond = null;
                } else {
                    _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
                }
                final String _tmpThird;
                if (_cursor.isNull(_cursorIndexOfThird)) {
                    _tmpThird = null;
                } else {
                    _tmpThird = _cursor.getString(_cursorIndexOfThird);
                }
                final Integer _tmpFourth;
                if (_cursor.isNull(_cursorIndexOfFourth)) {
                    _tmpFourth = null;
                } else {
                    _tmpFourth = _cursor.getInt(_cursorIndexOfFourth);
                }
                final Integer _tmpFifth;
                if (_cursor.isNull(_cursorIndexOfFifth)) {
                    _tmpFifth = null;
                } else {
                    _tmpFifth = _cursor.getInt(_cursorIndexOfFifth);
                }
                final String _tmpSixth;
                if (_cursor.isNull(_cursorIndexOfSixth)) {
                    _tmpSixth = null;
                } else {
                    _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
                }
                final String _tmpSeventh;
                if (_cursor.isNull(_cursorIndexOfSeventh)) {
                    _tmpSeventh = null;
                } else {
                    _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
                }
                final String _tmpEighth;
                if (_cursor.isNull(_cursorIndexOfEighth)) {
                    _tmpEighth = null;
                } else {
                    _tmpEighth = _cursor.getString(_cursorIndexOfEighth);
                }
                final Integer _tmpNinth;
                if (_cursor.isNull(_cursorIndexOfNinth)) {
                    _tmpNinth = null;
                } else {
                    _tmpNinth = _cursor.getInt(_cursorIndexOfNinth);
                }
                final String _tmpTenth;
                if (_cursor.isNull(_cursorIndexOfTenth)) {
                    _tmpTenth = null;
                } else {
                    _tmpTenth = _cursor.getString(_cursorIndexOfTenth);
                }
                // The constructor arguments follow the same column order as the index lookups
                // above.
                final RecordDetail _item = new RecordDetail(_tmpFirst,_tmpSecond,
                        _tmpThird, _tmpFourth, _tmpFifth, _tmpSixth, _tmpSeventh, _tmpEighth,
                        _tmpNinth, _tmpTenth);
                entriesBundles.add(_item);
            }
            return entriesBundles;
        } finally {
            // The cursor is closed before the statement is released, on both the return path and
            // the exception path.
            _cursor.close();
            _statement.release();
        }
    }
}

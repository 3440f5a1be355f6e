/*
 * Answers PhraseSource lookups by running SQL against the database object held in __db. Every
 * method follows the same order: it gets the SQL text from a decode call, creates an oo0OO0OO_2
 * statement with oo0OO0OO_2.o000oOoO, binds any arguments by position, calls
 * assertNotSuspendingTransaction, opens a Cursor through oo00O00.query, and reads it inside a try
 * whose finally closes the cursor and then releases the statement. The five Phrase-returning
 * methods map only the first row to a Phrase and return null when there is no row. The four list
 * methods copy column 0 of every row into a new ArrayList. The __db reference is the only state
 * the methods share, and nothing is kept between calls.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.common.text.codec.strings.StringDecoder;
import app.main.core.phrase.data.model.Phrase;
import oOOO000o.ooOo00O0.o0oO0oOo_2;
import oOOO000o.ooOo00O0.oo0OO0OO_2;

/**
 * Keeps no per-call state: each query method builds, uses and releases its own statement and
 * cursor, so two calls share only the __db object.
 */
public final class PageDao implements PhraseSource {
   /**
    * Passed as the first argument to every oo00O00.query call and used for every
    * assertNotSuspendingTransaction call; being final, it is never reassigned after construction.
    */
   public final o0oO0oOo_2 __db;

   /**
    * Stores the given reference without checking it, so a null database is not noticed here but
    * only when a query method calls assertNotSuspendingTransaction on it.
    */
   public PageDao(o0oO0oOo_2 database) {
      this.__db = database;
   }

   /**
    * Returns the first row of its query as a Phrase, or null when the query yields no rows; word
    * fills parameter position 1 and typoWord position 2.
    */
   @Override
   public Phrase findPhrase(final String word, final String typoWord) {
      // return value unused
      oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 38);
      // The decoded text and the number 2 go to oo0OO0OO_2.o000oOoO; in this file that number is 2
      // wherever two positions are bound and 0 in getRandomPhrase, which binds none, so keep it in
      // step with the bindings.
      final String _sql = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 4);
      final oo0OO0OO_2 _statement = oo0OO0OO_2.o000oOoO(_sql, 2);
      // Positions start at 1, not 0; word and typoWord both go through oo00O0Oo, the binder this
      // file uses for String values, and swapping the two bindings would swap which value lands in
      // each position.
      int _argIndex = 1;
      _statement.oo00O0Oo(_argIndex, word);
      _argIndex = 2;
      _statement.oo00O0Oo(_argIndex, typoWord);
      // Runs before the cursor exists and outside the try, so if it throws there is nothing to
      // close yet.
      this.__db.assertNotSuspendingTransaction();
      // From here on the cursor must be closed; the finally below does that for anything thrown
      // once the try has begun.
      Cursor _cursor = oOOO000o.ooOo00O0.ooOOo0Oo.oo00O00.query(this.__db, _statement, false, null);

      Phrase _phrase;
      try {
         // Each column position comes from O00000O once, before the cursor is moved, and is reused
         // for the single row read below; the seven lookups must line up with the Phrase
         // constructor arguments they feed.
         int _cursorIndexOfId = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 20));
         int _cursorIndexOfMeaning = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 152));
         int _cursorIndexOfTranslation = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 87));
         int _cursorIndexOfPronunciation = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 14));
         int _cursorIndexOfNote = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 167));
         int _cursorIndexOfPhrase = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 56));
         int _cursorIndexOfExample = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 220));
         Phrase _result;
         // moveToFirst is false on an empty result, which leads to the null return; with several
         // rows only the first is read and the rest are ignored.
         if (_cursor.moveToFirst()) {
            // Read with getLong and no isNull check, unlike the six text columns; as a primitive
            // long it can never be null in the Phrase.
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpMeaning;
            // Every text column is tested with isNull first so an SQL NULL becomes a Java null: a
            // row whose meaning is NULL and whose note is "x" yields meaning null and note "x".
            if (_cursor.isNull(_cursorIndexOfMeaning)) {
               _tmpMeaning = null;
            } else {
               _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
            }

            String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
               _tmpTranslation = null;
            } else {
               _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }

            String _tmpPronunciation;
            if (_cursor.isNull(_cursorIndexOfPronunciation)) {
               _tmpPronunciation = null;
            } else {
               _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            }

            String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpNote = null;
            } else {
               _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }

            String _tmpPhrase;
            if (_cursor.isNull(_cursorIndexOfPhrase)) {
               _tmpPhrase = null;
            } else {
               _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
            }

            String _tmpExample;
            if (_cursor.isNull(_cursorIndexOfExample)) {
               _tmpExample = null;
            } else {
               _tmpExample = _cursor.getString(_cursorIndexOfExample);
            }

            // Arguments go in the order id, meaning, translation, pronunciation, note, phrase,
            // example, the same order used by all five Phrase-returning methods.
            _result = new Phrase(_tmpId, _tmpMeaning, _tmpTranslation, _tmpPronunciation, _tmpNote, _tmpPhrase, _tmpExample);
         } else {
            _result = null;
         }

         // Assigned inside the try so the return happens only after the finally has closed the
         // cursor and released the statement.
         _phrase = _result;
      } finally {
         // The cursor is closed before the statement is released; both steps run whether the
         // mapping succeeded or threw, and an exception still reaches the caller afterwards.
         _cursor.close();
         _statement.release();
      }

      return _phrase;
   }

   /**
    * Returns column 0 of every row in cursor order; limit is only bound into the statement, so the
    * Java code never trims the list itself, and an empty result gives an empty list, not null.
    */
   @Override
   public List<String> getExamples(final String word, final int limit) {
      // return value unused
      StringDecoder.decode(new byte[]{}, 185);
      final String _sql = StringDecoder.decode(new byte[]{}, 105);
      final oo0OO0OO_2 _statement = oo0OO0OO_2.o000oOoO(_sql, 2);
      int _argIndex = 1;
      _statement.oo00O0Oo(_argIndex, word);
      _argIndex = 2;
      // limit goes to position 2 through o0oooOoO, the binder used for the int limit in all four
      // list methods, while word stays a String at position 1.
      _statement.o0oooOoO(_argIndex, limit);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = oOOO000o.ooOo00O0.ooOOo0Oo.oo00O00.query(this.__db, _statement, false, null);

      List<String> _list;
      try {
         // Sized from getCount so the list need not grow while it fills; a 3-row result starts
         // with capacity 3.
         List<String> _result = new ArrayList<String>(_cursor.getCount());

         // The cursor starts before the first row, so moveToNext visits each row once from the
         // first; with zero rows the loop body never runs.
         while(_cursor.moveToNext()) {
            String _item;
            // Column 0 is read by fixed index rather than looked up, so whatever the query selects
            // first ends up in the list; rows "a", NULL, "b" give a list of size 3 with null at
            // index 1.
            if (_cursor.isNull(0)) {
               _item = null;
            } else {
               _item = _cursor.getString(0);
            }

            _result.add(_item);
         }

         _list = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   /**
    * Same flow and row mapping as findPhrase but with its own SQL text; word and typoWord again
    * fill positions 1 and 2, and the result is the first row or null.
    */
   @Override
   public Phrase findFallbackPhrase(final String word, final String typoWord) {
      // return value unused
      oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 111);
      final String _sql = StringDecoder.decode(new byte[]{}, 131);
      final oo0OO0OO_2 _statement = oo0OO0OO_2.o000oOoO(_sql, 2);
      int _argIndex = 1;
      _statement.oo00O0Oo(_argIndex, word);
      _argIndex = 2;
      _statement.oo00O0Oo(_argIndex, typoWord);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = oOOO000o.ooOo00O0.ooOOo0Oo.oo00O00.query(this.__db, _statement, false, null);

      Phrase _phrase;
      try {
         // Positions are looked up afresh for this cursor and are not shared with findPhrase, even
         // though they feed the same Phrase fields.
         int _cursorIndexOfId = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 119));
         int _cursorIndexOfMeaning = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 234));
         int _cursorIndexOfTranslation = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 251));
         int _cursorIndexOfPronunciation = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 221));
         int _cursorIndexOfNote = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 220));
         int _cursorIndexOfPhrase = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 31));
         int _cursorIndexOfExample = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 165));
         Phrase _result;
         // Only the first row counts; an empty cursor gives null, which callers must treat as no
         // match.
         if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpMeaning;
            if (_cursor.isNull(_cursorIndexOfMeaning)) {
               _tmpMeaning = null;
            } else {
               _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
            }

            String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
               _tmpTranslation = null;
            } else {
               _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }

            String _tmpPronunciation;
            if (_cursor.isNull(_cursorIndexOfPronunciation)) {
               _tmpPronunciation = null;
            } else {
               _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            }

            String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpNote = null;
            } else {
               _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }

            String _tmpPhrase;
            if (_cursor.isNull(_cursorIndexOfPhrase)) {
               _tmpPhrase = null;
            } else {
               _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
            }

            String _tmpExample;
            if (_cursor.isNull(_cursorIndexOfExample)) {
               _tmpExample = null;
            } else {
               _tmpExample = _cursor.getString(_cursorIndexOfExample);
            }

            _result = new Phrase(_tmpId, _tmpMeaning, _tmpTranslation, _tmpPronunciation, _tmpNote, _tmpPhrase, _tmpExample);
         } else {
            _result = null;
         }

         // The Phrase keeps only the values already read, so it stays usable after the finally
         // closes the cursor.
         _phrase = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _phrase;
   }

   /**
    * Same list-building flow as getExamples with its own SQL text: word at position 1, limit at
    * position 2, column 0 of every row collected in order.
    */
   @Override
   public List<String> getSynonyms(final String word, final int limit) {
      // return value unused
      oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 217);
      final String _sql = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 164);
      final oo0OO0OO_2 _statement = oo0OO0OO_2.o000oOoO(_sql, 2);
      int _argIndex = 1;
      _statement.oo00O0Oo(_argIndex, word);
      _argIndex = 2;
      _statement.o0oooOoO(_argIndex, limit);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = oOOO000o.ooOo00O0.ooOOo0Oo.oo00O00.query(this.__db, _statement, false, null);

      List<String> _list;
      try {
         // An empty result still produces a list, of capacity 0, so callers never receive null.
         List<String> _result = new ArrayList<String>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _item;
            if (_cursor.isNull(0)) {
               _item = null;
            } else {
               // NULL values are kept as null entries rather than skipped, so the list length
               // equals the row count.
               _item = _cursor.getString(0);
            }

            _result.add(_item);
         }

         _list = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   /**
    * Takes no arguments; apart from binding nothing, it opens, maps and closes exactly as
    * findPhrase does.
    */
   @Override
   public Phrase getRandomPhrase() {
      // return value unused
      StringDecoder.decode(new byte[]{}, 140);
      final String _sql = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 121);
      // Created with 0 instead of 2, and no binding call follows, since this query takes no
      // values.
      final oo0OO0OO_2 _statement = oo0OO0OO_2.o000oOoO(_sql, 0);
      // With nothing to bind, the transaction check follows statement creation directly, still
      // before the cursor is opened.
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = oOOO000o.ooOo00O0.ooOOo0Oo.oo00O00.query(this.__db, _statement, false, null);

      Phrase _phrase;
      try {
         int _cursorIndexOfId = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 149));
         int _cursorIndexOfMeaning = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 134));
         int _cursorIndexOfTranslation = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 243));
         int _cursorIndexOfPronunciation = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 213));
         int _cursorIndexOfNote = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 162));
         int _cursorIndexOfPhrase = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 42));
         int _cursorIndexOfExample = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 53));
         Phrase _result;
         // An empty result makes this false, and the method returns null.
         if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpMeaning;
            if (_cursor.isNull(_cursorIndexOfMeaning)) {
               _tmpMeaning = null;
            } else {
               _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
            }

            String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
               _tmpTranslation = null;
            } else {
               _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }

            String _tmpPronunciation;
            if (_cursor.isNull(_cursorIndexOfPronunciation)) {
               _tmpPronunciation = null;
            } else {
               _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            }

            String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpNote = null;
            } else {
               _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }

            String _tmpPhrase;
            if (_cursor.isNull(_cursorIndexOfPhrase)) {
               _tmpPhrase = null;
            } else {
               _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
            }

            String _tmpExample;
            if (_cursor.isNull(_cursorIndexOfExample)) {
               _tmpExample = null;
            } else {
               _tmpExample = _cursor.getString(_cursorIndexOfExample);
            }

            // The same seven-argument order as the other Phrase-returning methods, so a change to
            // the Phrase constructor must be made in all five places.
            _result = new Phrase(_tmpId, _tmpMeaning, _tmpTranslation, _tmpPronunciation, _tmpNote, _tmpPhrase, _tmpExample);
         } else {
            _result = null;
         }

         _phrase = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _phrase;
   }

   /**
    * Another column-0 list query with its own SQL text; word at position 1 and limit at position
    * 2, result in cursor order.
    */
   @Override
   public List<String> getIdioms(final String word, final int limit) {
      // return value unused
      oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 224);
      final String _sql = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 123);
      final oo0OO0OO_2 _statement = oo0OO0OO_2.o000oOoO(_sql, 2);
      int _argIndex = 1;
      _statement.oo00O0Oo(_argIndex, word);
      _argIndex = 2;
      // limit goes through o0oooOoO, as in the other list methods; passing it through the String
      // binder would change the type of value bound.
      _statement.o0oooOoO(_argIndex, limit);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = oOOO000o.ooOo00O0.ooOOo0Oo.oo00O00.query(this.__db, _statement, false, null);

      List<String> _list;
      try {
         // Capacity from getCount; the list length still follows the loop, one entry per visited
         // row.
         List<String> _result = new ArrayList<String>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _item;
            if (_cursor.isNull(0)) {
               _item = null;
            } else {
               _item = _cursor.getString(0);
            }

            _result.add(_item);
         }

         _list = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   /**
    * Same flow as the other three list methods with its own SQL text; an empty result returns an
    * empty list, and NULL rows become null entries.
    */
   @Override
   public List<String> getProverbs(final String word, final int limit) {
      // return value unused
      StringDecoder.decode(new byte[]{}, 158);
      final String _sql = StringDecoder.decode(new byte[]{}, 22);
      final oo0OO0OO_2 _statement = oo0OO0OO_2.o000oOoO(_sql, 2);
      int _argIndex = 1;
      _statement.oo00O0Oo(_argIndex, word);
      _argIndex = 2;
      // Bound after word, so position 2 always holds the limit; the order of these calls decides
      // which value each position receives.
      _statement.o0oooOoO(_argIndex, limit);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = oOOO000o.ooOo00O0.ooOOo0Oo.oo00O00.query(this.__db, _statement, false, null);

      List<String> _list;
      try {
         List<String> _result = new ArrayList<String>(_cursor.getCount());

         // Rows are appended in the order the cursor returns them, with no sorting or
         // deduplication on the Java side; a repeated value stays repeated.
         while(_cursor.moveToNext()) {
            String _item;
            if (_cursor.isNull(0)) {
               _item = null;
            } else {
               _item = _cursor.getString(0);
            }

            _result.add(_item);
         }

         _list = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   /**
    * Same row mapping as findPhrase with its own SQL text; word at position 1, typoWord at
    * position 2, and the first row or null is returned.
    */
   @Override
   public Phrase findLocalPhrase(final String word, final String typoWord) {
      // return value unused
      oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 80);
      final String _sql = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 227);
      final oo0OO0OO_2 _statement = oo0OO0OO_2.o000oOoO(_sql, 2);
      int _argIndex = 1;
      _statement.oo00O0Oo(_argIndex, word);
      _argIndex = 2;
      _statement.oo00O0Oo(_argIndex, typoWord);
      this.__db.assertNotSuspendingTransaction();
      // The query opens only after both bindings, so each value is in place before any row is
      // read.
      Cursor _cursor = oOOO000o.ooOo00O0.ooOOo0Oo.oo00O00.query(this.__db, _statement, false, null);

      Phrase _phrase;
      try {
         // Each index is computed once per call and reused for the first row only, since no later
         // rows are read.
         int _cursorIndexOfId = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 1));
         int _cursorIndexOfMeaning = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 133));
         int _cursorIndexOfTranslation = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 49));
         int _cursorIndexOfPronunciation = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 180));
         int _cursorIndexOfNote = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 86));
         int _cursorIndexOfPhrase = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 31));
         int _cursorIndexOfExample = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 49));
         Phrase _result;
         // No row means null; more than one row still yields only the first.
         if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpMeaning;
            if (_cursor.isNull(_cursorIndexOfMeaning)) {
               _tmpMeaning = null;
            } else {
               _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
            }

            String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
               _tmpTranslation = null;
            } else {
               _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }

            String _tmpPronunciation;
            if (_cursor.isNull(_cursorIndexOfPronunciation)) {
               _tmpPronunciation = null;
            } else {
               _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            }

            String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpNote = null;
            } else {
               _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }

            String _tmpPhrase;
            if (_cursor.isNull(_cursorIndexOfPhrase)) {
               _tmpPhrase = null;
            } else {
               _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
            }

            String _tmpExample;
            if (_cursor.isNull(_cursorIndexOfExample)) {
               _tmpExample = null;
            } else {
               _tmpExample = _cursor.getString(_cursorIndexOfExample);
            }

            _result = new Phrase(_tmpId, _tmpMeaning, _tmpTranslation, _tmpPronunciation, _tmpNote, _tmpPhrase, _tmpExample);
         } else {
            _result = null;
         }

         _phrase = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _phrase;
   }

   /**
    * Same flow as findLocalPhrase with its own SQL text: both Strings bound at positions 1 and 2,
    * first row mapped to a Phrase, null when empty.
    */
   @Override
   public Phrase findRemotePhrase(final String word, final String typoWord) {
      // return value unused
      oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 231);
      final String _sql = StringDecoder.decode(new byte[]{}, 154);
      final oo0OO0OO_2 _statement = oo0OO0OO_2.o000oOoO(_sql, 2);
      int _argIndex = 1;
      _statement.oo00O0Oo(_argIndex, word);
      _argIndex = 2;
      _statement.oo00O0Oo(_argIndex, typoWord);
      this.__db.assertNotSuspendingTransaction();
      // If query throws, the try is never entered, so the finally below does not run for this
      // call.
      Cursor _cursor = oOOO000o.ooOo00O0.ooOOo0Oo.oo00O00.query(this.__db, _statement, false, null);

      Phrase _phrase;
      try {
         int _cursorIndexOfId = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 31));
         int _cursorIndexOfMeaning = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 105));
         int _cursorIndexOfTranslation = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 229));
         int _cursorIndexOfPronunciation = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 166));
         int _cursorIndexOfNote = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 28));
         int _cursorIndexOfPhrase = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 139));
         int _cursorIndexOfExample = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.O00000O(_cursor, StringDecoder.decode(new byte[]{}, 193));
         Phrase _result;
         // Every text field is tested with isNull before reading, so a NULL column becomes a null
         // field rather than a value.
         if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpMeaning;
            if (_cursor.isNull(_cursorIndexOfMeaning)) {
               _tmpMeaning = null;
            } else {
               _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
            }

            String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
               _tmpTranslation = null;
            } else {
               _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }

            String _tmpPronunciation;
            if (_cursor.isNull(_cursorIndexOfPronunciation)) {
               _tmpPronunciation = null;
            } else {
               _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            }

            String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpNote = null;
            } else {
               _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }

            String _tmpPhrase;
            if (_cursor.isNull(_cursorIndexOfPhrase)) {
               _tmpPhrase = null;
            } else {
               _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
            }

            String _tmpExample;
            if (_cursor.isNull(_cursorIndexOfExample)) {
               _tmpExample = null;
            } else {
               _tmpExample = _cursor.getString(_cursorIndexOfExample);
            }

            // Built only when a row exists; the else branch leaves _result null.
            _result = new Phrase(_tmpId, _tmpMeaning, _tmpTranslation, _tmpPronunciation, _tmpNote, _tmpPhrase, _tmpExample);
         } else {
            _result = null;
         }

         _phrase = _result;
      } finally {
         // Runs on both the normal path and any exception inside the try, closing the cursor first
         // and then releasing the statement.
         _cursor.close();
         _statement.release();
      }

      return _phrase;
   }
}

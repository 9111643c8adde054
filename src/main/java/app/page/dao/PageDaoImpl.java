/*
 * Runs fixed SQL statements through Room against the held database and turns the rows into either
 * one Record or a list of strings. Every method follows the same order: acquire a pooled query
 * sized to its placeholder count, bind the caller's values to 1-based indexes, assert the call is
 * not inside a suspending transaction, run the query, map rows, then close the cursor and release
 * the query in a finally block. Record methods read only the first row and return null when there
 * is none. List methods read column 0 of every row and return an empty list when nothing matches.
 */
package app.page.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import data.model.Record;
import app.util.text.crypt.codec.TextDecoder;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import support.strings.StringDecoder;

/**
 * DAO implementation that runs bound queries against the database and maps
 * the rows to {@link Record}s or to lists of strings taken from the first column.
 */
public final class PageDaoImpl implements PageDao {
    /**
     * Set once in the constructor and never reassigned, so every method of this instance queries
     * the same database.
     */
    public final RoomDatabase database;

    /**
     * Stores the database without checks; a null here only surfaces on the first query, when
     * assertNotSuspendingTransaction is called on it.
     */
    public PageDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Binds str to placeholder 1 and str2 to placeholder 2, then maps at most one row to a Record;
     * returns null when the query yields no rows.
     */
    @Override
    public Record queryRecord(String str, String str2) {
        Record record;
        StringDecoder.decode(new byte[]{}, 51);
        // The count passed to acquire must match the bind calls below, here 2 for indexes 1 and 2.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 22), 2);
        query.bindString(1, str);
        query.bindString(2, str2);
        // Room check that rejects this blocking call when it is made from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal, so the cursor stays open on the database until closed in finally.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are resolved by name once, before the cursor moves, so the mapping
            // below does not depend on the column order of the statement.
            int firstColumn = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 247));
            int secondColumn = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 100));
            int thirdColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 113));
            int fourthColumn = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 83));
            int fifthColumn = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 181));
            int sixthColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 18));
            int seventhColumn = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 61));
            // Only the first row is read; any further rows the query returns are ignored.
            if (cursor.moveToFirst()) {
                // The first column is read as a long with no null check, while each of the six
                // string columns is tested with isNull so a SQL NULL becomes a Java null; a row
                // (7, 'a', NULL, ...) yields a Record whose first argument is 7, second "a" and
                // third null.
                record = new Record(cursor.getLong(firstColumn), cursor.isNull(secondColumn) ? null : cursor.getString(secondColumn), cursor.isNull(thirdColumn) ? null : cursor.getString(thirdColumn), cursor.isNull(fourthColumn) ? null : cursor.getString(fourthColumn), cursor.isNull(fifthColumn) ? null : cursor.getString(fifthColumn), cursor.isNull(sixthColumn) ? null : cursor.getString(sixthColumn), cursor.isNull(seventhColumn) ? null : cursor.getString(seventhColumn));
            } else {
                record = null;
            }
            return record;
        } finally {
            // Runs on every exit path, including exceptions from the column lookups or the Record
            // constructor, so the cursor is closed before the query goes back to Room's pool.
            cursor.close();
            // After release the query object may be handed out again by another acquire, so
            // nothing here touches it afterwards.
            query.release();
        }
    }

    /**
     * Binds str at index 1 and the int i, widened to a long, at index 2, then collects column 0 of
     * every row in cursor order.
     */
    @Override
    public List<String> queryList(String str, int i) {
        StringDecoder.decode(new byte[]{}, 198);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 164), 2);
        query.bindString(1, str);
        query.bindLong(2, i);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // getCount only sets the initial capacity; for zero rows the loop never runs and an
            // empty list, not null, is returned.
            ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 and
            // the loop stops after the last row.
            while (cursor.moveToNext()) {
                // NULL values are kept as null elements rather than skipped, so the list has
                // exactly one entry per row.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same two-string binding and single-row mapping as queryRecord, against its own statement and
     * column names; returns null for an empty result.
     */
    @Override
    public Record searchRecord(String str, String str2) {
        Record record;
        StringDecoder.decode(new byte[]{}, 76);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 70), 2);
        query.bindString(1, str);
        query.bindString(2, str2);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int firstColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 233));
            int secondColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 108));
            int thirdColumn = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 9));
            int fourthColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 192));
            int fifthColumn = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 212));
            int sixthColumn = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 21));
            int seventhColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 210));
            // A query matching several rows still yields one Record, built from whichever row the
            // statement returns first.
            if (cursor.moveToFirst()) {
                record = new Record(cursor.getLong(firstColumn), cursor.isNull(secondColumn) ? null : cursor.getString(secondColumn), cursor.isNull(thirdColumn) ? null : cursor.getString(thirdColumn), cursor.isNull(fourthColumn) ? null : cursor.getString(fourthColumn), cursor.isNull(fifthColumn) ? null : cursor.getString(fifthColumn), cursor.isNull(sixthColumn) ? null : cursor.getString(sixthColumn), cursor.isNull(seventhColumn) ? null : cursor.getString(seventhColumn));
            } else {
                record = null;
            }
            return record;
        } finally {
            // Closing before release keeps the order used by every method here.
            cursor.close();
            query.release();
        }
    }

    /**
     * Same flow as queryList with its own statement: str at 1, i at 2, one possibly-null string
     * per row from column 0.
     */
    @Override
    public List<String> searchList(String str, int i) {
        TextDecoder.decode(new byte[]{}, 13);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(TextDecoder.decode(new byte[]{}, 5), 2);
        query.bindString(1, str);
        query.bindLong(2, i);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Three rows holding 'x', NULL and 'y' produce the list [x, null, y].
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the column 0 strings of all rows for the bound str and i, in cursor order, or an
     * empty list when nothing matches.
     */
    @Override
    public List<String> selectList(String str, int i) {
        StringDecoder.decode(new byte[]{}, 142);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 146), 2);
        query.bindString(1, str);
        query.bindLong(2, i);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The capacity estimate does not affect the contents; the list grows past it if
            // needed.
            ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Takes no arguments: the statement is acquired with zero placeholders, nothing is bound, and
     * the first returned row, if any, becomes the Record.
     */
    @Override
    public Record firstRecord() {
        Record record;
        TextDecoder.decode(new byte[]{}, 227);
        // Argument count 0 matches the absence of bind calls; binding any index here would exceed
        // the declared count.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 104), 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int firstColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 133));
            int secondColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 153));
            int thirdColumn = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 112));
            int fourthColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 93));
            int fifthColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 185));
            int sixthColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 75));
            int seventhColumn = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 58));
            // Returns null on an empty result, so callers must handle the no-row case.
            if (cursor.moveToFirst()) {
                record = new Record(cursor.getLong(firstColumn), cursor.isNull(secondColumn) ? null : cursor.getString(secondColumn), cursor.isNull(thirdColumn) ? null : cursor.getString(thirdColumn), cursor.isNull(fourthColumn) ? null : cursor.getString(fourthColumn), cursor.isNull(fifthColumn) ? null : cursor.getString(fifthColumn), cursor.isNull(sixthColumn) ? null : cursor.getString(sixthColumn), cursor.isNull(seventhColumn) ? null : cursor.getString(seventhColumn));
            } else {
                record = null;
            }
            return record;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same shape as the other list queries: str bound at 1, i at 2, and each row contributes one
     * string or null from column 0.
     */
    @Override
    public List<String> fetchList(String str, int i) {
        StringDecoder.decode(new byte[]{}, 128);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(TextDecoder.decode(new byte[]{}, 78), 2);
        query.bindString(1, str);
        query.bindLong(2, i);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // An empty result yields an empty list rather than null.
            ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Binds the two strings in order, maps the first row to a Record and returns null when there
     * are no rows.
     */
    @Override
    public Record selectRecord(String str, String str2) {
        Record record;
        StringDecoder.decode(new byte[]{}, 229);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 146), 2);
        query.bindString(1, str);
        query.bindString(2, str2);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int firstColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 227));
            int secondColumn = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 101));
            int thirdColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 38));
            int fourthColumn = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 204));
            int fifthColumn = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 173));
            int sixthColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 51));
            int seventhColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 254));
            // Rows after the first are never read.
            if (cursor.moveToFirst()) {
                record = new Record(cursor.getLong(firstColumn), cursor.isNull(secondColumn) ? null : cursor.getString(secondColumn), cursor.isNull(thirdColumn) ? null : cursor.getString(thirdColumn), cursor.isNull(fourthColumn) ? null : cursor.getString(fourthColumn), cursor.isNull(fifthColumn) ? null : cursor.getString(fifthColumn), cursor.isNull(sixthColumn) ? null : cursor.getString(sixthColumn), cursor.isNull(seventhColumn) ? null : cursor.getString(seventhColumn));
            } else {
                record = null;
            }
            return record;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Binds str and str2 at indexes 1 and 2 and maps the first row; the cursor and query are still
     * released in finally if mapping throws.
     */
    @Override
    public Record fetchRecord(String str, String str2) {
        Record record;
        TextDecoder.decode(new byte[]{}, 149);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(TextDecoder.decode(new byte[]{}, 215), 2);
        query.bindString(1, str);
        query.bindString(2, str2);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int firstColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 80));
            int secondColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 28));
            int thirdColumn = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 237));
            int fourthColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 207));
            int fifthColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 97));
            int sixthColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 125));
            int seventhColumn = CursorUtil.getColumnIndex(cursor, TextDecoder.decode(new byte[]{}, 10));
            if (cursor.moveToFirst()) {
                // The indexes found above are passed positionally, so the seven Record arguments
                // follow the lookup order, not the statement's column order.
                record = new Record(cursor.getLong(firstColumn), cursor.isNull(secondColumn) ? null : cursor.getString(secondColumn), cursor.isNull(thirdColumn) ? null : cursor.getString(thirdColumn), cursor.isNull(fourthColumn) ? null : cursor.getString(fourthColumn), cursor.isNull(fifthColumn) ? null : cursor.getString(fifthColumn), cursor.isNull(sixthColumn) ? null : cursor.getString(sixthColumn), cursor.isNull(seventhColumn) ? null : cursor.getString(seventhColumn));
            } else {
                record = null;
            }
            return record;
        } finally {
            // Closing here also frees the cursor when the method returns null for an empty result.
            cursor.close();
            query.release();
        }
    }
}

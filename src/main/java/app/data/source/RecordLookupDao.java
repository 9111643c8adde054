/*
 * Looks up a single book reference by one string key through Room and returns it as a BookRef. It
 * returns null when the query yields no rows.
 */
package app.data.source;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model.BookRef;
import app.util.text.codec.ByteStringDecoder;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import lib.text.StringDecoder;
import androidx.room.util.CursorUtil;

public final class RecordLookupDao implements ItemFinder {
    public final RoomDatabase database;

    public RecordLookupDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public BookRef findItem(String titleKey) {
        // decoded value is not used
        StringDecoder.decode(new byte[]{}, 248);
        // The query gets exactly one argument slot, filled at index 1 below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 164), 1);
        int argIndex = 1;
        // Unlike the list lookups, there is no null branch here, so titleKey goes straight to
        // bindString.
        statement.bindString(argIndex, titleKey);

        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 73));
            int titleIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 172));
            int authorIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 246));
            int isbnIndex = CursorUtil.getColumnIndex(cursor, ByteStringDecoder.decode(new byte[]{}, 241));

            BookRef result = null;
            // Only the first row is read and any later rows are ignored. An empty cursor leaves
            // result null.
            if (cursor.moveToFirst()) {
                Long rdId = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                Integer idx = cursor.isNull(titleIndex) ? null : cursor.getInt(titleIndex);
                String title = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                String isbn = cursor.isNull(isbnIndex) ? null : cursor.getString(isbnIndex);
                // BookRef takes these values by position: a Long, an Integer, then two Strings.
                result = new BookRef(rdId, idx, title, isbn);
            }
            return result;
        } finally {
            // The cursor is closed and the statement released on every path, including exceptions
            // from the column reads.
            cursor.close();
            statement.release();
        }
    }
}

/*
 * Reads book rows from a Room database and turns each row into a BookInfo. Each of the three
 * queries gets its SQL text from a decoder, acquires a pooled RoomSQLiteQuery, binds any arguments
 * starting at index 1, and runs it through DBUtil.query. It then looks up ten column indices by
 * decoded names and copies every row into a new BookInfo, turning SQL NULL into a null field. The
 * two list lookups expand their input into one placeholder per element, while getAllItems binds
 * nothing. On every path the cursor is closed and the statement released in a finally block.
 */
package app.data.source;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.model.BookInfo;
import app.util.sql.codec.BuilderStringDecoder;
import app.util.text.codec.ByteStringDecoder;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import lib.text.StringDecoder;
import androidx.room.util.CursorUtil;

/**
 * Serves ItemRepository from the RoomDatabase passed to the constructor and keeps no other state,
 * so each call opens and closes its own cursor.
 */
public final class RecordListDao implements ItemRepository {
    /**
     * Must be non-null before any query runs, because every method calls
     * assertNotSuspendingTransaction and DBUtil.query on it.
     */
    public final RoomDatabase database;

    public RecordListDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<BookInfo> findItemsByIds(List<String> ids) {
        // The SQL is built in this builder: first a decoded prefix, then one placeholder per id.
        // The string that BuilderStringDecoder returns when given this builder becomes the query
        // text.
        final StringBuilder sb = new StringBuilder();
        String part1 = StringDecoder.decode(new byte[]{}, 121);
        sb.append(part1);
        int count = ids.size();
        // Appends count comma-separated question marks, so three ids give ?,?,?. An empty list
        // appends nothing, and the query is then acquired with zero argument slots and no
        // bindings.
        StringUtil.appendPlaceholders(sb, count);
        String part2 = BuilderStringDecoder.decode(new byte[]{-81}, 134, sb);
        // The argument count equals the placeholder count, one slot per id, so the binding loop
        // below fills every slot exactly once.
        int argCount = count + 0;
        // acquire hands out a pooled query object sized for argCount arguments. It has to be given
        // back with release, which the finally block does after the cursor closes.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(part2, argCount);
        // Binding indices are 1-based: the first id goes to index 1, the second to 2, and so on.
        int argIndex = 1;
        for (String id : ids) {
            // A null id is bound as SQL NULL and never passed to bindString.
            if (id == null) statement.bindNull(argIndex); else statement.bindString(argIndex, id);
            argIndex++;
        }

        // Room throws here if the caller is inside a suspending transaction, because this is a
        // blocking query.
        database.assertNotSuspendingTransaction();
        // Runs the query with no cursor copy and no cancellation signal. This method owns the
        // returned cursor and must close it.
        Cursor cursor = DBUtil.query(database, statement, false, null);

        try {
            // Every column position is found once, by a decoded name, before the loop, so each row
            // is then read by index alone.
            int idIndex = CursorUtil.getColumnIndex(cursor, ByteStringDecoder.decode(new byte[]{}, 200));
            int titleIndex = CursorUtil.getColumnIndex(cursor, ByteStringDecoder.decode(new byte[]{}, 108));
            int authorIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 62));
            int yearIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 111));
            int halfpageIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 236));
            int copiesIndex = CursorUtil.getColumnIndex(cursor, ByteStringDecoder.decode(new byte[]{}, 233));
            int ratingIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 207));
            int publisherIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 62));
            int genreIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 137));
            int idxIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 57));

            // The list is presized to the cursor's row count. A query with no rows returns an
            // empty list, never null.
            List<BookInfo> result = new ArrayList<>(cursor.getCount());
            // moveToNext starts before the first row, so each row, the first included, is visited
            // exactly once.
            while (cursor.moveToNext()) {
                // Each value is read as null when its column holds SQL NULL, and otherwise as the
                // boxed type that BookInfo takes.
                Long mbookId = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                String mtitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String mauthor = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                Integer myear = cursor.isNull(yearIndex) ? null : cursor.getInt(yearIndex);
                Integer mpages = cursor.isNull(halfpageIndex) ? null : cursor.getInt(halfpageIndex);
                String mgenre = cursor.isNull(copiesIndex) ? null : cursor.getString(copiesIndex);
                String mrating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String mpublisher = cursor.isNull(publisherIndex) ? null : cursor.getString(publisherIndex);
                Integer mcopies = cursor.isNull(genreIndex) ? null : cursor.getInt(genreIndex);
                String misbn = cursor.isNull(idxIndex) ? null : cursor.getString(idxIndex);

                // BookInfo receives these values by position, so swapping two arguments changes
                // which column fills which field.
                BookInfo item = new BookInfo(mbookId, mtitle, mauthor, myear, mpages, mgenre, mrating, mpublisher, mcopies, misbn);
                result.add(item);
            }
            return result;
        } finally {
            // The finally block runs on success and on any exception from the reads, so the cursor
            // never leaks and the pooled statement always goes back.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<BookInfo> getAllItems() {
        // decoded value is not used
        StringDecoder.decode(new byte[]{}, 52);
        // This query takes no arguments: it is acquired with zero slots, and nothing is bound
        // before it runs.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 6), 0);

        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        try {
            // These are the same ten lookups as in findItemsByIds, but each name comes from its
            // own decoder call here.
            int idIndex = CursorUtil.getColumnIndex(cursor, ByteStringDecoder.decode(new byte[]{}, 142));
            int titleIndex = CursorUtil.getColumnIndex(cursor, ByteStringDecoder.decode(new byte[]{}, 50));
            int authorIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 205));
            int yearIndex = CursorUtil.getColumnIndex(cursor, ByteStringDecoder.decode(new byte[]{}, 134));
            int halfpageIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 78));
            int copiesIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 98));
            int ratingIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 254));
            int publisherIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 60));
            int genreIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 21));
            int idxIndex = CursorUtil.getColumnIndex(cursor, ByteStringDecoder.decode(new byte[]{}, 106));

            // If the table is empty, the result is an empty list.
            List<BookInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Rows are read with the same null-or-value pattern and the same variable-to-index
                // pairing as in findItemsByIds.
                Long mbookId = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                String mtitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String mauthor = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                Integer myear = cursor.isNull(yearIndex) ? null : cursor.getInt(yearIndex);
                Integer mpages = cursor.isNull(halfpageIndex) ? null : cursor.getInt(halfpageIndex);
                String mgenre = cursor.isNull(copiesIndex) ? null : cursor.getString(copiesIndex);
                String mrating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String mpublisher = cursor.isNull(publisherIndex) ? null : cursor.getString(publisherIndex);
                Integer mcopies = cursor.isNull(genreIndex) ? null : cursor.getInt(genreIndex);
                String misbn = cursor.isNull(idxIndex) ? null : cursor.getString(idxIndex);

                BookInfo item = new BookInfo(mbookId, mtitle, mauthor, myear, mpages, mgenre, mrating, mpublisher, mcopies, misbn);
                result.add(item);
            }
            return result;
        } finally {
            // The cursor closes before the statement goes back to Room's pool, whether the loop
            // finishes or throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<BookInfo> findItemsByTitles(List<String> titles) {
        // The SQL is assembled as in findItemsByIds: a decoded prefix, one placeholder per title,
        // and then the text from BuilderStringDecoder. An empty titles list gives zero slots.
        final StringBuilder sb = new StringBuilder();
        String part1 = ByteStringDecoder.decode(new byte[]{}, 129);
        sb.append(part1);
        int count = titles.size();
        StringUtil.appendPlaceholders(sb, count);
        String part2 = BuilderStringDecoder.decode(new byte[]{}, 84, sb);
        int argCount = count + 0;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(part2, argCount);
        int argIndex = 1;
        // Titles are bound in list order from index 1 upward, matching the placeholders appended
        // above.
        for (String title : titles) {
            // A null title is bound as SQL NULL.
            if (title == null) statement.bindNull(argIndex); else statement.bindString(argIndex, title);
            argIndex++;
        }

        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        try {
            // Column positions are resolved once per call, before any row is read.
            int idIndex = CursorUtil.getColumnIndex(cursor, ByteStringDecoder.decode(new byte[]{}, 104));
            int titleIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 219));
            int authorIndex = CursorUtil.getColumnIndex(cursor, ByteStringDecoder.decode(new byte[]{}, 134));
            int yearIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 100));
            int halfpageIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 55));
            int copiesIndex = CursorUtil.getColumnIndex(cursor, ByteStringDecoder.decode(new byte[]{}, 202));
            int ratingIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 250));
            int publisherIndex = CursorUtil.getColumnIndex(cursor, ByteStringDecoder.decode(new byte[]{}, 31));
            int genreIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 190));
            int idxIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 177));

            // A capacity sized to the row count avoids growing the list while rows are copied.
            List<BookInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long mbookId = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                String mtitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String mauthor = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                Integer myear = cursor.isNull(yearIndex) ? null : cursor.getInt(yearIndex);
                Integer mpages = cursor.isNull(halfpageIndex) ? null : cursor.getInt(halfpageIndex);
                String mgenre = cursor.isNull(copiesIndex) ? null : cursor.getString(copiesIndex);
                String mrating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String mpublisher = cursor.isNull(publisherIndex) ? null : cursor.getString(publisherIndex);
                Integer mcopies = cursor.isNull(genreIndex) ? null : cursor.getInt(genreIndex);
                String misbn = cursor.isNull(idxIndex) ? null : cursor.getString(idxIndex);

                BookInfo item = new BookInfo(mbookId, mtitle, mauthor, myear, mpages, mgenre, mrating, mpublisher, mcopies, misbn);
                result.add(item);
            }
            return result;
        } finally {
            // Cleanup happens here on every exit path, exceptions included.
            cursor.close();
            statement.release();
        }
    }
}

package app.data.source;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.model.BookRef;
import app.util.text.codec.ByteStringDecoder;
import lib.sql.SimpleSqlQuery;
import lib.sql.util.DbQueryUtil;
import lib.text.StringDecoder;
import support.db.query.cursor.CursorUtil;

public final class RecordLookupDao implements ItemFinder {
    public final RoomDatabase database;

    public RecordLookupDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public BookRef findItem(String titleKey) {
        // decoded value is not used
        StringDecoder.decode(new byte[]{}, 248);
        SimpleSqlQuery statement = SimpleSqlQuery.create(StringDecoder.decode(new byte[]{}, 164), 1);
        int argIndex = 1;
        statement.bindString(argIndex, titleKey);

        database.oooO0oo0();
        Cursor cursor = DbQueryUtil.query(database, statement, false, null);

        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 73));
            int titleIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 172));
            int authorIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(new byte[]{}, 246));
            int isbnIndex = CursorUtil.getColumnIndex(cursor, ByteStringDecoder.decode(new byte[]{}, 241));

            BookRef result = null;
            if (cursor.moveToFirst()) {
                Long rdId = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                Integer idx = cursor.isNull(titleIndex) ? null : cursor.getInt(titleIndex);
                String title = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                String isbn = cursor.isNull(isbnIndex) ? null : cursor.getString(isbnIndex);
                result = new BookRef(rdId, idx, title, isbn);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}

package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.common.util.text.codec.ByteStringDecoder;
import app.core.gallery.db.entity.MediaItem;
import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import support.text.StringDecoder;

public final class CacheEntryDaoImpl implements ItemDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MediaItem> __insertionAdapterOfMediaItem;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public CacheEntryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaItem = new EntityInsertionAdapter<MediaItem>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[] {}, 99);
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MediaItem entity) {
        statement.bindLong(1, entity.id);
        if (entity.path == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.path);
        }
        if (entity.dateAdded == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.dateAdded);
        }
        if (entity.title == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.title);
        }
        if (entity.size == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.size);
        }
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // decoded value is not used
        ByteStringDecoder.decode(new byte[] {}, 254);
        return StringDecoder.decode(new byte[] {}, 213);
      }
    };
  }

  @Override
  public long insert(final MediaItem item) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfMediaItem.insertAndReturnId(item);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MediaItem>> observeByName(final String partial) {
    StringDecoder.decode(new byte[] {}, 193);
    final String _sql = StringDecoder.decode(new byte[] {}, 7);
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, partial);
    return this.__db.getInvalidationTracker().createLiveData(new String[] {ByteStringDecoder.decode(new byte[] {}, 178)}, false, new Callable<List<MediaItem>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MediaItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(CacheEntryDaoImpl.this.__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
              ByteStringDecoder.decode(new byte[] {}, 196));
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode(new byte[] {}, 96));
          final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor,
              ByteStringDecoder.decode(new byte[] {}, 20));
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode(new byte[] {}, 141));
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor,
              ByteStringDecoder.decode(new byte[] {}, 159));
          final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MediaItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpDateAdded;
            if (_cursor.isNull(_cursorIndexOfDateAdded)) {
              _tmpDateAdded = null;
            } else {
              _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            _item = new MediaItem(_tmpId,_tmpPath,_tmpDateAdded,_tmpTitle,_tmpSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<MediaItem>> observeAll() {
    ByteStringDecoder.decode(new byte[] {}, 13);
    final String _sql = StringDecoder.decode(new byte[] {}, 50);
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    return this.__db.getInvalidationTracker().createLiveData(new String[] {ByteStringDecoder.decode(new byte[] {}, 178)}, false, new Callable<List<MediaItem>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MediaItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(CacheEntryDaoImpl.this.__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
              ByteStringDecoder.decode(new byte[] {}, 207));
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode(new byte[] {}, 105));
          final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode(new byte[] {}, 122));
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode(new byte[] {}, 19));
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode(new byte[] {}, 159));
          final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MediaItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpDateAdded;
            if (_cursor.isNull(_cursorIndexOfDateAdded)) {
              _tmpDateAdded = null;
            } else {
              _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            _item = new MediaItem(_tmpId,_tmpPath,_tmpDateAdded,_tmpTitle,_tmpSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<MediaItem> getAll() {
    StringDecoder.decode(new byte[] {}, 143);
    final String _sql = ByteStringDecoder.decode(new byte[] {}, 15);
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
          ByteStringDecoder.decode(new byte[] {}, 248));
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode(new byte[] {}, 82));
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor,
          ByteStringDecoder.decode(new byte[] {}, 150));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor,
          ByteStringDecoder.decode(new byte[] {}, 137));
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode(new byte[] {}, 132));
      final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MediaItem _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final Long _tmpDateAdded;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmpDateAdded = null;
        } else {
          _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        _item = new MediaItem(_tmpId,_tmpPath,_tmpDateAdded,_tmpTitle,_tmpSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(final long id) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // hand the shared statement back
      this.__preparedStmtOfDeleteById.release(_stmt);
    }
  }
}

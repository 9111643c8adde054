/*
 * Room-style data access for Slot rows, run as coroutine work through CoroutinesRoom.execute with
 * the caller's Continuation. Writes go through adapters and a shared statement that the
 * constructor builds once and every call reuses: insert binds all three Slot columns, delete binds
 * only cachedId, and clear takes no arguments. Each write runs inside one database transaction.
 * Reads acquire a pooled query, map each cursor row into a Slot, and release the cursor and query
 * in a finally block. getOlderThan differs from getAll only in binding one long argument.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import codec.ByteStringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import support.codec.StringDecoder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl implements ItemDao {
  // Database that the adapters and shared statement are bound to and that every method runs
  // against.
  public final RoomDatabase database;

  // Inserts Slot rows; its query and bind positions 1 to 3 must agree on the order cachedId,
  // timestamp, index.
  public final EntityInsertionAdapter<Slot> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<Slot> deleteAdapter;

  // Parameterless statement that clearAll acquires and releases on each call, so its compiled form
  // can be reused.
  public final SharedSQLiteStatement clearStatement;

  public RecordDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // The SQL comes from ByteStringDecoder; bind below fills parameters 1 to 3, so the text
        // must carry exactly that many placeholders.
        final String _query = ByteStringDecoder.decode(new byte[]{}, 109);
        return _query;
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Object entityObj) {
        final Slot entity = (Slot) entityObj;
        // Binding null explicitly avoids unboxing a null Integer, which would throw
        // NullPointerException.
        if (entity.cachedId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.cachedId);
        }
        statement.bindLong(2, entity.timestamp);
        statement.bindLong(3, entity.index);
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
      @Override
      public String createQuery() {
        final String _query = ByteStringDecoder.decode(new byte[]{}, 19);
        return _query;
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Object entityObj) {
        final Slot entity = (Slot) entityObj;
        // Same null guard as insert; only position 1 is bound, so the statement identifies rows by
        // cachedId alone.
        if (entity.cachedId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.cachedId);
        }
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Result unused.
        ByteStringDecoder.decode(new byte[]{}, 103);
        final String _query = StringDecoder.decode(new byte[]{}, 136);
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final Slot[] sessions,
      final Continuation<? super Unit> $completion) {
    // The true flag tells Room the work runs in a transaction; the returned Object is the suspend
    // result or the coroutine-suspended marker.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Rejects running this blocking body from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          insertAdapter.insert(sessions);
          // Marked successful only after every element is inserted; if element 3 of 5 throws,
          // endTransaction rolls back the first two as well.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<Slot>> $completion) {
    // Result unused.
    ByteStringDecoder.decode(new byte[]{}, 61);
    // Query text comes from ByteStringDecoder; acquire below declares zero bind arguments for it.
    final String _sql = ByteStringDecoder.decode(new byte[]{}, 5);
    // Pooled query object; it must be released exactly once, which the finally block in call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to execute so cancelling the coroutine can interrupt the read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Slot>>() {
      @Override
      public List<Slot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfCachedId = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 139));
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 167));
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 216));
          // Presized to the row count; an empty result yields an empty list, never null.
          final List<Slot> _result = new ArrayList<Slot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Slot _item;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            // The constructor takes only timestamp and index, so cachedId is set on the field
            // afterwards.
            _item = new Slot(_tmpTimestamp,_tmpIndex);
            final Integer _tmpCachedId;
            // Checked first because getInt on a NULL column would yield a number instead of null,
            // losing the absent-id case.
            if (_cursor.isNull(_cursorIndexOfCachedId)) {
              _tmpCachedId = null;
            } else {
              _tmpCachedId = _cursor.getInt(_cursorIndexOfCachedId);
            }
            _item.cachedId = _tmpCachedId;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, on success or failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOlderThan(final long before,
      final Continuation<? super List<Slot>> $completion) {
    // Result unused.
    ByteStringDecoder.decode(new byte[]{}, 84);
    final String _sql = StringDecoder.decode(new byte[]{}, 251);
    // One bind argument; before is bound at position 1 as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, before);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Slot>>() {
      @Override
      public List<Slot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCachedId = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 205));
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 89));
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 144));
          final List<Slot> _result = new ArrayList<Slot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Slot _item;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _item = new Slot(_tmpTimestamp,_tmpIndex);
            final Integer _tmpCachedId;
            if (_cursor.isNull(_cursorIndexOfCachedId)) {
              _tmpCachedId = null;
            } else {
              _tmpCachedId = _cursor.getInt(_cursorIndexOfCachedId);
            }
            _item.cachedId = _tmpCachedId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Slot[] sessions,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // handleMultiple runs the delete once per element and sums the affected rows; that count
          // is discarded here.
          deleteAdapter.handleMultiple(sessions);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement returns even if the delete throws.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // The affected-row count returned here is ignored.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          clearStatement.release(_stmt);
        }
      }
    }, $completion);
  }
}

/*
 * Supplies the Room plumbing behind PhraseDatabase. It builds the SQLite open helper whose
 * delegate creates, drops and validates one table and four views. It also registers those views
 * with an invalidation tracker, empties the table on request and hands out a single lazily built
 * PageDao. Room calls createOpenHelper and createInvalidationTracker while setting the database
 * up, and the delegate's callbacks then run as the file is created, opened or migrated. All SQL
 * text and every table, view, column and index name comes from StringDecoder.decode or
 * StringCipher.decode at the moment it is needed. The only state the class adds is the cached DAO,
 * shared across threads through a volatile field.
 */
package com.mc.cpyr.module_phrase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.strings.StringDecoder;

import app.page.dao.PageDao;
import app.page.dao.PageDaoImpl;
import com.strings.guard.codec.core.StringCipher;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  public static final int MARKER;

  /**
   * Holds the DAO built by phraseDao. It is volatile so that a thread reading a non-null value on
   * the unsynchronized fast path sees a fully constructed object.
   */
  public volatile PageDao phraseDaoInstance;

  static {
    MARKER = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version Room compares with the version stored in the file.
    // The two strings passed after the delegate are the identity hash and legacy hash that
    // RoomOpenHelper checks against the hash recorded in the file, so they must change whenever
    // the schema does.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // These five drop statements run in this order during a destructive migration, each
        // decoded just before execution. If one throws, the statements after it do not run.
        _db.execSQL(StringDecoder.decode(new byte[]{}, 55));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 17));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 202));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 37));
        _db.execSQL(StringCipher.decode(new byte[]{}, 60));
        int _marker = PhraseDatabase_Impl.MARKER;
        // Each registered callback is only checked for null here. A null entry throws
        // NullPointerException after the drops above have already been executed.
        if (PhraseDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PhraseDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        int _marker = PhraseDatabase_Impl.MARKER;
        // mDatabase must be set before the tracker is initialised, and the tracker must be ready
        // before user callbacks run, so callbacks that query or observe the database find it
        // usable.
        PhraseDatabase_Impl.this.mDatabase = _db;
        PhraseDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (PhraseDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PhraseDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Callbacks receive onOpen in the order they appear in mCallbacks.
            PhraseDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a freshly created file. The eleven statements execute strictly in sequence, so
        // an exception in one leaves the later ones unrun.
        _db.execSQL(StringDecoder.decode(new byte[]{}, 93));
        _db.execSQL(StringCipher.decode(new byte[]{}, 62));
        _db.execSQL(StringCipher.decode(new byte[]{}, 76));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 193));
        _db.execSQL(StringCipher.decode(new byte[]{}, 181));
        _db.execSQL(StringCipher.decode(new byte[]{}, 47));
        _db.execSQL(StringCipher.decode(new byte[]{}, 98));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 56));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 59));
        _db.execSQL(StringCipher.decode(new byte[]{}, 96));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 59));
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        int _marker = PhraseDatabase_Impl.MARKER;
        // Same null check as in dropAllTables; here a null callback entry makes creation fail
        // after the tables exist.
        if (PhraseDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PhraseDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected table: seven columns, no foreign keys and four non-unique
        // indices. Only the first column is part of the primary key (position 1), and only the
        // last column may hold null.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
        _columns.put(StringCipher.decode(new byte[]{}, 177), new TableInfo.Column(StringCipher.decode(new byte[]{}, 76), StringCipher.decode(new byte[]{}, 111), true, 1, null, 1));
        _columns.put(StringCipher.decode(new byte[]{}, 49), new TableInfo.Column(StringCipher.decode(new byte[]{}, 48), StringCipher.decode(new byte[]{}, 48), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 216), new TableInfo.Column(StringCipher.decode(new byte[]{}, 17), StringCipher.decode(new byte[]{}, 48), true, 0, null, 1));
        _columns.put(StringCipher.decode(new byte[]{}, 190), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 224), StringCipher.decode(new byte[]{}, 202), true, 0, null, 1));
        _columns.put(StringCipher.decode(new byte[]{}, 76), new TableInfo.Column(StringCipher.decode(new byte[]{}, 154), StringDecoder.decode(new byte[]{}, 187), true, 0, null, 1));
        _columns.put(StringCipher.decode(new byte[]{}, 57), new TableInfo.Column(StringCipher.decode(new byte[]{}, 6), StringCipher.decode(new byte[]{}, 122), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 99), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 236), StringCipher.decode(new byte[]{}, 176), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(4);
        // Two of these indices are declared with empty column lists; the other two cover a single
        // column each.
        _indices.add(new TableInfo.Index(StringCipher.decode(new byte[]{}, 163), false, Arrays.asList()));
        _indices.add(new TableInfo.Index(StringCipher.decode(new byte[]{}, 240), false, Arrays.asList()));
        _indices.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 159), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 212))));
        _indices.add(new TableInfo.Index(StringCipher.decode(new byte[]{}, 89), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 127))));
        final TableInfo _info = new TableInfo(StringDecoder.decode(new byte[]{}, 123), _columns, _foreignKeys, _indices);
        // TableInfo.read inspects the live file, and equals compares columns, foreign keys and
        // indices. On a mismatch the failed result's message puts the expected description first
        // and the found one second.
        final TableInfo _existing = TableInfo.read(_db, StringCipher.decode(new byte[]{}, 60));
        if (! _info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 104) + _info + StringCipher.decode(new byte[]{}, 157) + _existing);
        }
        // Each view is compared by name and SQL text. Checking stops at the first view that
        // differs, so views after it are not compared.
        final ViewInfo _viewInfo1 = new ViewInfo(StringDecoder.decode(new byte[]{}, 187), StringDecoder.decode(new byte[]{}, 11));
        final ViewInfo _existingView1 = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 245));
        if (! _viewInfo1.equals(_existingView1)) {
          return new RoomOpenHelper.ValidationResult(false, StringCipher.decode(new byte[]{}, 160) + _viewInfo1 + StringCipher.decode(new byte[]{}, 139) + _existingView1);
        }
        final ViewInfo _viewInfo2 = new ViewInfo(StringCipher.decode(new byte[]{}, 246), StringDecoder.decode(new byte[]{}, 230));
        final ViewInfo _existingView2 = ViewInfo.read(_db, StringCipher.decode(new byte[]{}, 163));
        if (! _viewInfo2.equals(_existingView2)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 237) + _viewInfo2 + StringDecoder.decode(new byte[]{}, 6) + _existingView2);
        }
        final ViewInfo _viewInfo3 = new ViewInfo(StringDecoder.decode(new byte[]{}, 26), StringCipher.decode(new byte[]{}, 75));
        final ViewInfo _existingView3 = ViewInfo.read(_db, StringCipher.decode(new byte[]{}, 169));
        if (! _viewInfo3.equals(_existingView3)) {
          return new RoomOpenHelper.ValidationResult(false, StringCipher.decode(new byte[]{}, 29) + _viewInfo3 + StringCipher.decode(new byte[]{}, 114) + _existingView3);
        }
        final ViewInfo _viewInfo4 = new ViewInfo(StringDecoder.decode(new byte[]{}, 110), StringCipher.decode(new byte[]{}, 213));
        final ViewInfo _existingView4 = ViewInfo.read(_db, StringDecoder.decode(new byte[]{}, 139));
        if (! _viewInfo4.equals(_existingView4)) {
          return new RoomOpenHelper.ValidationResult(false, StringCipher.decode(new byte[]{}, 208) + _viewInfo4 + StringDecoder.decode(new byte[]{}, 70) + _existingView4);
        }
        // Reached only when the table and all four views match what is expected.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, StringCipher.decode(new byte[]{}, 237), StringCipher.decode(new byte[]{}, 253));
    // The helper is built from Room's context, the file name and the callback above, so the
    // delegate methods run whenever this helper opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PageDao needs no type converters, so it is registered with an empty list.
    _typeConvertersMap.put(PageDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables. Each of the four views maps to a set of exactly one base
    // table, so a write to that table also notifies observers of the view.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    HashSet<String> _tables = new HashSet<String>(1);
    _tables.add(StringCipher.decode(new byte[]{}, 47));
    _viewTables.put(StringCipher.decode(new byte[]{}, 165), _tables);
    HashSet<String> _tables_1 = new HashSet<String>(1);
    _tables_1.add(StringCipher.decode(new byte[]{}, 254));
    _viewTables.put(StringCipher.decode(new byte[]{}, 60), _tables_1);
    HashSet<String> _tables_2 = new HashSet<String>(1);
    _tables_2.add(StringCipher.decode(new byte[]{}, 109));
    _viewTables.put(StringDecoder.decode(new byte[]{}, 119), _tables_2);
    HashSet<String> _tables_3 = new HashSet<String>(1);
    _tables_3.add(StringCipher.decode(new byte[]{}, 128));
    _viewTables.put(StringCipher.decode(new byte[]{}, 195), _tables_3);
    // The final argument names the tables the tracker watches directly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 141));
  }

  @Override
  public void clearAllTables() {
    // Refuses to run this blocking delete on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Only this one table's rows are deleted, since views hold no rows of their own. The name is
      // wrapped in backticks so it is always read as an identifier.
      _db.execSQL("DELETE FROM `" + StringCipher.decode(new byte[]{}, 60) + "`");
      // Without this call, endTransaction rolls the delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public PageDao phraseDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside the lock stops two racing threads from each building a PageDaoImpl. Every caller then
    // receives the same instance, bound to this database.
    if (phraseDaoInstance != null) {
      return phraseDaoInstance;
    } else {
      synchronized(this) {
        if(phraseDaoInstance == null) {
          phraseDaoInstance = new PageDaoImpl(this);
        }
        return phraseDaoInstance;
      }
    }
  }
}

package com.vellafen.gallery.datebase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.core.util.text.ByteStringDecoder;
import app.cache.dao.CacheEntryDaoImpl;
import app.cache.dao.ItemDao;
import oO0oo0o0.oooO00o0.oOo00O0;

public final class GalleryDataBase_Impl extends GalleryDataBase {
  public static final int STATIC_FLAG;
  public volatile ItemDao galleryDao;

  static {
    STATIC_FLAG = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(ByteStringDecoder.decode(new byte[]{},255));
        db.execSQL(ByteStringDecoder.decode(new byte[]{},61));
        db.execSQL(oOo00O0.ooOO0O0O(new byte[]{},31));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL(ByteStringDecoder.decode(new byte[]{},0));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // callbacks have nothing to run here; entries are only null-checked
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // callbacks have nothing to run here; entries are only null-checked
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCacheEntry = new HashMap<String, TableInfo.Column>(5);
        _columnsCacheEntry.put(oOo00O0.ooOO0O0O(new byte[]{},120), new TableInfo.Column(oOo00O0.ooOO0O0O(new byte[]{},192), ByteStringDecoder.decode(new byte[]{},59), true, 1, null, 1));
        _columnsCacheEntry.put(ByteStringDecoder.decode(new byte[]{},98), new TableInfo.Column(oOo00O0.ooOO0O0O(new byte[]{},29), ByteStringDecoder.decode(new byte[]{},236), false, 0, null, 1));
        _columnsCacheEntry.put(oOo00O0.ooOO0O0O(new byte[]{},26), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{},23), ByteStringDecoder.decode(new byte[]{},173), false, 0, null, 1));
        _columnsCacheEntry.put(oOo00O0.ooOO0O0O(new byte[]{},181), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{},46), oOo00O0.ooOO0O0O(new byte[]{},195), false, 0, null, 1));
        _columnsCacheEntry.put(ByteStringDecoder.decode(new byte[]{},206), new TableInfo.Column(oOo00O0.ooOO0O0O(new byte[]{},110), oOo00O0.ooOO0O0O(new byte[]{},212), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheEntry = new TableInfo(ByteStringDecoder.decode(new byte[]{},255), _columnsCacheEntry, _foreignKeysCacheEntry, _indicesCacheEntry);
        final TableInfo _existingCacheEntry = TableInfo.read(db, ByteStringDecoder.decode(new byte[]{},128));
        if (! _infoCacheEntry.equals(_existingCacheEntry)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{},223) + _infoCacheEntry + ByteStringDecoder.decode(new byte[]{},60) + _existingCacheEntry);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, oOo00O0.ooOO0O0O(new byte[]{},38), oOo00O0.ooOO0O0O(new byte[]{},155));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, ByteStringDecoder.decode(new byte[]{},178));
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.delete(ByteStringDecoder.decode(new byte[]{},178), null, null);
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ItemDao galleryDao() {
    if (galleryDao != null) {
      return galleryDao;
    } else {
      synchronized(this) {
        if(galleryDao == null) {
          galleryDao = new CacheEntryDaoImpl(this);
        }
        return galleryDao;
      }
    }
  }
}

/*
 * Implements ScenesBatteryDatabase on top of Room, whose framework calls createOpenHelper to build
 * the SQLite helper that creates, validates and drops the schema. Open events are forwarded to the
 * registered Room callbacks, after the invalidation tracker has been set up on the raw database.
 * getBatteryDao hands out one lazily built RecordDaoImpl bound to this instance, and
 * clearAllTables wipes rows through the writable database.
 */
package com.tz.gg.zz.popup.entity;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.data.dao.ItemDao;
import app.data.dao.RecordDaoImpl;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {

    public static final int INITIAL_VALUE = 0;

    /**
     * Volatile so that the unlocked read in getBatteryDao sees a fully constructed DAO published
     * by another thread.
     */
    public volatile ItemDao batteryDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 passed to Delegate is the schema version; the two trailing decoded strings are the
        // identity and legacy hashes Room checks against the ones stored in the database file.
        RoomOpenHelper room = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) { // from class: com.tz.gg.zz.popup.entity.ScenesBatteryDatabase_Impl.1
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                ScenesBatteryDatabase_Impl database = ScenesBatteryDatabase_Impl.this;
                int i = ScenesBatteryDatabase_Impl.INITIAL_VALUE;
                // mDatabase is set and the tracker initialized before the callbacks run, so a
                // callback's onOpen already sees a usable, tracked database.
                database.mDatabase = db;
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> arrayList = ScenesBatteryDatabase_Impl.this.mCallbacks;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(i2).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room calls this before running migrations, so FTS sync triggers are dropped
                // before any table changes.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs three statements in order; if one fails, execSQL throws and table creation
                // stops at that point.
                db.execSQL(app.common.text.codec.internal.ByteStringDecoder.decode(new byte[0], 223));
                db.execSQL(app.common.text.codec.internal.ByteStringDecoder.decode(new byte[0], 30));
                db.execSQL(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(new byte[0], 155));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected schema: three columns, the first nullable and first in the primary key,
                // the other two NOT NULL and outside the key; the two empty sets mean no foreign
                // keys and no indices.
                HashMap hashMap = new HashMap(3);
                hashMap.put(app.common.text.codec.internal.ByteStringDecoder.decode(new byte[0], 217), new TableInfo.Column(app.common.text.codec.internal.ByteStringDecoder.decode(new byte[0], 36), oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(new byte[0], 61), false, 1, null, 1));
                hashMap.put(app.common.text.codec.internal.ByteStringDecoder.decode(new byte[0], 225), new TableInfo.Column(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(new byte[0], 170), app.common.text.codec.internal.ByteStringDecoder.decode(new byte[0], 32), true, 0, null, 1));
                hashMap.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(new byte[0], 178), new TableInfo.Column(app.common.text.codec.internal.ByteStringDecoder.decode(new byte[0], 37), oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(new byte[0], 144), true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo expected = new TableInfo(app.common.text.codec.internal.ByteStringDecoder.decode(new byte[0], 89), hashMap, hashSet, hashSet2);
                TableInfo existing = TableInfo.read(db, app.common.text.codec.internal.ByteStringDecoder.decode(new byte[0], 196));
                // TableInfo.equals compares columns, foreign keys and indices; on mismatch the
                // message joins expected and existing, which Room raises as an
                // IllegalStateException when opening.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, app.common.text.codec.internal.ByteStringDecoder.decode(new byte[0], 237) + expected + app.common.text.codec.internal.ByteStringDecoder.decode(new byte[0], 182) + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // After the single drop statement the loop only null-checks each callback; a null
                // entry throws NullPointerException and no callback method is invoked.
                db.execSQL(app.common.text.codec.internal.ByteStringDecoder.decode(new byte[0], 64));
                ScenesBatteryDatabase_Impl database = ScenesBatteryDatabase_Impl.this;
                int i = ScenesBatteryDatabase_Impl.INITIAL_VALUE;
                List<? extends RoomDatabase.Callback> list = database.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i2));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                // Same loop as in dropAllTables: each callback is only checked for null, not
                // notified.
                ScenesBatteryDatabase_Impl database = ScenesBatteryDatabase_Impl.this;
                int i = ScenesBatteryDatabase_Impl.INITIAL_VALUE;
                List<? extends RoomDatabase.Callback> list = database.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i2));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(new byte[0], 119), app.common.text.codec.internal.ByteStringDecoder.decode(new byte[0], 53));
        Context context = configuration.context;
        String str = configuration.name;
        // The helper factory needs a context; with a null one no helper is built and the call
        // fails.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(room).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Lists ItemDao with no required type converters, so Room has nothing to verify for it.
        hashMap.put(ItemDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
    public ItemDao getBatteryDao() {
        ItemDao runDao;
        // Double-checked locking: the fast path skips the lock once built; inside the lock the
        // second null check stops two racing threads from each creating a RecordDaoImpl.
        if (this.batteryDao != null) {
            return this.batteryDao;
        }
        synchronized (this) {
            if (this.batteryDao == null) {
                this.batteryDao = new RecordDaoImpl(this);
            }
            runDao = this.batteryDao;
        }
        return runDao;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        // Deletes rows but keeps the table and its schema, so no recreation or migration is
        // triggered.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + app.common.text.codec.internal.ByteStringDecoder.decode(new byte[0], 89) + "`");
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are mapped; the tracker observes the single decoded table
        // name.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), app.common.text.codec.internal.ByteStringDecoder.decode(new byte[0], 121));
    }
}

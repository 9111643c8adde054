/*
 * Runs SQL statements on an open helper and logs each one with its kind before it runs. query
 * reads through the readable database, while insert and update go through the writable one.
 */
package oOO00ooO.oO0Ooo.oOo00O0;

import android.content.ContentValues;
import android.database.Cursor;

import oO0oo0o0.ooo0oooo.oOo00O0.oooOOooO;
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.OO0OOO0_2;
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oO000O0O_2;

/** A database over an open helper that logs its statements. */
public class oOo00O0 {
    public final oooOOooO helper;
    public final oooO0oo0.oooOOooO logger;

    public oOo00O0(oooOOooO helper, oooO0oo0.oooOOooO logger, oO000O0O_2 scheduler,
                   OO0OOO0_2<Object, Object> transformer) {
        this.helper = helper;
        this.logger = logger;
    }

    /**
     * args fill the sql's placeholders in order. The caller must close the returned Cursor.
     */
    public Cursor query(String sql, Object... args) {
        logger.log("QUERY " + sql);
        return helper.getReadableDatabase().query(sql, args);
    }

    /**
     * Returns the new row's id; conflictAlgorithm decides what happens when a constraint clashes.
     */
    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        logger.log("INSERT " + table + " " + values);
        return helper.getWritableDatabase().insert(table, conflictAlgorithm, values);
    }

    /**
     * Returns how many rows changed. whereArgs fill the whereClause's placeholders in order.
     */
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause,
                      String... whereArgs) {
        logger.log("UPDATE " + table + " " + values + " WHERE " + whereClause);
        return helper.getWritableDatabase().update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }
}

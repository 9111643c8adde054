package oO0oo0o0.ooo0oooo.oOo00O0;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The open helper of a database. */
public interface oooOOooO extends SupportSQLiteOpenHelper {
}

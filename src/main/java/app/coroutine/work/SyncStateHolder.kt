package app.coroutine.work

import android.app.Application

/** The sync state of the application. */
class SyncStateHolder(val application: Application)

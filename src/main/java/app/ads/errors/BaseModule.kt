package app.ads.errors

import android.content.Context

/** A module of the app's object graph. */
open class BaseModule

class ContextDependency(val context: Context)

class StandaloneDependency

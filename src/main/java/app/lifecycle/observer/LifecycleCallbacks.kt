/*
 * Another name for DefaultLifecycleObserver, whose callbacks all have empty defaults.
 */
package app.lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver

typealias LifecycleCallbacks = DefaultLifecycleObserver

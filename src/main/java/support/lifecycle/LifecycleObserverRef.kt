/*
 * Another name for LifecycleEventObserver, which is told of each lifecycle event along with its
 * source.
 */
package support.lifecycle

import androidx.lifecycle.LifecycleEventObserver

typealias LifecycleObserverRef = LifecycleEventObserver

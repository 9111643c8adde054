package lib.observe

/** An observer of a value of any type (the session handler hears the online session through it). */
typealias ChangeObserver = androidx.lifecycle.Observer<Any?>

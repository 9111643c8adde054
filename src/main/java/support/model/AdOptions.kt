package support.model

/** The lifecycle an ad load is tied to. */
typealias AdOptions = androidx.lifecycle.LifecycleOwner

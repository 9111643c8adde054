package sdk.base.lib.common.data.live

/** A value the SDK config exposes to observers. */
typealias ObservableValue<T> = androidx.lifecycle.LiveData<T>

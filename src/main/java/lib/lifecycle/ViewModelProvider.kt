package lib.lifecycle

/** Where the app's view-model factories are declared. */
object ViewModelProvider {
    /** Makes the view model of the given class. */
    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T
    }
}

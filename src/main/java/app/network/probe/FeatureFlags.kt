package app.network.probe

/** The start-up ad step's switch (its name is hidden in this copy): the value last set; the signed request reports it. */
object FeatureFlags {
    @Volatile
    var isFlagA = false
        private set

    fun putFlag(name: String, on: Boolean) {
        isFlagA = on
    }
}

package app.ads.config.remote.response.ad

/** The alias of a config field, which the session's [AliasFieldNamer] turns into its JSON name. */
typealias JsonName = ConsoleListFragment

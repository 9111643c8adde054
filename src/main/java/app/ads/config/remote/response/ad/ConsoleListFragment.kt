package app.ads.config.remote.response.ad

/** The JSON-name annotation of the config models, under the name the field namer reads it by. */
typealias ConsoleListFragment = oOO00ooO.oooooOo0.o0ooo00O.oOo00O0.oooOOooO

package oOO00ooO.oooooOo0.o0ooo00O.oOo00O0

/** The JSON name of a field: Gson's field-name annotation. */
typealias oooOOooO = com.google.gson.annotations.SerializedName

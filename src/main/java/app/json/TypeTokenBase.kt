package app.json

/** A Gson type token: subclass it with the type argument to parse generic JSON. */
typealias TypeTokenBase<T> = com.google.gson.reflect.TypeToken<T>

package app.json.reflect.token

import com.google.gson.reflect.TypeToken

open class TypeTokenBase<T> : TypeToken<T>()

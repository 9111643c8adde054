package app.json.reflect.token

import com.google.gson.reflect.TypeToken

// Gson accepts only direct subclasses of TypeToken.
typealias TypeTokenBase<T> = TypeToken<T>

package app.data.json.annotation

/** The JSON name of a field: Gson's field-name annotation. */
typealias JsonField = com.google.gson.annotations.SerializedName

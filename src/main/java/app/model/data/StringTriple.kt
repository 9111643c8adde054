package app.model.data

/** Three strings passed together (app id, code, promotion id of a content channel). */
data class StringTriple(val first: String?, val second: String?, val third: String?)

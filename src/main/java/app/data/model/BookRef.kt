/*
 * Short book reference; every field is nullable with a default, so BookRef() builds an empty one.
 */
package app.data.model

data class BookRef(
    val id: Long? = 0,
    val position: Int? = 0,
    val name: String? = "",
    val code: String? = ""
)

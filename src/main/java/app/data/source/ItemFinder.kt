/*
 * Contract for looking up a single BookRef from a free-form criteria string.
 */
package app.data.source

import app.data.model.BookRef

interface ItemFinder {
    fun findItem(criteria: String): BookRef
}

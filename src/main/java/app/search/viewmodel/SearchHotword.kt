/*
 * Holds one hot search word, which is empty text when none is given.
 */
package app.search.viewmodel

data class SearchHotword(val word: String = "")

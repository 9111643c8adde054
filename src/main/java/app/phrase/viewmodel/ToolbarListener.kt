/*
 * Lets phrase view model code refer to PhraseToolbarListener as ToolbarListener.
 */
package app.phrase.viewmodel

typealias ToolbarListener = PhraseToolbarListener

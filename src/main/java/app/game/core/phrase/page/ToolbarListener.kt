/*
 * Lets this package use the phrase view model's toolbar listener under a shorter name.
 */
package app.game.core.phrase.page

typealias ToolbarListener = app.phrase.viewmodel.PhraseToolbarListener

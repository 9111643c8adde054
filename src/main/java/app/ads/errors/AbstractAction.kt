/*
 * Abstract base that implements Action and declares no members of its own.
 */
package app.ads.errors

abstract class AbstractAction : Action

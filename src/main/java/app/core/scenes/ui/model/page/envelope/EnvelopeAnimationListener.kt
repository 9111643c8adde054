/*
 * Lets this package use EnvelopeTestAnimationListener under the name EnvelopeAnimationListener.
 */
package app.core.scenes.ui.model.page.envelope

typealias EnvelopeAnimationListener = app.envelopetest.animation.EnvelopeTestAnimationListener

/*
 * Names TorchViewModelFactory from this package; the two names are one type.
 */
package app.cleanup.viewmodel

typealias CoolDownViewModelFactory = TorchViewModelFactory

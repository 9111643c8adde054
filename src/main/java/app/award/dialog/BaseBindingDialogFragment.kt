/*
 * Lets callers name BaseDialogFragment as BaseBindingDialogFragment; both are one type.
 */
package app.award.dialog

typealias BaseBindingDialogFragment = BaseDialogFragment

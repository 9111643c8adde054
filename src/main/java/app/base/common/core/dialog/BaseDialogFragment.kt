/*
 * Exposes base.lib.core.ui.BaseDialogFragment in this package under the same name.
 */
package app.base.common.core.dialog

typealias BaseDialogFragment = base.lib.core.ui.BaseDialogFragment

/*
 * Gives EncodedStringHelperC the name SizeFormatter within this package.
 */
package app.core.common.lib.util.format

typealias SizeFormatter = app.lib.common.base.util.format.EncodedStringHelperC

/*
 * Gives EncodedStringHelperC a second name in this package.
 */
package base.util.apk

typealias SizeFormatter = app.lib.common.base.util.format.EncodedStringHelperC

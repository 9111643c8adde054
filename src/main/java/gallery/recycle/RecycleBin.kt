/*
 * Lets callers refer to RecycleBinStore under the name RecycleBin.
 */
package gallery.recycle

typealias RecycleBin = RecycleBinStore

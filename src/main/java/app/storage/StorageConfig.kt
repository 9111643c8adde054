/*
 * Holds only one private string, decoded when the object loads.
 */
package app.storage

import common.text.StringDecoder

object StorageConfig {
    private val initText =
        StringDecoder.decode(byteArrayOf(-93, -65, 27, 96, -29, 74, 34, -13), 21)
}

/*
 * A ResourceStringCallable with a fixed decoded second argument. The name defaults to empty.
 */
package app.navigation.bridge

import codec.text.TextDecoder

class TaggedContext(context: android.content.Context, name: String = "") : ResourceStringCallable(context, TextDecoder.decode(byteArrayOf(), 195), name) {

}

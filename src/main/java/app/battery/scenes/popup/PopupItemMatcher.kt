package app.battery.scenes.popup

import app.scan.ApkFileScanner
import app.util.text.codec.impl.TextDecoder

/**
 * Selects the scanned item whose title equals [targetKey] on [owner].
 * Returns whether such an item was found.
 */
class PopupItemMatcher(
    private val owner: AdManager,
    private val targetKey: String,
) : suspend (Any?) -> Boolean {

    override suspend fun invoke(scope: Any?): Boolean {
        val matched = ApkFileScanner.scanApks()
            .firstOrNull { it.title == targetKey }

        return if (matched != null) {
            owner.selectedItem.set(matched)
            owner.statusView().showResult("${matched.id}${TextDecoder.decode(byteArrayOf(), 36)}")
            true
        } else {
            false
        }
    }
}

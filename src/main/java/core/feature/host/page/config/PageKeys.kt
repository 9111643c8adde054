package core.feature.host.page.config

import app.share.keys.ShareKeys

/** Keys of the page settings a transparent page host reads from the ComponentHolder: the [ShareKeys] that
 *  `ShareIntentBuilder.startShare` writes them under, in the order it writes them. */
object PageKeys {
    val KEY_PAGE_URL: String = ShareKeys.KEY_SHARE_SOURCE
    val KEY_FRAGMENT: String = ShareKeys.KEY_FRAGMENT_TAG
    val KEY_SHOW_WHEN_LOCKED: String = ShareKeys.KEY_SHOW_FLAG
    val KEY_CANCELABLE: String = ShareKeys.KEY_TITLE
    val KEY_DIM_BACKGROUND: String = ShareKeys.KEY_FLAG_ENABLED
    val KEY_ENTER_ANIM: String = ShareKeys.KEY_INDEX
    val KEY_EXIT_ANIM: String = ShareKeys.KEY_LEVEL
    val KEY_GRAVITY: String = ShareKeys.KEY_REQUEST_CODE
    val KEY_PADDING_LEFT: String = ShareKeys.KEY_POSITION
    val KEY_PADDING_RIGHT: String = ShareKeys.KEY_PAYLOAD
    val KEY_PADDING_TOP: String = ShareKeys.KEY_EXTRA
    val KEY_PADDING_BOTTOM: String = ShareKeys.KEY_SHARE_LEVEL
    val KEY_FULL_SCREEN: String = ShareKeys.KEY_RESULT_FLAG
}

/*
 * Each value is a plain string key for ComponentHolder's put and get. The writer and reader must
 * share the same constant, because get on a key that was never put returns null.
 */
package core.feature.host.page.config

/** Keys of the page settings a transparent page host reads from the ComponentHolder. */
object PageKeys {
    const val KEY_PAGE_URL = "page_url"
    const val KEY_FRAGMENT = "fragment"
    const val KEY_SHOW_WHEN_LOCKED = "show_when_locked"
    const val KEY_CANCELABLE = "cancelable"
    const val KEY_DIM_BACKGROUND = "dim_background"
    const val KEY_ENTER_ANIM = "enter_anim"
    const val KEY_EXIT_ANIM = "exit_anim"
    const val KEY_GRAVITY = "gravity"
    /**
     * Padding takes one key per side: left, right, top and bottom.
     */
    const val KEY_PADDING_LEFT = "padding_left"
    const val KEY_PADDING_RIGHT = "padding_right"
    const val KEY_PADDING_TOP = "padding_top"
    const val KEY_PADDING_BOTTOM = "padding_bottom"
    const val KEY_FULL_SCREEN = "full_screen"
}

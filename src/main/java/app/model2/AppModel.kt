/*
 * Adds no members, so it behaves exactly as TransparentFragmentActivity.
 */
package app.model2

import app.ui.TransparentFragmentActivity

class AppModel : TransparentFragmentActivity()

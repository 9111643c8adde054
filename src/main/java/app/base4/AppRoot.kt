/*
 * Adds no members, so it behaves exactly as TransparentActivity.
 */
package app.base4

import app.transparent.TransparentActivity

class AppRoot : TransparentActivity()

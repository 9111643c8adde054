/*
 * Re-exports the cool-down fragment's layout id from the app's R class.
 */
package app.main.scenes

import net.qandroidxh.mffctsccl.R

object Layout {
    val scenes_fragment_cool_down = R.layout.scenes_fragment_cool_down
}

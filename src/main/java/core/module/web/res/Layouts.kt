/*
 * Exposes the web embed layout's resource id as a compile-time constant.
 */
package core.module.web.res

import net.qandroidxh.mffctsccl.R

object Layouts {
    const val pi__layout_web_embed = R.layout.pi__layout_web_embed
}

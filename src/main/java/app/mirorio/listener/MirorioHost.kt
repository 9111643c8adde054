package app.mirorio.listener

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/** The scratch card page [this$0] as its wallet balance observer and card animation loader reach it. */
class MirorioHost(@JvmField val `this$0`: MirorioFragment)

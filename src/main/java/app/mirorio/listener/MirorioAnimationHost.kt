package app.mirorio.listener

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/** The scratch card page [this$0] as its card animation loader ([CompositionLoader]) reaches it. */
class MirorioAnimationHost(@JvmField val `this$0`: MirorioFragment)

package com.mc.cpyr.lib_common.utils.anim

/** Which tween shows the wallet's change. */
enum class AnimType { ROTATION, VALUE, PROPERTY, OBJECT }

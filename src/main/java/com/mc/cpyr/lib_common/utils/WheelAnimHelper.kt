/*
 * Lets the wheel code reach FlyAnimationHelper under another name.
 */
package com.mc.cpyr.lib_common.utils

typealias WheelAnimHelper = FlyAnimationHelper

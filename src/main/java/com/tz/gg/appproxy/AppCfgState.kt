/*
 * Holds an atomically updated integer state, starting at -1, and classifies its current value as
 * failure, running or success through the injected FeatureSwitches checks.
 */
package com.tz.gg.appproxy

import ads.core.api.FeatureSwitches
import java.util.concurrent.atomic.AtomicInteger

class AppCfgState(private val stateChecker: FeatureSwitches) : AtomicInteger(-1) {
  fun isFailure(): Boolean = stateChecker.isVisible(get())
  fun isRunning(): Boolean = stateChecker.isBlocked(get())
  /**
   * Reads the value once so both checks judge the same snapshot despite concurrent updates.
   */
  fun isSuccess(): Boolean = get().let { stateChecker.isEnabled(it) || stateChecker.isAllowed(it) }
  // kotlin.Number requires these conversions from subclasses of AtomicInteger
  override fun toByte(): Byte = get().toByte()
  override fun toChar(): Char = get().toChar()
  override fun toDouble(): Double = super.toDouble()
  override fun toFloat(): Float = super.toFloat()
  override fun toInt(): Int = super.toInt()
  override fun toLong(): Long = super.toLong()
  override fun toShort(): Short = get().toShort()
}

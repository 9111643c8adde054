/*
 * Lists the three award kinds: gold, red packet and gift bag.
 */
package com.mc.cpyr.lib_common.dialog

enum class GameAwardType { GOLD, REDPACKET, GIFTBAG }

package com.mc.cpyr.lib_common.utils

/** The ad network an ad came from. */
enum class Source(val desp: String) { QQ("qq"), CSJ("csj"), GDT("gdt"), KS("ks"), MIXED("mixed"), SUSPENSE("suspense") }

package com.tz.gg.zz.lock.empty

/** State of the news card on the empty (charging) screen. */
enum class NewsState { EMPTY }

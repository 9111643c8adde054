package com.vellafen.common.core.news

object NewsConstants {
    const val TAG = "news"
}

package com.vellafen.api.biz.ad.entity.ad

/** An ad's state as callers hear it; callers branch on the ordinal (3 shown, 4 reward, 6 closed, 7 error). */
enum class AdStatus {
    NORMAL, LOAD_SUCCESS, LOAD_END, SHOW_SUCCESS, REWARD, CLICK, CLOSE, ERROR;

    companion object {
        @JvmField val Loaded = LOAD_SUCCESS
        @JvmField val DataLoaded = LOAD_SUCCESS
        @JvmField val Shown = SHOW_SUCCESS
        @JvmField val Showed = SHOW_SUCCESS
        @JvmField val EARNED = REWARD
        @JvmField val Complete = CLOSE
        @JvmField val END = CLOSE
        @JvmField val Failed = ERROR
        @JvmField val POP_ERR = ERROR
    }
}

package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiStatus

/** A load task's state inside the ad layer; 8 and up end the task. */
enum class AdStatus {
    IDLE, LOAD_START, LOADING, LOAD_SUCCESS, LOAD_FAILED, SHOW_SUCCESS, CLICK, REWARD, CLOSE, ERROR, SHOW_FAILED, LOAD_END;

    /** The state callers outside the ad layer hear, or null for the inner steps. */
    fun toApiStatus(): ApiStatus? = when (this) {
        LOAD_SUCCESS -> ApiStatus.LOAD_SUCCESS
        LOAD_END -> ApiStatus.LOAD_END
        SHOW_SUCCESS -> ApiStatus.SHOW_SUCCESS
        CLICK -> ApiStatus.CLICK
        REWARD -> ApiStatus.REWARD
        CLOSE -> ApiStatus.CLOSE
        LOAD_FAILED, ERROR, SHOW_FAILED -> ApiStatus.ERROR
        else -> null
    }
}

package com.vellafen.wifispeed.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Tracks whether the guided (main) screen is in front. */
class GuideLifecycle : DefaultLifecycleObserver {
    var resumed = false
        private set

    override fun onResume(owner: LifecycleOwner) {
        resumed = true
    }

    override fun onPause(owner: LifecycleOwner) {
        resumed = false
    }

    companion object {
        val instance by lazy { GuideLifecycle() }
    }
}

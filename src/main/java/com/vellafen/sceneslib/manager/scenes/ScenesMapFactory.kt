package com.vellafen.sceneslib.manager.scenes

import app.scenes.landing.SceneLandingController

/** ScenesMap实例缓存器　*/
private val scenesMapCache: Lazy<MutableMap<Int, SceneLandingController>> =
    lazy { mutableMapOf() }

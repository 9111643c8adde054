package com.vellafen.sceneslib.manager.scenes

/** ScenesMap实例缓存器　*/
private val scenesMapCache: Lazy<MutableMap<ScenesType, SceneCache>> =
    lazy { mutableMapOf() }

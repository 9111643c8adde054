package com.vellafen.sceneslib.manager.scenes

/**　ScenesManager实例缓存器 　*/
private val scenesManagerCache: Lazy<ScenesManager> =
    lazy { ScenesManager() }

package com.network.speed.scene

/** The test group (scene) this install is in; [key] names its setting. No group is assigned in this copy. */
class NetworkSpeedScene private constructor(val index: Int, val key: String) {
    companion object {
        private val scene = NetworkSpeedScene(0, "")

        @JvmStatic fun current() = scene
        @JvmStatic fun isFirstScene() = scene.index == 1
        @JvmStatic fun isSecondScene() = scene.index == 2
        @JvmStatic fun isThirdScene() = scene.index == 3
        @JvmStatic fun isFourthScene() = scene.index == 4
    }
}

/*
 * Exposes a static Java field INSTANCE whose value is fixed at null.
 */
package app.animation.transition

/** 共享实例从未被创建的类。 */
class FlyHolder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: FlyHolder? = null
    }
}

/*
 * Orders scene modules by priority, highest first.
 */
package app.scene.registry

class DescendingComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // Both arguments must be SceneModule or the cast throws, and the operands are swapped so
        // that priorities 5 and 2 give compareValues(2, 5) < 0 and 5 sorts first.
        val sm1 = b as SceneModule
        val sm2 = a as SceneModule
        return compareValues(
            sm1.getPriority(),
            sm2.getPriority()
        )
    }
}

package common.util.io

import common.util.collection.random.ListShuffler

object Closeables {
    /** The candidate scene ids in the random order the scene cards show them in. */
    object CloseHelper {
        fun toSceneIds(ids: List<Int>): List<Int> = ListShuffler.shuffle(ids)
    }
}

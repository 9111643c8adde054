package com.vellafen.module.dazibao.manager

/** The search ("dazibao") entry guide: which entry it points at, reported with its clicks. */
class DazibaoGuide {
    var position: Int = 0
}

package app.core.scenes.manager.scene.impl

import app.media.config.DownloadTask

/** A scene that keeps the red-packet apps its envelope test listed. */
interface EnvelopeScene {
    var items: List<DownloadTask>
}

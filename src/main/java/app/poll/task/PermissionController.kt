package app.poll.task

import androidx.lifecycle.ViewModel
import app.scene.registry.SceneModule

/** The popup host's state that its pages share: the scene module shown and the tracking parameters. */
class PermissionController : ViewModel() {
    lateinit var settings: SceneModule
    var requestParams: Map<String, String> = emptyMap()
}

package app.poll.task

/** The popup scenes page's state, as the poll task's handlers name it. */
typealias BaseActivity = sdk.popup.core.scene.ui.scenes.PopupScenesViewModel

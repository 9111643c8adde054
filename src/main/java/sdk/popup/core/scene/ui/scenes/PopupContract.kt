package sdk.popup.core.scene.ui.scenes

/** What the popup host asks of its scenes page. */
interface PopupContract {
    /** The popup is being closed by the user. */
    fun onPopupClose()
}

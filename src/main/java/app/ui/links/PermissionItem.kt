package app.ui.links

/** One row of the welcome dialog's permission list. */
data class PermissionItem(val icon: Int, val name: String, val desc: String, val permission: String)

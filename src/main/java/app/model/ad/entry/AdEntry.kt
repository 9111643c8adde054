package app.model.ad.entry

/** An ad slot placed between a list's items: the ad scene to load there and the style to show it in. */
class AdEntry(val scene: String, val style: Any)

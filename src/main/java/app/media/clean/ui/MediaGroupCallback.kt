package app.media.clean.ui

/** The media list's group callback: the page whose shown items [SelectionSync] updates. */
class MediaGroupCallback(@JvmField val fragment: CleanMediaFragment)

package app.media.config

import app.media.model.Category

/** A child row of the junk detail page: one app's junk files of one type ([key]), checked for cleaning or not. */
class Setting(var isChecked: Boolean, val key: Category, val parent: Playlist)

package app.media.clean.event

import app.media.model.Category

/** Posted after media of [category] were removed; [type] is the media type. */
class CleanupEvent(val type: Int, val category: Category)

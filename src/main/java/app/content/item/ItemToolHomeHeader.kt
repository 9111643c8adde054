package app.content.item

import android.view.ViewGroup

/** The home header's banner slot: the container that the header's banner ad loads into. */
class ItemToolHomeHeader(val banner: ViewGroup)

package app.ads.errors

import android.view.LayoutInflater

/** A news request's client ([RequestState.client]): the media binding of the page that makes the request. */
class ActivityMediaItemBinding(val inflater: LayoutInflater) : MediaItemBinding

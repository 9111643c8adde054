package app.adapter

import com.drakeet.multitype.ItemViewBinder

/** The name the app's files give MultiType's item binder. */
typealias ScenesBaseAdapter<T, VH> = ItemViewBinder<T, VH>

package app.media.adapter

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/** MultiType adapter that takes its binders through [put]. */
class ItemAdapter : MultiTypeAdapter() {
    fun <T> put(clazz: Class<T>, binder: ItemViewBinder<T, *>) = register(clazz, binder)
}

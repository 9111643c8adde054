/*
 * Lets code name the adapter's nested click listener type directly as
 * app.base2.OnItemClickListener.
 */
package app.base2

typealias OnItemClickListener<T> = BaseRecyclerAdapter.OnItemClickListener<T>

/*
 * Names the MultiType library's multi-type list adapter for this package.
 */
package app.recycler.adapter

typealias ItemAdapter = com.drakeet.multitype.MultiTypeAdapter

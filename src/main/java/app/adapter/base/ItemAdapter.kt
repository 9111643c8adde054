/*
 * MultiType's list adapter, under the name ItemAdapter for this package.
 */
package app.adapter.base

typealias ItemAdapter = com.drakeet.multitype.MultiTypeAdapter

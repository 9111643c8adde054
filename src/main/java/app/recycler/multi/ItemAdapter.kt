/*
 * Gives MultiType's MultiTypeAdapter a shorter name inside this package.
 */
package app.recycler.multi

typealias ItemAdapter = com.drakeet.multitype.MultiTypeAdapter

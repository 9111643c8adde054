/*
 * Gives the ViewBinder type a second name, ChildNode; both name one type.
 */
package app.ads.errors

typealias ChildNode = ViewBinder

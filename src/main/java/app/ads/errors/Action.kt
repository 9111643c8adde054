/*
 * An empty marker interface; it declares no members.
 */
package app.ads.errors

interface Action

/*
 * Abstract base for Item implementations; it adds no members of its own.
 */
package app.ads.errors

abstract class BaseItem : Item

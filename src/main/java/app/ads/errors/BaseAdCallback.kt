/*
 * Abstract base type implementing Item that adds no members.
 */
package app.ads.errors

abstract class BaseAdCallback : Item

/*
 * Declares an empty abstract base class with no members.
 */
package app.ads.errors

abstract class AbstractSource

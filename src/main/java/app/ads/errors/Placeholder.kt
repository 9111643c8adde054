/*
 * Declares an empty class with no members.
 */
package app.ads.errors

class Placeholder

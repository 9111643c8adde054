/*
 * Declares CleanHelper as a class with no members.
 */
package app.cleanup.clean.helper

class CleanHelper

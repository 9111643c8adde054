/*
 * Empty open base class that value types can extend.
 */
package app.api.model2

open class BaseValue

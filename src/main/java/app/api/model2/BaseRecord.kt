/*
 * Empty open base class that record types can extend.
 */
package app.api.model2

open class BaseRecord

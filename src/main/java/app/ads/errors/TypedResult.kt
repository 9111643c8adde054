/*
 * Value container that holds a result holder of the given type.
 */
package app.ads.errors

class TypedResult<T> : ValueContainer<ResultHolder<T>>()

/*
 * A stateless singleton; CastLogExt adds a d function to it.
 */
package app.main.common.core.data

object CastLog

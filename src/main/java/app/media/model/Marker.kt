/*
 * Declares a marker interface that has no members.
 */
package app.media.model

interface Marker

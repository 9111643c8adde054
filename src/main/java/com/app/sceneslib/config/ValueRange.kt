/*
 * Names the media config's IntRange as ValueRange for this package.
 */
package com.app.sceneslib.config

typealias ValueRange = app.media.config.IntRange

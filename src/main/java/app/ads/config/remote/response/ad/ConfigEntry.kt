/*
 * Shortens the settings config's nested entry type to ConfigEntry here.
 */
package app.ads.config.remote.response.ad

typealias ConfigEntry = SettingsConfig.ConfigEntry

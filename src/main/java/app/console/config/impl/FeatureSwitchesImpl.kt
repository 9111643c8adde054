/*
 * Points the console's feature switches at the ads SDK's DisabledFeatureSwitches.
 */
package app.console.config.impl

typealias FeatureSwitchesImpl = app.ads.core.sdk.console.config.DisabledFeatureSwitches

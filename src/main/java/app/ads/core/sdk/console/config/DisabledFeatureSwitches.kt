package app.ads.core.sdk.console.config

import ads.core.api.FeatureSwitches

/**
 * FeatureSwitches implementation that answers false for every key.
 */
class DisabledFeatureSwitches : FeatureSwitches {
    
    override fun isEnabled(key: Int): Boolean = false
    
    override fun isBlocked(key: Int): Boolean = false
    
    override fun isAllowed(key: Int): Boolean = false
    
    override fun isVisible(key: Int): Boolean = false
}

/*
 * Marker interface with one shared, empty PassThrough instance.
 */
package app.navigation.bridge

public interface LaunchPolicy {
    public companion object LaunchPolicies {
        public val PASS_THROUGH: LaunchPolicy = PassThrough()

        public class PassThrough : LaunchPolicy
    }
}

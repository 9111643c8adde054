/*
 * Lets callers obtain an IntentLauncher without knowing how it is built.
 */
package app.navigation.launch

public interface LauncherProvider {
    public fun getLauncher(): IntentLauncher
}

/*
 * Contract for starting an intent in two ways, each returning an int result code.
 */
package app.navigation.launch

import android.content.Context
import android.content.Intent

public interface IntentLauncher {
    public fun launch(context: Context, intent: Intent?): Int

    public fun launchAlternate(context: Context, intent: Intent?): Int
}

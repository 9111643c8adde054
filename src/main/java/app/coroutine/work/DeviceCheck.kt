package app.coroutine.work

import android.os.Build
import app.device.info.provider.AppContextProvider
import app.config.online.SessionManager

val isTargetDevice: Boolean
    get() {
        val settings = SessionManager.adConfig?.settings()

        val bitString = when {
            AppContextProvider.usesSourceName() -> settings?.getSourceName()

            AppContextProvider.usesEmptyHint() -> settings?.getEmptyHint()

            AppContextProvider.lastNetwork() -> settings?.getOwnerName()

            AppContextProvider.usesVersionSwitches() -> settings?.versionSwitches

            else -> null
        }

        // One flag character per group of API levels; '1' enables the device
        if (bitString != null) {
            val bits = bitString.toCharArray()
            val curApiLevelId = Build.VERSION.SDK_INT

            val index = when {
                curApiLevelId >= 24 && curApiLevelId <= 25 -> 1
                curApiLevelId >= 26 && curApiLevelId <= 27 -> 2
                curApiLevelId == 28 -> 3
                curApiLevelId >= 29 -> (curApiLevelId - 29) + 4
                else -> 0
            }

            if ((index >= 0) && (index < bits.size)) {
                return bits[index].equals('1')
            }
        }

        return !(AppContextProvider.usesEmptyHint() || AppContextProvider.usesSourceName())
    }

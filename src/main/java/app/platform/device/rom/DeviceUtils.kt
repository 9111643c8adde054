package app.platform.device.rom

/** Device quirks. The list of devices that need them is not in this copy, so no device has them. */
object DeviceUtils {
    @JvmStatic
    fun isSpecialDevice() = false

    @JvmStatic
    fun needsFinishDelay() = false
}

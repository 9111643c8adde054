/*
 * Handles an uncaught exception by first appending device and app details, the stack trace and a
 * trailer to a timestamp-named file in app storage. It then passes the exception to
 * CrashReportHelper, forwards it to the stored defaultHandler, and finally kills the process.
 * writeCrashToFile picks the folder, builds the file name and calls buildDeviceInfo for the file's
 * header. defaultHandler must be set before a crash for the forwarding step to run; when it is
 * null, that step is skipped.
 */
package app.crash

import android.content.pm.PackageManager
import android.os.Environment
import app.core.di.AppComponentHolder
import app.framework.base.core.report.helper.CrashReportHelper
import app.text.builder.data.store.StringBuilderDecoder
import app.text.table.data.store.StringTable
import strings.decoder.StringDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashHandler {

    /**
     * Receives the exception after the file and report steps; while it is null, the exception is
     * only saved and reported before the process is killed.
     */
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    var isCrashing = false

    internal object UncaughtHandler : Thread.UncaughtExceptionHandler {

        /**
         * Each step sits inside try blocks, so a failure while saving, reporting or forwarding
         * still reaches the process kill at the end.
         */
        override fun uncaughtException(thread: Thread, ex: Throwable) {
            try {
                /** 保存 Crash 信息到文件  */
                writeCrashToFile(thread, ex)
                try {
                    // This inner try keeps a failing report from skipping the forward to
                    // defaultHandler; the report's exception is dropped.
                    CrashReportHelper.report(ex, StringDecoder.decode(ByteArray(0), 0x1c))
                } catch (e: Exception) {
                }
                /** 交给系统去结束我们的程序  */
                defaultHandler?.uncaughtException(thread, ex)
            } catch (e: Exception) {
                // An exception from writing the file or from defaultHandler is only printed; the
                // process is still terminated below.
                e.printStackTrace()
            }
            /** 自己结束自己  */
            android.os.Process.killProcess(android.os.Process.myPid())
            // Exits with status 1 if killProcess returns without ending the process.
            System.exit(1)
            throw RuntimeException(StringDecoder.decode(ByteArray(0), 0x1d))
        }
    }

    /**
     * Returns true only when the header, stack trace and trailer were all written without an
     * exception, and false otherwise.
     */
    private fun writeCrashToFile(thread: Thread, throwable: Throwable): Boolean {
        val path: File
        var bw: BufferedWriter? = null
        var pw: PrintWriter? = null
        // Uses the app-specific external files folder when the storage state equals the decoded
        // value or external storage is not removable; otherwise it uses the internal files folder.
        path = if (StringDecoder.decode(ByteArray(0), 0x8e) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            File(AppComponentHolder.baseAppComponent.getApplication().getExternalFilesDir(""), StringDecoder.decode(ByteArray(0), 0x98))
        } else {
            File(AppComponentHolder.baseAppComponent.getApplication().getFilesDir(), StringTable.decode(ByteArray(0), 0x84))
        }
        // The result of mkdirs is not checked; if the folder is still missing, FileWriter throws,
        // the catch below handles it, and the method returns false.
        if (!path.exists()) {
            path.mkdirs()
        }
        // The current time, formatted in the default locale, goes into the file name, so crashes
        // whose timestamps differ go to separate files.
        val currentTime = SimpleDateFormat(StringDecoder.decode(ByteArray(0), 0xcb), Locale.getDefault()).format(Date())
        val builder = StringBuilder()
        StringBuilderDecoder.appendDecoded(ByteArray(0), 0x98, builder, currentTime)
        val fileName = StringBuilderDecoder.buildWithSuffix(ByteArray(0), 0x23, builder)
        val file = File(path, fileName)
        LogUtils.logInfo(StringTable.decode(ByteArray(0), 0xde), StringDecoder.decode(ByteArray(0), 0x35) + file)
        try {
            // Opens the file in append mode, so a crash that yields the same file name adds to
            // that file instead of replacing it.
            bw = BufferedWriter(FileWriter(file, true))
            pw = PrintWriter(bw)
            pw.print(buildDeviceInfo())
            throwable.printStackTrace(pw)
            pw.write(StringDecoder.decode(ByteArray(0), 0xa9))
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bw?.close()
            pw?.close()
        }
        return false
    }

    /**
     * Joins the device model, manufacturer, OS release, SDK level, the app's versionCode and
     * versionName, and the formatted current time, each placed between decoded labels. It then
     * hands the result to buildWithTrailer.
     */
    fun buildDeviceInfo(): String {
        val pm = AppComponentHolder.baseAppComponent.getApplication().getPackageManager()
        // Can throw if the package is not found; when called from writeCrashToFile, this happens
        // inside its try block and is caught there.
        val pi = pm.getPackageInfo(AppComponentHolder.baseAppComponent.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES)
        val info = StringBuilder()
        info.append(StringTable.decode(ByteArray(0), 0x66)).append(android.os.Build.MODEL).append(StringTable.decode(ByteArray(0), 0x90))
            .append(StringDecoder.decode(ByteArray(0), 0xbe)).append(android.os.Build.MANUFACTURER).append(StringTable.decode(ByteArray(0), 0x8c))
            .append(StringDecoder.decode(ByteArray(0), 0x2e)).append(android.os.Build.VERSION.RELEASE).append(StringTable.decode(ByteArray(0), 0x14)).append(android.os.Build.VERSION.SDK_INT).append(StringTable.decode(ByteArray(0), 0x7e))
            .append(StringDecoder.decode(ByteArray(0), 0x9a)).append(pi.versionCode).append(StringDecoder.decode(ByteArray(0), 0x58))
            .append(StringDecoder.decode(ByteArray(0), 0xb)).append(pi.versionName).append(StringDecoder.decode(ByteArray(0), 0x87))
            .append(StringTable.decode(ByteArray(0), 0xf0)).append(SimpleDateFormat(StringTable.decode(ByteArray(0), 0x71), Locale.getDefault()).format(Date()))
        return StringBuilderDecoder.buildWithTrailer(ByteArray(0), 0xa2, info)
    }

    init {
        // Decoded once when the handler is loaded; the result is not kept.
        StringTable.decode(ByteArray(0), 0x5a)
    }
}

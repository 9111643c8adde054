/*
 * Writes the bitmap as PNG to filePath when an RxJava Observable is subscribed, replacing any
 * existing file, then emits that path.
 */
package app.wx.callback

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapFileWriter internal constructor( private val filePath: String, private val bitmap: Bitmap ):
    ObservableOnSubscribe<String> {
    @Throws(IOException::class)
    override fun subscribe(e: ObservableEmitter<String>) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
        val outputStream = FileOutputStream(file)
        // Flush, close and recycle happen only when compress succeeds, but the path is emitted
        // either way; a recycled bitmap cannot be drawn again.
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)) {
            outputStream.flush()
            outputStream.close()
            bitmap.recycle()
        }
        e.onNext(filePath)
    }
}

package app.core.log

import java.io.File
import java.io.FileFilter

/** Accepts the xlog appender's log files. */
object LexFileFilter : FileFilter {
    override fun accept(file: File) = file.isFile && file.name.endsWith(".xlog")
}

package gzd.jr.hu

import androidx.core.content.FileProvider

/** The file provider the ad module shares downloaded files through. */
open class BaseFileProvider : FileProvider()

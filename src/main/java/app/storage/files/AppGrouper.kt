package app.storage.files

import android.content.pm.PackageManager
import app.base.framework.core.di.holder.AppComponent
import app.common.security.text.codec.TextDecoder
import app.data.model.BookInfo
import app.storage.core.system.component.ComponentTools
import app.storage.core.util.FileUtils
import lib.strings.StringDecoder

object AppGrouper {

	/**
	 * Groups [books] by package. Every group starts with an entry for the package itself;
	 * packages from [packages] without any item get a group holding only that entry.
	 */
	@JvmStatic
	fun groupByPackage(packages: List<String>, books: List<BookInfo>): Map<String, List<BookInfo>> {
		val grouped = mutableMapOf<String, MutableList<BookInfo>>()
		for (book in books) {
			val title = book.safeTitle()
			val bucket = grouped.getOrPut(title) {
				mutableListOf(
					BookInfo(
						0L,
						title,
						book.author,
						1,
						0,
						TextDecoder.decode(byteArrayOf(), 225),
						FileUtils.getAppDir(title),
						"",
						1
					)
				)
			}
			val appDir = FileUtils.getAppDir(book.safeTitle())
			val packageName = ComponentTools.getPackageName(book)
			if (!(packageName != null && packageName.equals(appDir, ignoreCase = true))) {
				bucket.add(book)
			}
		}
		for (pkg in packages) {
			if (pkg in grouped) continue
			val context = AppComponent.baseAppComponent.context()
			val label: CharSequence = try {
				val packageInfo = context.packageManager.getPackageInfo(pkg, 0)
				try {
					packageInfo.applicationInfo.loadLabel(context.packageManager)
				} catch (e: PackageManager.NameNotFoundException) {
					e.printStackTrace()
					""
				}
			} catch (e: PackageManager.NameNotFoundException) {
				e.printStackTrace()
				""
			}
			grouped[pkg] = mutableListOf(
				BookInfo(
					0L,
					pkg,
					label.toString(),
					1,
					0,
					TextDecoder.decode(byteArrayOf(), 60),
					FileUtils.getAppDir(pkg),
					"",
					1
				)
			)
		}
		return grouped
	}

	/** Returns the title, or an empty string when it is missing or is the reserved value. */
	@JvmStatic
	fun BookInfo.safeTitle(): String {
		val currentTitle = title
		return when {
			currentTitle.isNullOrEmpty() -> ""
			currentTitle == StringDecoder.decode(byteArrayOf(), 219) -> ""
			else -> currentTitle
		}
	}

}

package app.config.xml

import android.content.Context
import app.framework.core.base.di.holder.baseAppComponent
import app.framework.core.base.util.log.logException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlEntryLoader {

    private val entriesByKey = HashMap<String, Entry>(16)

    var entries: List<Entry> = ArrayList()
        private set(value) {
            field = value
            entriesByKey.clear()
            for (entry in value) {
                entriesByKey[entry.key] = entry
            }
        }
        get() {
            if (field.isEmpty()) {
                try {
                    load()
                } catch (e: Exception) {
                    val builder = StringBuilder()
                        .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 210)).append(sourceName)
                    logException(e, oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOOOo00(byteArrayOf(), 102, builder))
                }
            }

            return field
        }

    abstract val sourceName: String

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    val context: Context
        get() = baseAppComponent.context

    fun getString(key: String) = entries.let { entriesByKey[key]?.value } ?: ""

    operator fun get(key: String) = getString(key)

    fun loadValues(): List<Entry> = entries

    @Throws(IOException::class, XmlPullParserException::class)
    fun load() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 6), false)
        openStream().use { input ->
            InputStreamReader(input, oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 108)).use { reader ->
                parser.setInput(reader)
                while (parser.next() != XmlPullParser.START_TAG) {
                }
                val entries = readEntries(parser)
                synchronized(this) {
                    this.entries = entries
                }
            }
        }
    }

    /**
     * Reads the children of the root tag as key/value entries; the tag name is the key,
     * its text the value.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun readEntries(parser: XmlPullParser): List<Entry> {
        parser.require(XmlPullParser.START_TAG, null, sourceName)
        val entries = ArrayList<Entry>()
        var entry: Entry? = null
        while (parser.next() != XmlPullParser.END_TAG || parser.name != sourceName) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    if (entry != null) {
                        // Skip the whole nested element.
                        if (parser.eventType != XmlPullParser.START_TAG) throw IllegalStateException()
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    }
                    entry = Entry(parser.name, "")
                }

                XmlPullParser.TEXT -> {
                    entry?.value = parser.text ?: ""
                }

                XmlPullParser.END_TAG -> {
                    if (entry != null) {
                        entries.add(entry)
                    }
                    entry = null
                }
            }
        }
        return entries
    }

    data class Entry(var key: String, var value: String)

    class AssetLoader(val assetPath: String,
                      val xmlName: String) : XmlEntryLoader() {

        override val sourceName: String
            get() = xmlName

        @Throws(IOException::class)
        override fun openStream(): InputStream {
            return context.assets.open(assetPath)
        }
    }

    companion object
}

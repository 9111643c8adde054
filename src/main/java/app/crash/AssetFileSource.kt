/*
 * Feeds the inherited XML entry loader from a file in the app's assets, opened through the
 * inherited context. The shared instance is built lazily and loaded once before first use.
 */
package app.crash

import app.codec.StringCodec
import app.config.xml.XmlEntryLoader
import lib.strings.StringDecoder
import java.io.IOException
import java.io.InputStream

/**
 * 从应用资产目录读取数据的单例加载器。
 */
class AssetFileSource : XmlEntryLoader() {
    /**
     * 数据源名称。
     *
     * @return 数据源名称。
     */
    override val sourceName: String
        get() = StringDecoder.decode(byteArrayOf(), 152)

    /**
     * 打开资产文件。
     *
     * @return 资产文件的输入流。
     * @throws IOException 如果无法打开输入流。
     */
    @Throws(IOException::class)
    override fun openStream(): InputStream {
        return context.assets.open(StringCodec.decode(byteArrayOf(), 241))
    }

    companion object {
        /**
         * 延迟创建并加载的单例实例。
         *
         * @return 此类的单例实例。
         */
        val instance: XmlEntryLoader by lazy {
            // apply runs load() before the lazy value is published, so callers never receive an
            // unloaded instance.
            AssetFileSource().apply { load() }
        }

        init {
            // 类加载时解码一次字符串。
            StringDecoder.decode(byteArrayOf(), 227)
        }
    }
}

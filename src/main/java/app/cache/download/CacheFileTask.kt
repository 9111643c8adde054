package app.cache.download

import android.util.Log
import app.net.options.RequestOptions
import app.storage.FileUtils2
import app.storage.StorageDirs
import com.vellafen.api.db.JunkDatabase
import network.api.RetrofitClient
import app.util.text.codec.ByteStringDecoder
import app.util.format.MimeTypes
import encoding.strings.StringDecoder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class CacheFileTask : Interceptor2 {

    companion object {
        init {
            // 类加载时调用一次解码
            StringDecoder.decode(byteArrayOf(), 166)
        }
    }

    /**
     * 当前请求
     */
    lateinit var task: RequestOptions

    /**
     * 加载下一处理
     */
    lateinit var listener: Interceptor2.Chain

    /**
     * 重试次数
     */
    var retryCount = 0

    override fun intercept(chain: Interceptor2.Chain) {
        task = chain.request
        listener = chain
        if (!task.verbose || task.callback == null) {
            // 无需下载，直接进入下一处理
            finish()
        } else {
            val path = StorageDirs.getExternalDir()
            val file = File(path)
            if (file.exists() && file.isFile && file.canRead()) {
                // 检查本地
                val content = task.callback!!
                val target = content.pageIndex
                val record = JunkDatabase.db.book().findItem(StringDecoder.decode(byteArrayOf(), 206))
                // 上次记录的序号
                val last = record?.position ?: 0
                val builder = StringBuilder()
                MimeTypes.decodeAppendInt(byteArrayOf(), 9, builder, last)
                Log.d(ByteStringDecoder.decode(byteArrayOf(), 13),
                    builder.append(StringDecoder.decode(byteArrayOf(), 232)).append(target).toString())
                if (last < target) {
                    // 下载记录比要下载的内小时进行下载
                    download()
                } else {
                    // 已经记录过，跳过下载
                    Log.d(StringDecoder.decode(byteArrayOf(), 147), ByteStringDecoder.decode(byteArrayOf(), 205))
                    finish()
                }
            } else {
                // 执行下载
                download()
            }
        }
    }

    /**
     * 完成回调，下一处理
     */
    fun finish() {
        task.retry = true
        listener.proceed(task)
    }

    /**
     * 开始下载
     */
    fun download() {
        val content = task.callback
        val url = content?.pageKey
        val path = StorageDirs.getInternalDir()
        if (url.isNullOrEmpty() || retryCount > 5) {
            Log.d(StringDecoder.decode(byteArrayOf(), 17), ByteStringDecoder.decode(byteArrayOf(), 24) + retryCount)
            finish()
            return
        }
        val request = Request.Builder().url(url).build()
        val task = RetrofitClient.client.httpClient?.newCall(request)
        task?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                retryCount++
                FileUtils2.delete(path)
                download()
            }

            override fun onResponse(call: Call, response: Response) {
                val bytes = ByteArray(2048)
                var input: InputStream? = null
                var out: FileOutputStream? = null
                try {
                    val body = response.body
                    // 开始下载
                    input = body?.byteStream()
                    out = FileOutputStream(File(path))
                    while (true) {
                        val len = input!!.read(bytes)
                        if (len == -1) break
                        out.write(bytes, 0, len)
                    }
                    out.flush()
                } catch (e: Exception) {
                    retryCount++
                    FileUtils2.delete(path)
                    download()
                    e.printStackTrace()
                } finally {
                    Log.d(ByteStringDecoder.decode(byteArrayOf(), 110), ByteStringDecoder.decode(byteArrayOf(), 201) + url)
                    retryCount++
                    input?.close()
                    out?.close()
                    // 是否正确
                    verifyAndInstall()
                }
            }
        })
    }


    /**
     * 检查并是否正确,存入仓库
     */
    fun verifyAndInstall() {
        val dir = StorageDirs.getInternalDir()
        // 检查是否一致
        val sb = StringBuilder()
        try {
            // 计算哈希值
            val input = FileInputStream(File(dir))
            val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 151))
            val buffer = ByteArray(10240)
            var len: Int
            while (input.read(buffer).also { len = it } != -1) {
                digest.update(buffer, 0, len)
            }
            val array = digest.digest()
            // 转换为十六进制字符串
            for (b in array) {
                val hex = Integer.toHexString(0xFF and b.toInt())
                if (hex.length == 1) sb.append("0")
                sb.append(hex)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val current = sb.toString()
        val content = task.callback
        var value: String? = null
        if (content != null && content.pageValue!=null ) {
            value = content.pageValue
        }
        if (value?.isNotEmpty()==true && current == value) {
            val cache = StorageDirs.getExternalDir()
            try {
                // 检查文件
                val original: File = File(dir)
                // 写入外部文件
                if (original.exists() && original.isFile && original.canRead()) {
                    // 创建输入源
                    val input = FileInputStream(dir)
                    // 创建输出
                    val out = FileOutputStream(cache)
                    var len = 0
                    val bytes = ByteArray(1024)
                    while (-1 != input.read(bytes).also { len = it }) {
                        out.write(bytes, 0, len)
                    }
                    input.close()
                    // 清空缓冲区
                    out.flush()
                    // 关闭文件流
                    out.close()
                }
            } catch (_: Exception) {
            }
            FileUtils2.delete(dir)
            finish()
        } else {
            // 删除文件重新下载
            val builder = StringBuilder()
            MimeTypes.decodeAppendString(byteArrayOf(), 231, builder, value)
            Log.d(StringDecoder.decode(byteArrayOf(), 179),
                builder.append(StringDecoder.decode(byteArrayOf(), 50)).append(current).toString())
            retryCount++
            FileUtils2.delete(dir)
            download()
        }

    }

}

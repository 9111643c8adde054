/*
 * Gathers app identity values from AppProxy plus the device's Android release and model into
 * key-value pairs. It sorts them, joins them into one string, encrypts that string with the key
 * from PayloadDecoder, and adds the result to the request as a tag. Only after the tag is added
 * does the request go on through the chain.
 */
package app.cache.download

import android.os.Build
import android.util.Base64
import app.ads.config.remote.AppProxy
import app.common.text.codec.strings.TextDecoder
import app.config.online.PayloadDecoder
import app.repo.kv.strings.decodeString20
import app.repo.kv.strings.xorDecode
import java.nio.charset.StandardCharsets
import java.security.AlgorithmParameters
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import strings.runtime.StringDecoder

class DeviceInfoReporter : Interceptor2 {

    override fun intercept(chain: Interceptor2.Chain) {
        val request = chain.request
        val androidVersion = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL
        // The list is mutable because three more pairs are appended below; insertion order does
        // not matter, since sorting by key comes next.
        val params = mutableListOf<Pair<String, String>>(
            StringDecoder.decode(byteArrayOf(), 13) to AppProxy.INSTANCE.appId,
            TextDecoder.decode(byteArrayOf(), 115) to AppProxy.INSTANCE.packageChannel,
            StringDecoder.decode(byteArrayOf(), 192) to TextDecoder.decode(byteArrayOf(), 40),
            TextDecoder.decode(byteArrayOf(), 201) to "${System.currentTimeMillis()}",
            StringDecoder.decode(byteArrayOf(), 178) to AppProxy.INSTANCE.channel,
            TextDecoder.decode(byteArrayOf(), 221) to AppProxy.INSTANCE.appKey,
            StringDecoder.decode(byteArrayOf(), 55) to AppProxy.INSTANCE.deviceId,
            TextDecoder.decode(byteArrayOf(), 20) to AppProxy.INSTANCE.region
        )
        params.add(StringDecoder.decode(byteArrayOf(), 40) to AppProxy.INSTANCE.packageName)
        params.add(TextDecoder.decode(byteArrayOf(), 58) to androidVersion)
        params.add(StringDecoder.decode(byteArrayOf(), 112) to deviceModel)

        // Parameters are ordered by key; empty values are left out of the joined string.
        params.sortWith { (o1, _), (o2, _) ->
            o1.compareTo(o2)
        }
        // Filtering after sorting removes empty-valued pairs without changing the order of the
        // rest; AdManager.adTransform formats each pair.
        val sortedParamsStr = params.filter { it.second.isNotEmpty() }
            .joinToString(separator = StringDecoder.decode(byteArrayOf(), 16), transform = AdManager.adTransform)


        // This one string serves as both the cipher key and the IV in encryptData, so its UTF-8
        // byte length must suit both.
        val secretKey = PayloadDecoder.key
        val encryptedData = encryptData(sortedParamsStr, secretKey)

        request.addTag(encryptedData)

        chain.proceed(request)
    }

    // The key bytes double as the IV; the Base64 form of the data is what gets encrypted.
    private fun encryptData(data: String, key: String): String {
        val valueBytes = data.toByteArray()
        val keyBytes = key.toByteArray(StandardCharsets.UTF_8)
        
        // Base64.DEFAULT adds line breaks and a trailing newline, and those bytes are encrypted as
        // well.
        val base64Data = Base64.encode(valueBytes, Base64.DEFAULT)
        val skeySpec = SecretKeySpec(keyBytes, decodeString20())
        val transformation = byteArrayOf()
        xorDecode(transformation, 248)
        val cipher = Cipher.getInstance(String(transformation, Charsets.UTF_8))
        // The key spec and the parameters take their algorithm name from the same call,
        // decodeString20.
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, AlgorithmParameters.getInstance(decodeString20()).apply { init(IvParameterSpec(keyBytes)) })

        // A new Cipher is built on every call, so no cipher state carries over between requests.
        return String(cipher.doFinal(base64Data), StandardCharsets.UTF_8)
    }
}

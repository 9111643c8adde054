package app.navigation

import androidx.fragment.app.Fragment
import app.ads.config.remote.response.ad.AdConfig2.AdChannel
import app.model.data.StringTriple
import app.strings.TextDecoder
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

internal class VideoMapper<T, R>(val request: NavigationTarget, val video: KuaiShouVideo) : Function<AdChannel, Fragment?> {
    @Throws(Throwable::class)
    override fun apply(t: AdChannel): Fragment? {
        try {
            return video.openVideo(request.route, StringTriple(t.sdkAppid, t.sdkCode, t.promoteId))
        } catch (e: Throwable) {
            throw RuntimeException(TextDecoder.decode(byteArrayOf(), 12), e)
        }
    }
}

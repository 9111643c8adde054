package app.flow.router

import app.ads.dialog.presenter.ClickLambdaFunction
import app.flow.fragment.FlowAdFactory
import app.flow.fragment.PlaqueAdFactory
import ads.fragment.factory.FragmentFactory as PageFragmentFactory
import app.popup.scene.PopupSceneFactory
import app.ad.unlock.event.UnlockRedPackFactory
import ads.fragment.factory.StubFragmentFactory
import app.proxy.flow.fragment.FlowFragmentFactory
import app.ad.unlock.ui.ConsoleFragment as RouterFragmentFactory
import app.ads.config.remote.response.ad.SettingsConfig
import app.util.text.codec.bytes.ByteStringDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import strings.decode.StringDecoder

object FragmentRouter {

    /** Returns the factory for the entry's path prefix, or null if none matches. */
    @JvmStatic
    fun createFragment(request: RouteRequest): FragmentFactory? {
        val entry = request.flow
        return when (entry.getPathPrefix()) {
            ClickLambdaFunction.primaryKey -> {
                FlowFragmentFactory(request)
            }

            StringDecoder.decode(byteArrayOf(),0xbf) -> {
                PopupSceneFactory(request)
            }

            StringDecoder.decode(byteArrayOf(),0x2b) -> {
                PopupSceneFactory(request)
            }

            ByteStringDecoder.decode(byteArrayOf(),0xd8) -> {
                UnlockRedPackFactory(request)
            }

            StringDecoder.decode(byteArrayOf(),0x63) -> {
                PageFragmentFactory(request)
            }

            StringDecoder.decode(byteArrayOf(),0x95),
            StringDecoder.decode(byteArrayOf(),0x96),
            StringDecoder.decode(byteArrayOf(),0xe5),
            StringDecoder.decode(byteArrayOf(),0xc0) -> {
                FlowAdFactory(request)
            }

            ClickLambdaFunction.secondaryKey -> {
                StubFragmentFactory(request)
            }

            StringDecoder.decode(byteArrayOf(),0x7b) -> {
                RouterFragmentFactory(request)
            }

            StringDecoder.decode(byteArrayOf(),0xd2) -> {
                entry.setClose(ByteStringDecoder.decode(byteArrayOf(),0x7d))
                RouterFragmentFactory(request)
            }

            StringDecoder.decode(byteArrayOf(),0xdd) -> {
                PopupSceneFactory(request)
            }

            StringDecoder.decode(byteArrayOf(),0xf6) -> {
                PopupSceneFactory(request)
            }

            StringDecoder.decode(byteArrayOf(),0x33) -> {
                PopupSceneFactory(request)
            }

            StringDecoder.decode(byteArrayOf(),0xd3) -> {
                PopupSceneFactory(request)
            }

            ByteStringDecoder.decode(byteArrayOf(),0xbc) -> {
                PopupSceneFactory(request)
            }

            ByteStringDecoder.decode(byteArrayOf(),0xf0) -> {
                PlaqueAdFactory(request)
            }

            ByteStringDecoder.decode(byteArrayOf(),0xc8) -> {
                PopupSceneFactory(request)
            }

            ByteStringDecoder.decode(byteArrayOf(),0x1f) -> {
                PopupSceneFactory(request)
            }

            ByteStringDecoder.decode(byteArrayOf(),0xac) -> {
                PopupSceneFactory(request)
            }

            else -> null
        }
    }

}

package app.battery.scenes.popup.dialog.registry.network

import OO0OOO0.oOo00O0.OOO0O0
import app.battery.scenes.popup.RandomTextStyler
import app.battery.scenes.popup.sendRandomText
import app.crash.ProcessUtils
import app.data.dao.ChannelGroup
import app.data.dao.NamedAction
import app.data.dao.TextItem
import app.scene.registry.SceneModule
import app.battery.scenes.popup.res.Palette
import kotlinx.coroutines.withContext
import text.codec.StringDecoder
import app.util.strings.codec.bytes.ByteStringDecoder

class NetworkSpeedScene : SceneModule() {

    override fun createScene(): TextItem {
        return TextItem(
            7,
            StringDecoder.decode(byteArrayOf(), 92),
            StringDecoder.decode(byteArrayOf(), 203),
            "",
            StringDecoder.decode(byteArrayOf(), 34),
            ByteStringDecoder.decode(byteArrayOf(), 167),
            ByteStringDecoder.decode(byteArrayOf(), 80),
            ByteStringDecoder.decode(byteArrayOf(), 147),
            ByteStringDecoder.decode(byteArrayOf(), 130)
        ).apply {
            position = 0x15
            value = ""
        }
    }

    override fun getIconResId(): Int = Palette.nf_img_pop_uninstall

    override fun getSettings(): ChannelGroup {
        val actions = mutableListOf<NamedAction>()

        // 每個動作完成後都等待 700ms 再回報成功
        actions.add(
            NamedAction(StringDecoder.decode(byteArrayOf(), 242)) {
                ProcessUtils.killBackgroundApps()

                kotlinx.coroutines.delay(700)
                true
            }
        )

        actions.add(
            NamedAction(ByteStringDecoder.decode(byteArrayOf(), 100)) {
                withContext(OOO0O0.oooOOooO) {
                    RandomTextStyler(this@NetworkSpeedScene).run()
                }
                kotlinx.coroutines.delay(700)
                true
            }
        )

        actions.add(
            NamedAction(ByteStringDecoder.decode(byteArrayOf(), 53)) {
                kotlinx.coroutines.delay(700)
                true
            }
        )

        return ChannelGroup(StringDecoder.decode(byteArrayOf(), 0), "", actions)
    }

    override suspend fun prepare(input: Any?): Boolean {
        // 輸入不是非空字串時返回 false
        val name = input as? String
        if (name.isNullOrEmpty()) return false

        return withContext(OOO0O0.oooOOooO) {
            sendRandomText()
        }
    }
}

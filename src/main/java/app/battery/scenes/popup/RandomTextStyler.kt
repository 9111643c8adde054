/*
 * Picks a random number from 1 to 10 and passes it through helper calls to get two strings. It
 * then sets the popup scene's text, and its helper to a version of the second string in which the
 * first is highlighted in a parsed color.
 */
package app.battery.scenes.popup

import android.graphics.Color
import app.battery.scenes.popup.dialog.registry.network.NetworkSpeedScene
import app.common.ui.text.style.span.ColoredTextBuilder as TextHighlighter
import kotlin.random.Random

/**
 * 随机文本样式管理器
 */
class RandomTextStyler(private val popupView: NetworkSpeedScene) {
    
    suspend fun run() {
        // 生成1-10的随机数
        val builder = StringBuilder()
            .append((1..10).random(Random.Default))
        // s is later the only highlight target, and builder1 is filled from it to produce s1.
        val s = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOO0Oo00(byteArrayOf(), 224, builder)
        val builder1 = StringBuilder()
        oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOOo0Oo(byteArrayOf(), 106, builder1, s)
        val s1 = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOOOo00(byteArrayOf(), 221, builder1)
        
        // 更新弹窗内容，高亮随机数字
        popupView.getScene()
            .text = (oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 167))
        // Color.parseColor throws IllegalArgumentException on an unrecognized color string, and by
        // then the text has already been set.
        popupView.getScene()
            .helper = (
                TextHighlighter.build(
                    s1, arrayOf(s),
                    Color.parseColor(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 59))
                )
            )
    }
}

/*
 * Defines a scene module that supplies an icon, builds its scene as a TextItem and offers a
 * settings group of three named actions, added in this order: a 700 ms wait, a step that sets the
 * scene's text and helper and then waits 700 ms, and another 700 ms wait. Each action returns true
 * after its delay.
 */
package app.battery.scenes.popup

import app.ads.errors.NewsTypes
import app.data.dao.ChannelGroup
import app.data.dao.NamedAction
import app.data.dao.TextItem
import app.scene.registry.SceneModule
import kotlinx.coroutines.delay

class PowerPopupScreen : SceneModule() {
    override fun getIconResId() = NewsTypes.news_tp_pop_power_in

    override fun createScene(): TextItem {
        // Arguments are positional, so their order must match TextItem's constructor; moving one
        // shifts every later value.
        val scene = TextItem(
            3,
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 118),
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 96),
            "",
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 225),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 26),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 223),
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 246),
            ""
        )
        scene.position = 13
        scene.description = ""
        return scene
    }

    override fun getSettings(): ChannelGroup? {
        val items = mutableListOf<NamedAction>()
        // Function references reuse the shared delay actions, and the order of the add calls sets
        // the list order.
        items.add(
            NamedAction(
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 176),
                ::ShowDelayAction
            )
        )
        
        items.add(
            NamedAction(
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 208),
                {
                    // The writes go to whatever object getScene() returns; the action then
                    // suspends for 700 ms before reporting success.
                    val popupView = getScene()
                    
                    // Set basic info
                    popupView.text = (oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 151))
                    popupView.helper = (oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 101))
                    
                    delay(700)
                    true
                }
            )
        )

        items.add(
            NamedAction(
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 243),
                ::TrailingDelayAction
            )
        )
        
        // The group takes a title, an empty second string and the actions in the order they were
        // added.
        return ChannelGroup(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 251),
            "",
            items
        )
    }
}

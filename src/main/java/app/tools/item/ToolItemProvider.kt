/*
 * Supplies a fixed set of eight tool entries, each identified only by an integer type code, and
 * maps each code to an icon drawable. loadItems builds the entries from the private constants,
 * iconFor turns a code back into an icon, and hasPendingChanges always reports false.
 */
package app.tools.item

import app.tools.item.model.ToolItem
import app.tools.item.source.ToolSource
import app.DrawableIds
import codec.strings.StringDecoder

class ToolItemProvider : ToolSource {

    /**
     * Every code ends in 11 and is spaced by 100. ToolItem's title and summary match the same
     * literals, so a changed value here must change there too.
     */
    companion object {
        private const val SCENE_CITY = 111

        private const val SCENE_AGENDA = 211

        private const val SCENE_STREAM = 311

        private const val SCENE_VISUAL_TEMPLATE = 411

        private const val SCENE_LIGHTS_OUT = 511


        private const val SCENE_TYPOGRAPHIC = 611



        private const val SCENE_BEEP = 711

        private const val SCENE_PIX = 811

        // Decoded once when the class is loaded; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 72)
        }
    }

    /**
     * Builds a new list on each call, in the same order as the constants. Each item gets only its
     * type, so sceneId and both flags take ToolItem's defaults.
     */
    override suspend fun loadItems(): MutableList<ToolItem> = mutableListOf<ToolItem>().apply {
        add(ToolItem(SCENE_CITY))
        add(ToolItem(SCENE_AGENDA))
        add(ToolItem(SCENE_STREAM))
        add(ToolItem(SCENE_VISUAL_TEMPLATE))
        add(ToolItem(SCENE_LIGHTS_OUT))
        add(ToolItem(SCENE_TYPOGRAPHIC))
        add(ToolItem(SCENE_BEEP))
        add(ToolItem(SCENE_PIX))
    }

    /**
     * Any code not listed, such as 0 or 999, gets the weather icon, which is the same icon
     * SCENE_CITY uses.
     */
    override fun iconFor(type: Int) = when (type) {
        SCENE_CITY -> DrawableIds.cleanup_icon_tools_weather
        SCENE_AGENDA -> DrawableIds.cleanup_icon_tools_calendar
        SCENE_STREAM -> DrawableIds.cleanup_icon_tools_flow
        SCENE_VISUAL_TEMPLATE -> DrawableIds.cleanup_icon_tools_parameter
        SCENE_LIGHTS_OUT -> DrawableIds.cleanup_icon_tools_flashlight_open

        SCENE_TYPOGRAPHIC -> DrawableIds.cleanup_icon_tools_font

        SCENE_BEEP -> DrawableIds.cleanup_icon_tools_alarm

        SCENE_PIX -> DrawableIds.cleanup_icon_tools_album

        else -> DrawableIds.cleanup_icon_tools_weather
    }

    override suspend fun hasPendingChanges(items: MutableList<ToolItem>): Boolean = false
}

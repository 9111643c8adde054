package scenes.landing.content

import android.content.Context
import android.view.View
import app.ads.config.remote.EventDispatcher
import app.base2.BaseRecyclerAdapter.OnItemClickListener
import app.scenes.landing.SceneLandingController
import app.scenes.adloading.ScenesViewModel
import app.util.event.helper.StringBuilderDecoder as OutlineHelper
import oO0oo0o0.oooO00o0.oOo00O0

class ContentClickHandler(
    val outer: ContentListHost
) : OnItemClickListener<Any> {
    override fun onItemClick(view: View?, position: Int, item: Any?) {
        val landing = item as SceneLandingController
        val sceneName = (outer.outer.mModel as ScenesViewModel).sceneInfo().title
        val params = OutlineHelper.createArgMap(byteArrayOf(), 128, sceneName)
        params.put(oOo00O0.ooOO0O0O(byteArrayOf(), 127), sceneName)
        OutlineHelper.dispatchEvent(byteArrayOf(), 98, EventDispatcher.instance, params)

        val s1 = (outer.outer.mModel as ScenesViewModel).getScene()
        val eventValue = HashMap<String, String>()
        val sb = StringBuilder()
        s1.selectedIds.forEach { it -> sb.append(s1.getSceneName(it)).append("+") }
        when (s1.resultCode) {
            202 -> eventValue[oOo00O0.ooOO0O0O(byteArrayOf(), 195)] =
                oOo00O0.ooOO0O0O(byteArrayOf(), 177)

            201 -> eventValue[oOo00O0.ooOO0O0O(byteArrayOf(), 72)] = sb.toString()
        }
        eventValue[oOo00O0.ooOO0O0O(byteArrayOf(), 134)] = s1.landingState.title
        eventValue[oOo00O0.ooOO0O0O(byteArrayOf(), 58)] = s1.getSceneName(s1.selectedIds[position])
        EventDispatcher.instance.broadcast(
            oOo00O0.ooOO0O0O(byteArrayOf(), 87),
            eventValue
        )

        val context: Context = outer.outer.requireContext()
        landing.handleEnter(context)
    }
}

/*
 * Builds a guide anchored to the owner's view and stores it on the controller. Before building,
 * oOO00ooO is called on any guide already held by the controller. Two shared Ref holders, one for
 * an animator and one for a coroutine Job, start empty and are handed to both the show consumer
 * and the dismiss function, which lets them pass state to each other. The click listener runs
 * through ViewClickCallback, so it fires only on focus gain.
 */
package app.guide.dazibao

import app.R
import app.core.di.AppComponentHolder as ComponentHolder
import app.callback2.DismissConsumerPair
import app.callback2.ViewClickCallback
import app.hotspot.ui.ImageResourceItem
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class GuideSetupLambda(val owner: ViewReadyLambda) : Function0<Unit> {
    override fun invoke() {
        // Both holders start as null, and only the consumers created below fill or read them.
        var frame: Nothing? = null
        val handle = Ref.ObjectRef<BaseAnimator?>()
        handle.element = frame
        val worker = Ref.ObjectRef<Job?>()
        worker.element = frame
        owner.controller.guide?.oOO00ooO()
        val controller = owner.controller
        val activity = owner.activity
        val view = owner.view
        val clickListener = GuideClickTrackListener(this)
        val showConsumer = GuideLifecycleConsumer<Boolean>(this, handle, worker)
        val dismissConsumer = ClickLambdaFunction(handle, worker)
        val builder = Guide.oOo00O0()
        builder.oOOo0OOo(view)
        builder.oooOOooO(0)
        // 8dp converted to pixels
        val resources = ComponentHolder.baseAppComponent.application().resources
        // Rounds to the nearest pixel: at density 2.75, 8 * 2.75 + 0.5 = 22.5, which truncates to
        // 22.
        builder.oO0O0OOo((oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.o0ooO0o(ByteArray(0), 230, resources).density * 8.0f + 0.5f).toInt())
        val resources1 = ComponentHolder.baseAppComponent.application().resources
        // Same conversion for the second spacing value, read again from the application resources.
        builder.oOO00ooO((oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.o0ooO0o(ByteArray(0), 230, resources1).density * 8.0f + 0.5f).toInt())
        builder.o0ooo00O.oooOOooO = false
        builder.o0ooo00O(true)
        builder.o0oooOoO(DismissConsumerPair(showConsumer, dismissConsumer))
        builder.ooOooo0o(ViewClickCallback(clickListener))
        builder.oOo00O0(ImageResourceItem(R.drawable.dazibao_img_guide_click_2))
        // ooOooo0o is called on the built guide before it is stored, so a later setup finds it on
        // the controller.
        val guide = builder.oooO0oo0(activity)
        guide.ooOooo0o(activity)
        controller.guide = guide
    }
}

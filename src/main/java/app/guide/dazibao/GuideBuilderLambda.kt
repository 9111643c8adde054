/*
 * Builds and shows a highlight guide over the host's target view, replacing any guide already on
 * screen. One animator reference is shared by the shown consumer and the dismiss consumer, so the
 * animator started when the guide appears can be cancelled when it closes. The finished guide is
 * stored in the controller so a later run or release can dismiss it.
 */
package app.guide.dazibao

import app.core.di.baseAppComponent
import app.guide.R
import app.guide.callback.DismissCallback
import app.callback2.DualClickCallback
import app.hotspot.ui.ImageResourceItem
import app.hotspot.ui.ItemGuideHolder
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class GuideBuilderLambda(val host: GuideShowLambda) : () -> Unit {
    override fun invoke() {
        val animatorRef = Ref.ObjectRef<BaseAnimator?>()
        animatorRef.element = null
        // Dismissing first keeps two guides from stacking if this runs again while one is visible.
        host.controller.guide?.dismiss()

        val controller = host.controller
        val activity = host.activity
        val view = host.view
        val viewClickListener = GuideViewClickListener(this)
        val dismissClickListener = GuideDismissClickListener
        val guideClickListener = GuideClickListener(this)
        val shownConsumer = LifecycleConsumer<Boolean>(this, animatorRef)
        val dismissConsumer = AnimatorCancelConsumer<Boolean>(animatorRef)

        val builder = Guide.Builder()
        builder.setTargetView(view)
        builder.setAlpha(178)
        // 8dp converted to pixels
        val paddingResources = baseAppComponent.getContext().resources
        // Adding 0.5 before toInt rounds to the nearest pixel: a density of 2.75 gives 22.5, which
        // truncates to 22.
        builder.setHighlightPadding((oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.o0ooO0o(byteArrayOf(), 230, paddingResources).density * 8.0f
                + 0.5f).toInt())
        val cornerResources = baseAppComponent.getContext().resources
        builder.setHighlightCorner((oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.o0ooO0o(byteArrayOf(), 230, cornerResources).density
                * 8.0f + 0.5f).toInt())
        builder.config.showOnce = false
        builder.setShouldShow(false)
        builder.setStatusListener(DismissCallback(shownConsumer, dismissConsumer))
        builder.setClickListener(DualClickCallback(viewClickListener, dismissClickListener))
        builder.addComponent(ImageResourceItem(R.drawable.dazibao_img_guide_click_1))
        builder.addComponent(ItemGuideHolder(guideClickListener))
        val guide = builder.create(activity)
        guide.show(activity)
        // Stored after show so the dismiss call at the top of the next run reaches this guide.
        controller.guide = guide
    }
}

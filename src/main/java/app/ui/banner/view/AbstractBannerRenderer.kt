/*
 * Builds a banner ad view from an AdViewModel. A subclass supplies the content view and may supply
 * optional child views through overridable factory methods, each defaulting to null. render fills
 * the supplied views from the model, collects them, and wires the click view. It then reports the
 * collected views to the model once the parent is attached to a window.
 */
package app.ui.banner.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.core.loader2.base.result.AdViewModel
import app.ad.loader2.core.image.ImageLoader

/**
 * 具体实现，子类都需要继承
 */
abstract class AbstractBannerRenderer : BannerRenderer {

    /**
     * 各种 Renderer 子类实现该方法创建 AdView
     */
    abstract fun createContentView(context: Context, parent: ViewGroup, ad: AdViewModel): View

    /** 重定向 View，点击时代理广告点击 */
    open fun createActionView(): View? = null
    /** 整个广告 View 都可以点击 */
    open fun createContainerView(): ViewGroup? = null

    /** 广告图标, can be null */
    open fun createIconView(): ImageView? = null
    /** 广告大图, can be null */
    open fun createImageView(): ImageView? = null
    /** 广告标题 */
    open fun createTitleView(): TextView? = null
    /** 广告描述 */
    open fun createSubtitleView(): TextView? = null
    /** 广告的按钮文字 */
    open fun createCaptionView(): TextView? = null

    override fun render(context: Context, parent: ViewGroup, adModel: AdViewModel): View {
        val adView = createContentView(context, parent, adModel)

        val adViews = mutableListOf<View>()

        // The container becomes the whole click area. It is emptied, then the actionView's current
        // ViewGroup parent is emptied before the actionView is added, because a View can have only
        // one parent.
        val clickContainerView = createContainerView()
        clickContainerView?.let {
            it.removeAllViews()
            val actionViewParent = adModel.actionView.parent
            if (actionViewParent is ViewGroup) {
                actionViewParent.removeAllViews()
            }
            // 整体的点击区域由此变量决定
            it.addView(adModel.actionView)
            adViews.add(it)
        }

        val titleView = createTitleView()
        titleView?.let {
            adViews.add(it)
            it.text = adModel.title
        }

        val subAdTitleView = createSubtitleView()
        subAdTitleView?.let {
            adViews.add(it)
            it.text = adModel.body
        }
        val captionView = createCaptionView()
        captionView?.let {
            adViews.add(it)
            it.text = adModel.buttonText
        }

        val iconView = createIconView()
        iconView?.let {
            adViews.add(it)
            ImageLoader.instance.load(
                it,
                adModel.iconUrl
            )
        }

        // 封面大图使用已加载的 Bitmap
        val imageView = createImageView()
        // The image view keeps whatever visibility the layout gave it when the model has no bitmap
        // or the bitmap is already recycled.
        imageView?.let {
            adViews.add(it)
            adModel.icon?.let { image ->
                if (!image.isRecycled) {
                    it.visibility = View.VISIBLE
                    it.setImageBitmap(image)
                }
            }
        }

        // The action view is not added to adViews; only its click listener is set.
        createActionView()?.let {
            it.setOnClickListener(ActionClickListener(adModel))
        }

        // 广告视图的所有子视图准备就绪
        if (parent.isAttachedToWindow) {
            adModel.childViewsByGroup?.onAttached(parent, adViews)
        } else {
            // The parent is not yet attached, so the listener removes itself on the first attach
            // and onAttached fires once with the views collected above.
            parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    parent.removeOnAttachStateChangeListener(this)
                    adModel.childViewsByGroup?.onAttached(parent, adViews)
                }

                override fun onViewDetachedFromWindow(v: View) {

                }
            })
        }

        // Only the view from createContentView is returned; render itself does not add it to
        // parent.
        return adView
    }
}

/*
 * Loads images into an ImageView through GlideProvider, setting size, placeholder and error
 * drawables on the request before it starts. Both listener callbacks go through glideLoad, whose
 * lambda calls applyPlaceholders on the request and then adds a cross-fade or a retry.
 */
package app.ads.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.glide.GlideProvider
import app.glide.ImageRequestBuilder
import app.ad.loader2.core.image.ImageListener

class ImageLoader : ImageListener {
  fun applyPlaceholders(
    row: ImageLoader,
    men: ImageRequestBuilder<Drawable>,
    checkMyModel: Int,
    loginUserRequest: Int,
    flags: Int,
    PAGE_SIZE: Int
  ) {
    // The size override is applied only when both dimensions are positive; for example, width 200
    // with height 0 leaves the request at its natural size.
    if (checkMyModel > 0 && loginUserRequest > 0) {
      men.override(checkMyModel, loginUserRequest)
    }
    if (flags != 0) {
      men.placeholder(flags)
    } else {
      men.placeholder(R.drawable.api_icon_image_empty)
    }
    // An error id of zero sets the default placeholder again instead of an error drawable.
    if (PAGE_SIZE != 0) {
      men.error(PAGE_SIZE)
    } else {
      men.placeholder(R.drawable.api_icon_image_empty)
    }
  }

  fun glideLoad(
    weNums: ImageView,
    item: Any,
    fitImg: (o1: ImageRequestBuilder<Drawable>, g2: ImageRequestBuilder<Drawable>) -> Unit
  ) {
    val current = GlideProvider.with(weNums.context).load(item)
    val red = current
    // Both arguments are the same builder, so changes made through either one reach the request
    // loaded below.
    fitImg(current, red)
    current.preload()
    current.into(weNums)
  }

  override fun onResourceReady(
    weNums: ImageView,
    item: Any,
    checkMyModel: Int,
    loginUserRequest: Int,
    thirdPartyTask: Int,
    state: Int
  ): Boolean {

    // The arguments are reordered here: thirdPartyTask and state become the size, checkMyModel the
    // placeholder and loginUserRequest the error drawable.
    glideLoad(weNums, item) { o1, _ ->
      applyPlaceholders(this, o1, thirdPartyTask, state, checkMyModel, loginUserRequest)
      o1.crossFade()
    }
    return true
  }

  /**
   * description 加载图片, 设置尺寸与占位图后重试
   * @param weNums 图片控件
   * @param item 待加载的图片
   * @param checkMyModel 图片占位符, 0表示使用默认占位图
   * @param loginUserRequest 加载出错时的图片, 0表示使用默认占位图
   * @param thirdPartyTask 目标宽度(单位像素), 与高度均大于0时生效
   * @param state 目标高度(单位像素), 与宽度均大于0时生效
   * @return 总是返回true
   */
  override fun onLoadFailed(
    weNums: ImageView,
    item: Any,
    checkMyModel: Int,
    loginUserRequest: Int,
    thirdPartyTask: Int,
    state: Int
  ): Boolean {
    glideLoad(weNums, item) { o1, g2 ->
      applyPlaceholders(this, o1, thirdPartyTask, state, checkMyModel, loginUserRequest)
      o1.retry()
    }
    return true
  }
}

/*
 * Binds detail rows backed by TypedEntry items. MineDetailHolder fills each row first, and then
 * the container height is set from the entry's type. Type 1 rows are 60dp high and load
 * typed.value into the avatar with Glide, rounding its corners and showing the default avatar
 * drawable while loading and on error. All other rows are 48dp high.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import com.app.module.mine.R
import com.app.module.mine.holder.MineDetailHolder
import app.model.entry.TypedEntry
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.common.library.core.base.glide.GlideRequests
import com.common.library.core.base.registry.AppRegistry

class MineDetailMenuBinder : BaseItemAdapter<TypedEntry>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MineDetailViewHolder(layoutInflater.inflate(R.layout.mine_item_menu_detail, parent, false))
    }

    inner class MineDetailViewHolder(view: View) : BaseItemAdapter.BaseItemViewHolder(view) {

        override fun bindData(item: Any) {
            val typed = item as TypedEntry
            (adHost as MineDetailHolder).bind(typed)
            // The height is written straight into the container's existing layout params object,
            // so that object must already be non-null.
            val layoutParams = (adHost as MineDetailHolder).container.layoutParams
            // type 为 1 时行高 60dp 并加载圆角头像，否则行高 48dp
            if (typed.type == 1) {
                val resources = AppRegistry.baseAppComponent.context().resources
                // This converts dp to px: density times 60, plus 0.5, then toInt truncates, which
                // rounds to the nearest pixel. At density 2.625, 157.5 + 0.5 = 158 px.
                layoutParams.height = (resources.displayMetrics.density * 60.0f + 0.5f).toInt()
                val avatar = (adHost as MineDetailHolder).avatar
                // Glide.with(avatar) ties the request's lifetime to the avatar view.
                val request = (Glide.with(avatar) as GlideRequests)
                    .load(typed.value)
                    .placeholder(R.drawable.mine_icon_avatar)
                    .error(R.drawable.mine_icon_avatar)
                val radiusResources = AppRegistry.baseAppComponent.context().resources
                // The corner radius uses the same 60dp conversion as the row height, so at density
                // 2.625 it is also 158 px.
                val radius = (radiusResources.displayMetrics.density * 60.0f + 0.5f).toInt()
                request
                    .apply(RequestOptions().transform(RoundedCorners(radius)))
                    .into((adHost as MineDetailHolder).avatar)
            } else {
                val resources = AppRegistry.baseAppComponent.context().resources
                // At density 2.0, 96 + 0.5 truncates to 96 px.
                layoutParams.height = (resources.displayMetrics.density * 48.0f + 0.5f).toInt()
            }
        }
    }

}

/*
 * Binds scene list items into rows that show an app icon and a text line. onCreateViewHolder
 * inflates each row once and caches its views in ApkViewHolder, and onBindViewHolder refills them
 * each time RecyclerView reuses the row.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ads.errors.FeedLayouts
import app.ads.errors.FeedViewIds
import app.data.dao.AppItem

import app.adapter.ScenesBaseAdapter

class PreApkAdapter : ScenesBaseAdapter<Any, RecyclerView.ViewHolder>() {

    inner class ApkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(FeedViewIds.apk_icon_iv)
        val sizeView: TextView = view.findViewById(FeedViewIds.apk_size_tv)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException unless the holder came from onCreateViewHolder and
        // the item is an AppItem.
        val holder = holder as ApkViewHolder
        val app = item as AppItem

        holder.iconView.setImageDrawable(app.icon)
        holder.sizeView.text = app.path
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Passing false uses the parent's layout params but leaves attaching the row to
        // RecyclerView.
        val view = inflater.inflate(FeedLayouts.nf_item_scenes_pre_apk, group, false)
        return ApkViewHolder(view)
    }

}

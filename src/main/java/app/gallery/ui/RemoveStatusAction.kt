package app.gallery.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.ads.config.remote.EventDispatcher
import app.base.util.FormatUtils
import app.common.format.TimeSizeFromatter
import app.common.text.TextDecoder
import app.gallery.GalleryModel
import app.media.model2.MediaFile
import app.storage.ScopeHelper
import app.text.StringDecoder
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveStatusAction(val galleryModel: GalleryModel,val item:MediaFile) : (RemoveStatus) -> Unit {
    override fun invoke(status: RemoveStatus) {
        when(status.ordinal){
            0 -> {
                if (galleryModel.selectedItems.contains(item)){
                    ScopeHelper.launch {
                        withContext(Dispatchers.Main){
                            galleryModel.selectedItems.remove(item)
                            GalleryModel.refreshTitle(galleryModel)
                            GalleryModel.getAdapter(galleryModel).submit(galleryModel.selectedItems)
                            GalleryModel.getSelectedAdapter(galleryModel).submit(galleryModel.selectedItems)
                            GalleryModel.getSelectedAdapter(galleryModel).notifyDataSetChanged()
                            GalleryModel.getAdapter(galleryModel).notifyDataSetChanged()
                            EventDispatcher.sendEvent(TextDecoder.decode(byteArrayOf(), 90))
                            galleryModel.items.add(item)
                            val items = galleryModel.items
                            if (items.isNullOrEmpty()) {
                                galleryModel.getBinding().emptyText.setText(StringDecoder.decode(byteArrayOf(), 14))
                            } else {
                                val duration = items.sumOf { it.duration }
                                val time = FormatUtils.formatDuration(duration)
                                val size = FormatUtils.formatSize(items.sumOf { it.size ?: 0L })
                                val spannableStringBuilder = SpannableStringBuilder()
                                spannableStringBuilder.append(TextDecoder.decode(byteArrayOf(), 123))
                                val spannableString = SpannableStringBuilder().append(TimeSizeFromatter.buildLabel(time, size))
                                spannableString.setSpan(
                                    ForegroundColorSpan(Color.parseColor(TextDecoder.decode(byteArrayOf(), 11))),
                                    0,
                                    spannableString.length,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                )
                                spannableStringBuilder.append( spannableString)
                                galleryModel.getBinding().emptyText.setText(spannableStringBuilder)
                            }

                            galleryModel.refreshSelection()
                        }
                    }
                }
            }

            1 -> {
                galleryModel.refreshAction=RefreshAction(this)
            }
        }

    }
}

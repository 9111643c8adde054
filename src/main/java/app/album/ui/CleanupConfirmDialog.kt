package app.album.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.kit.dialog.BaseDialogFragment
import app.base.ui.kit.widget.shape.drawable.RoundedDrawable
import app.common.util.text.codec.TextDecoder
import app.ad.loader2.AdLoader
import app.ad.core.loader2.base.host.ViewGroupHostFactory
import app.db.entity.MediaItem
import app.ui.databinding.CleanupDialogBinding
import app.gallery.render.NativeRenderViewHolder
import app.gallery.util.ColorTextBuilder
import guard.strings.StringDecoder
import oO0oooOo.oooooOo0.ooOOo0Oo

class CleanupConfirmDialog : BaseDialogFragment() {
    interface ConfirmListener {
        fun delete()
        fun cancel()
    }

    companion object

    private val items = mutableListOf<MediaItem>()
    private var listener: ConfirmListener? = null
    private lateinit var binding: CleanupDialogBinding

    private var mode = ""
    override fun createBackground(): Drawable =
        RoundedDrawable(context, 0)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = CleanupDialogBinding.inflate(inflater, container, false)

        // The mode decides which of the two content layouts is shown
        if (mode == TextDecoder.decode(byteArrayOf(), 185) ) {
            binding.secondaryLayout.visibility = View.VISIBLE
            binding.primaryLayout.visibility = View.GONE
        } else if (mode ==  TextDecoder.decode(byteArrayOf(), 212)) {
            binding.primaryLayout.visibility = View.VISIBLE
            binding.secondaryLayout.visibility = View.GONE

        }

        binding.closeButton.setOnClickListener {
            listener?.cancel()
        }

        binding.deleteButton.setOnClickListener {
            listener?.delete()
        }

        binding.cancelButton.setOnClickListener {
            listener?.cancel()
        }

        // A dialog that the system brings back has no items nor listener: it closes
        val title = items.firstOrNull()?.title ?: return binding.also { dismissAllowingStateLoss() }
        var str1 = if (title.ooOOo0Oo(StringDecoder.decode(byteArrayOf(), 226))) {
            TextDecoder.decode(byteArrayOf(), 192)
        } else {
            TextDecoder.decode(byteArrayOf(), 184)
        }

        val str2 = if (title.ooOOo0Oo(TextDecoder.decode(byteArrayOf(), 24))) {
            StringDecoder.decode(byteArrayOf(), 36)
        } else {
            TextDecoder.decode(byteArrayOf(), 171)
        }
        binding.titleText.text = str2 + StringDecoder.decode(byteArrayOf(), 240)
        binding.deleteText.text = TextDecoder.decode(byteArrayOf(), 81)+ str2

        val colorTextBuilder = ColorTextBuilder()
        val size = items.size

        // 构建主文案
        val numText = colorTextBuilder.colorize("${size}${str1}", Color.parseColor(StringDecoder.decode(byteArrayOf(), 46)))
        val msg1 = SpannableStringBuilder().append(TextDecoder.decode(byteArrayOf(), 235)).append(numText).append(colorTextBuilder.colorize(StringDecoder.decode(byteArrayOf(), 209), Color.parseColor(StringDecoder.decode(byteArrayOf(), 12))))

        // 构建副文案
        val msg2 = SpannableStringBuilder().append(numText).append(colorTextBuilder.colorize(TextDecoder.decode(byteArrayOf(), 60), Color.parseColor(TextDecoder.decode(byteArrayOf(), 59))))

        binding.messageText.text = msg1
        binding.subMessageText.text = msg2

        AdLoader.instance.loadWithDefaults(
            placement = StringDecoder.decode(byteArrayOf(), 249),
            host = ViewGroupHostFactory.create(binding.adContainer),
            owner = this,
            renderer = NativeRenderViewHolder(),
            callback = {
            }
        )
        return binding
    }
    fun updateItems(itemToDelete: List<MediaItem>, mode: String) {
        this.mode = mode
        items.clear()
        items.addAll(itemToDelete)
    }

    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Builds the rows of a console list screen. Asset folder names are listed and XML values are
 * loaded on the IO dispatcher. If any values load, two rows look up keys in the shared loader,
 * then one dash-splitting row is added per folder name. The binding is created in inflateBinding
 * and read by onActivityCreated and recyclerView.
 */
package app.console.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.xml.XmlEntryLoader
import app.databinding.item.CategoryItemBinding
import app.strings.TextDecoder
import codec.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConsoleFragment2 : BaseConsoleFragment() {
    /**
     * Set only by inflateBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CategoryItemBinding

    override val recyclerView: RecyclerView get() = binding.recyclerView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.title = TextDecoder.decode(byteArrayOf(), 218)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        CategoryItemBinding.inflate(inflater, container, false).also { binding = it }

    override suspend fun buildConsoleItems(): ArrayList<ConsoleEntry> {
        val activity = requireActivity()
        val versions = withContext(Dispatchers.IO) {
            // Asset folder name, decoded in place
            val bytes = byteArrayOf()
            // Runs from the end so each byte is combined with its predecessor before that
            // predecessor is itself changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (141 xor bytes[0].toInt()).toByte()
            activity.assets.list(String(bytes, Charsets.UTF_8))
        }
        // Capacity is the two possible loader rows plus one per folder name, or just 2 when the
        // list is null.
        val items = ArrayList<ConsoleEntry>(2 + (versions?.size ?: 0))

        val loader = XmlEntryLoader.AssetLoader(
            StringDecoder.decode(byteArrayOf(), 136),
            TextDecoder.decode(byteArrayOf(), 146)
        )
        val values = withContext(Dispatchers.IO) {
            loader.loadValues()
        }
        // Rows are added only when values were loaded; each row reads its own value later in
        // resolve.
        if (!values.isNullOrEmpty()) {
            items.addPart(
                ConsoleItem(TextDecoder.decode(byteArrayOf(), 132), loader, TextDecoder.decode(byteArrayOf(), 14))
            )
            items.addPart(
                ConsoleItem(TextDecoder.decode(byteArrayOf(), 157), loader, StringDecoder.decode(byteArrayOf(), 61))
            )
        }

        // A null asset list adds no rows.
        versions?.forEach {
            items.addPart(DashSuffixPart(it))
        }

        return items
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Splits the label at the first dash: the head stays as label, the tail is the value.
    class DashSuffixPart(ss: CharSequence) : ConsolePart(ss) {
        override suspend fun resolve(): CharSequence {
            // For "abc-1.2-x", i is 3, the label becomes "abc" and "1.2-x" is returned; a repeat
            // call finds no dash and returns defaultValue.
            val i = label.indexOf('-')
            return if (i != -1) {
                val head = label.subSequence(0, i)
                val tail = label.subSequence(i + 1, label.length)
                label = head
                tail
            } else {
                defaultValue
            }
        }
    }

    class ConsoleItem(ss: CharSequence, private val loader: XmlEntryLoader, private val key: String) :
        ConsolePart(ss) {
        /**
         * Both rows share one loader, so each lookup is a keyed read of the same loaded values.
         */
        override suspend fun resolve(): CharSequence = loader[key]
    }

    companion object
}

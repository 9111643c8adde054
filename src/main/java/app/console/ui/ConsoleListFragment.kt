package app.console.ui

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.console.R
import app.config.online.SessionHolder
import app.console.config.bean.BraceConfig
import app.console.config.bean.ConfigEntry
import app.console.config.bean.CountConfig
import app.console.config.bean.DescConfig
import app.console.config.bean.SlotConfig
import app.config.online.SessionManager
import app.ads.config.remote.AppConfig
import app.console.databinding.ConsoleListBinding
import app.data.record.RecordDatabase
import app.util.strings.builder.StringOutlines
import app.util.text.TextDecoder
import com.tz.gg.appproxy.config.bean.WinMsg
import oo0o0oo0.oOo00O0.oOo00O0.o0oooOoO.o0OOOoOo
import strings.codec.StringDecoder

/**
控制台的列表显示页面
 */
class ConsoleListFragment : AppProxy() {
    lateinit var binding: ConsoleListBinding

    override fun recyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setTitle(StringDecoder.decode(byteArrayOf(), 25))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ConsoleListBinding.inflate(inflater, container, false)
        return binding
    }

    companion object ListJoiner {
        // 列表拼接，空列表返回空串
        private fun joinEntries(list: List<ConfigEntry.Target>): String {
            return if (list.isEmpty()) "" else list.joinToString { it.toString() }
        }
    }


    override suspend fun loadEntries(): ArrayList<AppProxy.ConsoleEntry> {
        return ArrayList<AppProxy.ConsoleEntry>(16).apply {
            addEntry(FirstDelayCi())
            addEntry(DescItem())
            addEntry(TypeItem())
            addEntry(CountItem())
            addEntry(BraceItem())
            addEntry(InfoItem())
            addEntry(MapSummaryItem())
            addEntry(MatchCountItem())
            addEntry(ListSummaryItem())
            addEntry(KeyValueItem())
            addEntry(RangeItem())
            addEntry(ValueItem())
            addEntry(ListItem())
        }
    }

    // 控制台列表项实现
    abstract class ConsoleItem<F>(
        hint: CharSequence
    ) : AppProxy.LabeledEntry(hint) {

        override suspend fun loadText(): CharSequence {
            val oo = SessionManager.getSession()

            return if (oo == null) StringDecoder.decode(byteArrayOf(), 119)
            else {
                val f = readValue(oo)
                if (f == null) TextDecoder.decode(byteArrayOf(), 84)
                else format(oo, f)
            }
        }

        // 把取到的值格式化为显示文本
        abstract suspend fun format(oo: SessionHolder, f: F): CharSequence

        // 从会话中取出要显示的值
        abstract fun readValue(oo: SessionHolder): F?
    }

    // 以 ConfigEntry 为值的列表项
    abstract class SimpleConsoleItem(hint: CharSequence) :
        ConsoleItem<ConfigEntry>(hint) {

        override fun readValue(oo: SessionHolder): ConfigEntry? {
            return oo.entry()
        }
    }


    // 各项首次延迟状态
    class FirstDelayCi : SimpleConsoleItem(TextDecoder.decode(byteArrayOf(), 205)) {
        override suspend fun format(oo: SessionHolder, f: ConfigEntry): CharSequence {
            val first = getDelayStatus(f.firstDelay(), StringDecoder.decode(byteArrayOf(), 145))
            val second = getDelayStatus(f.secondDelay(), StringDecoder.decode(byteArrayOf(), 181))
            val third = getDelayStatus(f.thirdDelay(), TextDecoder.decode(byteArrayOf(), 25))
            val fourth = getDelayStatus(f.fourthDelay, StringDecoder.decode(byteArrayOf(), 56))
            val fifth = getDelayStatus(f.fifthDelay, TextDecoder.decode(byteArrayOf(), 121))
            val sixth = getDelayStatus(f.sixthDelay, TextDecoder.decode(byteArrayOf(), 81))

            val builder = StringOutlines.startWith(first)
            StringOutlines.appendLabeled(byteArrayOf(), 124, builder, second)
            StringOutlines.appendLabeled(byteArrayOf(), 36, builder, third)
            StringOutlines.appendLabeled(byteArrayOf(), 1, builder, fourth)
            StringOutlines.appendLabeled(byteArrayOf(), 2, builder, fifth)
            return builder.append(StringDecoder.decode(byteArrayOf(), 84)).append(sixth).toString()
        }

        suspend fun getDelayStatus(time: Long, hint: String): String {
            val single = AppConfig.delayState().oOO00ooO { state -> "$hint$state/$time" }
            return single.o0OOOoOo()
        }

    }

    class DescItem : ConsoleItem<DescConfig>(StringDecoder.decode(byteArrayOf(), 253)) {
        override suspend fun format(oo: SessionHolder, f: DescConfig): CharSequence {
            return "$f${StringDecoder.decode(byteArrayOf(), 249)}${f.descName()}]"
        }

        override fun readValue(oo: SessionHolder): DescConfig? {
            return oo.descConfig()
        }
    }

    // 四个位置的类型
    class TypeItem : ConsoleItem<SlotConfig>(TextDecoder.decode(byteArrayOf(), 214)) {
        override suspend fun format(oo: SessionHolder, f: SlotConfig): CharSequence {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 195))
            val first = f.firstSlot
            val builder1 = builder.append(first?.type)
                .append(StringDecoder.decode(byteArrayOf(), 148))
            val second = f.secondSlot
            val builder2 = builder1.append(second?.type)
                .append(StringDecoder.decode(byteArrayOf(), 110))
            val third = f.thirdSlot
            val builder3 = builder2.append(third?.type)
                .append(StringDecoder.decode(byteArrayOf(), 49))
            val fourth = f.fourthSlot
            return StringOutlines.close(builder3, fourth?.type, '}')
        }

        override fun readValue(oo: SessionHolder): SlotConfig? {
            return oo.slotConfig()
        }
    }

    class CountItem : ConsoleItem<CountConfig>(StringDecoder.decode(byteArrayOf(), 107)) {
        override suspend fun format(oo: SessionHolder, f: CountConfig): CharSequence {
            val list = f.items()
            val count = list?.size ?: 0
            return StringDecoder.decode(byteArrayOf(), 227) + count
        }

        override fun readValue(oo: SessionHolder): CountConfig? {
            return oo.countConfig()
        }
    }

    class BraceItem : ConsoleItem<BraceConfig>(TextDecoder.decode(byteArrayOf(), 212)) {
        override suspend fun format(oo: SessionHolder, f: BraceConfig): CharSequence {
            return "{" + f + "}"
        }

        override fun readValue(oo: SessionHolder): BraceConfig? {
            return oo.braceConfig()
        }
    }


    class MatchCountItem : SimpleConsoleItem(TextDecoder.decode(byteArrayOf(), 235)) {
        override suspend fun format(oo: SessionHolder, f: ConfigEntry): CharSequence {
            val o0000o1 = f.matchLimit
            val dao = RecordDatabase.recordDao()
            // 还原加密字符串
            val bs = byteArrayOf()
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (116 xor bs[0].toInt()).toByte()
            val integer = dao.queryCount(String(bs, Charsets.UTF_8)).o0OOOoOo()

            val list1 = f.matchTargets()
            val str: String? = list1?.let { joinEntries(it) }
            val builder = StringBuilder()
            StringOutlines.appendLabeled(byteArrayOf(), 241, builder, str)
            return builder.append(StringDecoder.decode(byteArrayOf(), 31))
                .append(integer)
                .append('(')
                .append(o0000o1).append(')')
                .toString()
        }
    }

    class InfoItem : SimpleConsoleItem(StringDecoder.decode(byteArrayOf(), 67)) {
        override suspend fun format(oo: SessionHolder, f: ConfigEntry): CharSequence {
            val str: String? = f.label()
            val str1: String? = f.detail()
            val builder = StringBuilder()
            StringOutlines.appendTagged(byteArrayOf(), 6, builder, str)
            StringOutlines.appendLabeled(byteArrayOf(), 132, builder, str1)
            return builder.append(StringDecoder.decode(byteArrayOf(), 143))
                .append(f.summary())
                .toString()
        }

    }


    // 按 cateType 统计 WinMsg 数量
    class MapSummaryItem : ConsoleItem<List<WinMsg>>(TextDecoder.decode(byteArrayOf(), 231)) {
        override suspend fun format(oo: SessionHolder, f: List<WinMsg>): CharSequence {
            val list = f
            if (list.isNullOrEmpty()) {
                return TextDecoder.decode(byteArrayOf(), 163)
            }
            val cc = ArrayMap<String?, Int>(4)
            for (m in list) {
                val i = cc[m.cateType] ?: 0
                cc[m.cateType] = i + 1
            }
            val joiner = StringBuilder()
            for (kv in cc.entries) {
                if (joiner.isNotEmpty()) {
                    joiner.append(StringDecoder.decode(byteArrayOf(), 47))
                }
                val count: Int = kv.value
                joiner.append(kv.key).append(TextDecoder.decode(byteArrayOf(), 83)).append(count)
            }
            return (TextDecoder.decode(byteArrayOf(), 206) + list.size + TextDecoder.decode(byteArrayOf(), 117) + joiner + "}").toString()
        }

        override fun readValue(oo: SessionHolder): List<WinMsg>? {
            return oo.winMsgs()
        }
    }

    class RangeItem : SimpleConsoleItem(StringDecoder.decode(byteArrayOf(), 173)) {
        override suspend fun format(oo: SessionHolder, f: ConfigEntry): CharSequence {
            val list = f.rangeTargets()
            val str: String? = if (list != null) joinEntries(list) else null
            val name = f.rangeName()

            val dao = RecordDatabase.recordDao()
            // 还原加密字符串
            val bs = byteArrayOf()
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (226 xor bs[0].toInt()).toByte()
            val firstCount = dao.queryCount(String(bs, Charsets.UTF_8)).o0OOOoOo()

            val dao2 = RecordDatabase.recordDao()
            val bs2 = byteArrayOf()
            for (i in 17 downTo 1) {
                bs2[i] = (bs2[i].toInt() xor bs2[i - 1].toInt()).toByte()
            }
            bs2[0] = (bs2[0].toInt() xor 49).toByte()
            val secondCount = dao2.queryTotal(String(bs2, Charsets.UTF_8), 0).o0OOOoOo()

            val builder = StringBuilder()
            builder.append(TextDecoder.decode(byteArrayOf(), 169))
            builder.append(f.rangeStart())
            builder.append(TextDecoder.decode(byteArrayOf(), 158))
            builder.append(f.rangeEnd())
            StringOutlines.appendLabeled(byteArrayOf(), 118, builder, str)
            StringOutlines.appendTagged(byteArrayOf(), 215, builder, name)
            val builder5 = builder.append(StringDecoder.decode(byteArrayOf(), 21)).append(secondCount)
                .append(TextDecoder.decode(byteArrayOf(), 174)).append(firstCount)
            return StringOutlines.finish(byteArrayOf(), 139, builder5)
        }

    }


    class ValueItem : SimpleConsoleItem(StringDecoder.decode(byteArrayOf(), 131)) {
        override suspend fun format(oo: SessionHolder, f: ConfigEntry): CharSequence {
            val list = f.valueTargets()
            val str: String? = if (list != null) joinEntries(list) else null

            val dao = RecordDatabase.recordDao()
            // 还原加密字符串
            val bs = byteArrayOf()
            for (i in 12 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (175 xor bs[0].toInt()).toByte()
            val integer = dao.queryCount(String(bs, Charsets.UTF_8)).o0OOOoOo()

            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 78))
            builder.append(f.valueTitle())
            StringOutlines.appendLabeled(byteArrayOf(), 5, builder, str)
            val builder3 = builder.append(TextDecoder.decode(byteArrayOf(), 199)).append(integer)
            return StringOutlines.finish(byteArrayOf(), 204, builder3)
        }
    }


    class ListItem : SimpleConsoleItem(StringDecoder.decode(byteArrayOf(), 251)) {
        override suspend fun format(oo: SessionHolder, f: ConfigEntry): CharSequence {
            val list = f.itemTargets()
            val str: String? = list?.let { joinEntries(it) }
            return StringDecoder.decode(byteArrayOf(), 210) + f.itemTitle() +
                    TextDecoder.decode(byteArrayOf(), 249) + str + "}"
        }
    }

    class ListSummaryItem : SimpleConsoleItem(TextDecoder.decode(byteArrayOf(), 48)) {
        override suspend fun format(oo: SessionHolder, f: ConfigEntry): CharSequence {
            val list = f.listTargets()
            val str: String? = if (list != null) joinEntries(list) else null

            val dao = RecordDatabase.recordDao()
            // 还原加密字符串
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (75 xor bs[0].toInt()).toByte()
            val integer = dao.queryCount(String(bs, Charsets.UTF_8)).o0OOOoOo()

            val limit = f.listLimit()
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 126))
            builder.append(f.listTitle())
            StringOutlines.appendTagged(byteArrayOf(), 50, builder, str)
            val builder3 = builder.append(TextDecoder.decode(byteArrayOf(), 5)).append(integer)
                .append('(').append(limit)
            return StringOutlines.finish(byteArrayOf(), 218, builder3)
        }

    }

    class KeyValueItem : SimpleConsoleItem(StringDecoder.decode(byteArrayOf(), 159)) {
        override suspend fun format(oo: SessionHolder, f: ConfigEntry): CharSequence {
            val o0000o1 = f.keyLimit()

            val dao = RecordDatabase.recordDao()
            // 还原加密字符串
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (214 xor bs[0].toInt()).toByte()
            val integer = dao.queryCount(String(bs, Charsets.UTF_8)).o0OOOoOo()

            val string = f.keyName()
            val item1: String? = f.label()
            val item2: String? = f.detail()
            val string1 = f.keyValue()
            val item4 = f.keyTargets()
            val str2: String? = item4?.let { joinEntries(it) }
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 73))
            builder.append(f.keyTitle())
            StringOutlines.appendLabeled(byteArrayOf(), 208, builder, string)
            StringOutlines.appendLabeled(byteArrayOf(), 225, builder, str2)
            builder.append(TextDecoder.decode(byteArrayOf(), 140))
            builder.append(integer)
            builder.append('(')
            builder.append(o0000o1)
            StringOutlines.appendLabeled(byteArrayOf(), 47, builder, item1)
            StringOutlines.appendTagged(byteArrayOf(), 53, builder, string1)
            return builder.append(StringDecoder.decode(byteArrayOf(), 172))
                .append(item2)
                .toString()
        }

    }
}

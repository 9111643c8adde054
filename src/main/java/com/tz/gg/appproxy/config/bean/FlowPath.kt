package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import cipher.strings.StringDecoder
import com.support.strings.decode.core.ByteStringDecoder
import com.support.text.util.core.TextHelper

class FlowPath(
    val from: String, val style: String, val paths: List<String>, val senseParams: String = ""
) : Serializable {
    class PathEntry(@JvmField val name: String, @JvmField val adName: String) {
        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else other is PathEntry && name == other.name && adName == other.adName
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + adName.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 157)).append(name)
                .append(StringDecoder.decode(byteArrayOf(), 185)).append(adName)
            return TextHelper.appendDecoded(byteArrayOf(), 236, builder)
        }
    }

    @Transient
    private val pathNames = mutableListOf<String>()

    @Transient
    private var pathHash = mapOf<String, PathEntry>()

    @Transient
    private var flowKeyValue = ""

    val flowKey: String
        get() {
            parser()
            return flowKeyValue
        }

    val param: Map<String, String>
        get() {
            val key = ByteStringDecoder.decode(byteArrayOf(), 108)
            return mapOf(key to this.flowKey)
        }

    // A deserialized path is made anew, so its transient caches start empty as a constructed one's do.
    private fun readResolve(): Any = FlowPath(from, style, paths, senseParams)

    // Lazily builds the path lookup and the flow key.
    private fun parser() {
        if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
            val map = hashMapOf<String, PathEntry>()
            pathNames.clear()
            paths.forEach { pathStr ->
                val entry = if (!pathStr.isNullOrEmpty()) {
                    val list = pathStr.split(*arrayOf<String>())
                    when {
                        list.isEmpty() -> PathEntry("", "")
                        list.size == 1 -> PathEntry(list[0], "")
                        list.size > 1 -> PathEntry(list[0], list[1])
                        else -> PathEntry("", "")
                    }
                } else {
                    PathEntry("", "")
                }
                map[entry.name] = entry
                pathNames.add(entry.name)
            }
            pathHash = map
        }
        if (flowKeyValue.isNullOrEmpty()) {
            val params = senseParams.trim().takeIf { it.isNotEmpty() } ?: ""
            flowKeyValue = paths.joinToString(
                ByteStringDecoder.decode(byteArrayOf(), 214),
                transform = { it }
            )
            flowKeyValue = TextHelper.trimmedBuilder(StringDecoder.decode(byteArrayOf(), 42).let {
                arrayOf(from, style, params).joinToString(it, transform = { it })
            }, '/').append(flowKeyValue).toString()
        }
    }

    fun containsPath(path: String): Boolean {
        parser()
        return if (path.isEmpty()) {
            false
        } else {
            pathHash.containsKey(path)
        }
    }

    fun containsStep(step: Int): Boolean {
        return containsPath(getStepPath(step))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as FlowPath
        parser()
        other.parser()

        return flowKeyValue == other.flowKeyValue
    }

    fun getPathAdName(path: String): String {
        parser()
        return if (path.isEmpty()) {
            return ""
        } else {
            pathHash[path]?.adName.orEmpty()
        }
    }

    fun getStepAdName(step: Int): String {
        return getPathAdName(getStepPath(step))
    }

    fun getStepPath(step: Int): String {
        parser()
        return if (step - 1 in 0 until pathNames.size) {
            pathNames[step - 1]
        } else {
            ""
        }
    }

    override fun hashCode(): Int {
        parser()
        return flowKeyValue.hashCode() * 31
    }
}

package app.ui.textscale

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.tencent.mmkv.MMKV
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2

/** The app's text scale: the chosen level's factor, kept in MMKV and handed to the scaling views as live data. */
class TextScaleManager private constructor() {
    private val scaleData = o0ooO0O0_2(MMKV.defaultMMKV().decodeFloat(KEY, 1f))

    val store = Store()
    val observers = Observers()

    inner class Store {
        var scale: Float
            get() = scaleData.o0ooo00O() ?: 1f
            set(value) {
                MMKV.defaultMMKV().encode(KEY, value)
                scaleData.oO0oo0o0(value)
            }
    }

    inner class Observers {
        fun remove(observer: Observer<Float>) = scaleData.removeObserver(observer)
    }

    fun textScale(): LiveData<Float> = scaleData

    fun fontScale(): o0ooO0O0_2<Float> = scaleData

    fun scaleFor(level: Int): Float = LEVELS[level.coerceIn(0, LEVELS.size - 1)]

    /** The scale of a text mode (a level); [ratioState] is the live scale. */
    fun ratioOf(mode: Int): Float = scaleFor(mode)

    val ratioState = RatioState()

    inner class RatioState {
        fun emit(value: Float) = scaleData.oO0oo0o0(value)
    }

    fun currentLevel(): Int = LEVELS.indices.minByOrNull { Math.abs(LEVELS[it] - store.scale) } ?: 1

    companion object {
        private const val KEY = "text_scale"
        private val LEVELS = floatArrayOf(0.85f, 1f, 1.15f)

        val instance: TextScaleManager by lazy { TextScaleManager() }

        @JvmName("obtain")
        fun getInstance() = instance

        @JvmStatic
        fun get() = instance
    }
}

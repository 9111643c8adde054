/*
 * Decides whether an evening weather-alert card should be shown, and fills in its title,
 * description and icon. prepare checks the local hour (19 or later) and a stored day-of-year, then
 * calls refreshWeather. refreshWeather looks up a location over the network, averages its two
 * bounding corners into a coordinate, fetches a daily forecast for that point and sets weatherType
 * and weatherDesc. prepare turns those two fields into styled scene text and sets available, so
 * isAvailable and getIconResId only reflect the latest prepare once it has finished. The day is
 * recorded in MMKV only when the fragment from findFragment is attached.
 */
package app.battery.scenes.popup

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.fragment.app.Fragment
import app.api.location.LocationInfo
import app.api.model.ApiResponse
import app.api.model.WeatherResult
import app.api.service.ApiClients
import app.media.model.AttachCallback as ResultCallback
import app.data.dao.TextItem
import app.json.TypeTokenBase
import app.logging.AppLog
import app.res.R
import app.scene.registry.SceneModule
import app.support.strings.BatServUtils
import app.ui.scenes.ScenesFragment
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.text.TextCodec

/**
 * 【天气预测卡片模块】
 * 触发条件：
 * 1. 当前时间 >= 19:00
 * 2. 今日未显示过（数据源：MMKV 存储）
 * 3. 根据 IP 定位获取天气，预报有降雨/降雪，或气温下降 >= 3°C
 */
class WeatherForecastCard : SceneModule() {
    /**
     * Reset to false at the start of every prepare and set to true only after both scene texts are
     * built, so a skipped or failed prepare leaves the card unavailable.
     */
    var available = false
    /**
     * Written only by refreshWeather and read by prepare and getIconResId. prepare does not reset
     * it, so it keeps its previous value when refreshWeather returns before the weather-code step.
     */
    var weatherType = 0 // 0=普通, 1=降温, 2=降雨, 3=降雪
    /**
     * Holds either the text mapped from the forecast code or, for a temperature drop, a formatted
     * temperature string; prepare splices it into the title or description.
     */
    var weatherDesc: String = BatServUtils.decode(byteArrayOf(), 246)

    override fun getPriority(): Int = 100

    /**
     * Only logs and reports the outcome of the most recent prepare; it does no checking of its
     * own.
     */
    override fun isAvailable(context: Any?): Boolean {
        Log.d(BatServUtils.decode(byteArrayOf(), 111), TextCodec.decode(byteArrayOf(), 218) + available)
        return available
    }

    override suspend fun prepare(context: Any?): Boolean {
        available = false

        // 1. 时间检测：仅在 19:00 (晚上7点) 之后触发
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.timeInMillis = System.currentTimeMillis()
        // HOUR_OF_DAY runs from 0 to 23, so the later hour >= 19 test admits 19:00 through 23:59
        // only.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        // 2. 每日去重：检查今天是否已经显示过
        val mmkv = MMKV.defaultMMKV()
        val todayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        // Defaults to -1 when nothing is stored, which never equals a DAY_OF_YEAR value (1 to
        // 366), so a first run passes this check.
        val lastShownDay = mmkv.decodeInt(BatServUtils.decode(byteArrayOf(), 114), -1)
        // Both conditions must hold. For example, at 20:00 on day 150 with 149 stored, the card
        // proceeds; at 18:59, or with 150 stored, prepare stops here before any network call.
        val shouldShow = lastShownDay != todayOfYear && hour >= 19

        AppLog.info(TextCodec.decode(byteArrayOf(), 172), TextCodec.decode(byteArrayOf(), 239))
        if (!shouldShow) {
            return false
        }

        // 3. 数据获取
        val success = refreshWeather()
        // refreshWeather returns true only after setting weatherType to 1, 2 or 3, so one of those
        // cases drives the texts below.
        if (!success) return false

        // 4. 构建 UI
        val tb = getScene()
        val titleText: CharSequence = when (weatherType) {
            1 -> BatServUtils.decode(byteArrayOf(), 247) // 降温
            2, 3 -> {
                val text = TextCodec.decode(byteArrayOf(), 195) + weatherDesc
                // The span starts at fixed index 5 and runs to the end of the concatenated text,
                // so it colours everything after the first five characters, including weatherDesc.
                SpannableString(text).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor(TextCodec.decode(byteArrayOf(), 207))),
                        5, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            } // 降雨 / 降雪
            else -> TextCodec.decode(byteArrayOf(), 212) // 普通
        }
        tb.title = (
            titleText
        )

        val descSpannable: CharSequence = when (weatherType) {
            1 -> {
                val text = TextCodec.decode(byteArrayOf(), 101) + weatherDesc + BatServUtils.decode(byteArrayOf(), 211)
                // Colours weatherDesc.length characters starting at index 4; for example, a
                // weatherDesc of length 6 gives the range 4 to 10.
                SpannableString(text).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor(TextCodec.decode(byteArrayOf(), 210))),
                        4, weatherDesc.length + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            } // 降温
            2 -> BatServUtils.decode(byteArrayOf(), 136) // 降雨
            3 -> TextCodec.decode(byteArrayOf(), 210) // 降雪
            else -> {
                val text = TextCodec.decode(byteArrayOf(), 67) + weatherDesc
                // Here the coloured range starts at index 6 and runs to the end of the text.
                SpannableString(text).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor(BatServUtils.decode(byteArrayOf(), 55))),
                        6, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            } // 普通
        }
        getScene().description = (
            descSpannable
        )

        // Reached only after title and description are both assigned on the scene.
        available = true
        return true
    }

    /**
     * Returns true only when the location lookup, the forecast fetch and one of the rain, snow or
     * temperature checks all succeed. As a side effect it writes weatherType and weatherDesc.
     */
    suspend fun refreshWeather(): Boolean {
        // 1. 根据 IP 获取定位信息
        val ipJson = withContext(Dispatchers.IO) {
            // Network exceptions are caught and turned into null, so body?.string() yields null
            // and the parse step treats it as empty.
            val body = try {
                ApiClients.instance.apiService.value.getLocation(
                    BatServUtils.decode(
                        byteArrayOf(),
                        114
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(TextCodec.decode(byteArrayOf(), 57), TextCodec.decode(byteArrayOf(), 84) + e.message)
                null
            }
            body?.string()
        }

        // 2. 解析定位范围，取两个角点的中心作为坐标
        val location = LocationInfo(0)
        // Each return@parse leaves this labelled block early with status not set to 1, so the
        // status check after the block handles every location failure.
        run parse@{
            if (TextUtils.isEmpty(ipJson)) {
                AppLog.info(BatServUtils.decode(byteArrayOf(), 113), BatServUtils.decode(byteArrayOf(), 46))
                return@parse
            }
            AppLog.info(TextCodec.decode(byteArrayOf(), 125), BatServUtils.decode(byteArrayOf(), 214) + ipJson)
            val element = try {
                JsonParser.parseString(ipJson)
            } catch (e: Exception) {
                Log.d(BatServUtils.decode(byteArrayOf(), 35), BatServUtils.decode(byteArrayOf(), 10) + e.message)
                return@parse
            }
            val json = element.asJsonObject
            val city = json.get(TextCodec.decode(byteArrayOf(), 91))?.asString
            val bounds = json.get(BatServUtils.decode(byteArrayOf(), 107))?.asString
            if (TextUtils.isEmpty(city) || TextUtils.isEmpty(bounds)) {
                AppLog.info(BatServUtils.decode(byteArrayOf(), 183), TextCodec.decode(byteArrayOf(), 104) + ipJson)
                return@parse
            }
            location.city = city!!
            val corners = bounds!!.split(*charArrayOf())
            // The bounds string must split into exactly two corners, and each corner must then
            // split into exactly two numbers.
            if (corners.size != 2) {
                AppLog.info(BatServUtils.decode(byteArrayOf(), 89), TextCodec.decode(byteArrayOf(), 22) + bounds)
                return@parse
            }
            val first = corners[0].split(TextCodec.decode(byteArrayOf(), 160))
            val second = corners[1].split(*arrayOf<String>())
            if (first.size == 2 && second.size == 2) {
                // The first number of each corner is used as longitude and the second as latitude,
                // and each is averaged. For example, corners 116.0/39.0 and 117.0/40.0 give
                // longitude 116.5 and latitude 39.5.
                location.longitude = (first[0].toDouble() + second[0].toDouble()) / 2
                location.latitude = (first[1].toDouble() + second[1].toDouble()) / 2
                location.status = 1
            } else {
                AppLog.info(BatServUtils.decode(byteArrayOf(), 11), BatServUtils.decode(byteArrayOf(), 182) + bounds)
            }
        }

        if (location.status != 1) {
            return false
        }

        // 3. 根据坐标获取天气
        val weatherJson = withContext(Dispatchers.IO) {
            val body = try {
                // Coordinates are sent as the decimal strings produced by Double.toString.
                ApiClients.instance.dailyService.value.getDaily(
                    location.longitude.toString(),
                    location.latitude.toString()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(TextCodec.decode(byteArrayOf(), 124), TextCodec.decode(byteArrayOf(), 32) + e.message)
                null
            }
            body?.string()
        }

        if (TextUtils.isEmpty(weatherJson)) return false

        // 4. 解析天气数据
        val response: ApiResponse<WeatherResult>? = try {
            // A parse failure yields a null response; the ?. chain below then leaves codes and
            // temperatures null, so both checks end with no match.
            Gson().fromJson(weatherJson, ResponseTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i(BatServUtils.decode(byteArrayOf(), 91), e.message.toString())
            null
        }

        val result = response?.data?.result
        val codes = result?.codes
        val temperatures = result?.temperatures

        // 5. 检查天气代码中的降雨/降雪
        var matched: Boolean
        // At least three codes are needed because only the entry at index 2 is inspected.
        if (codes.isNullOrEmpty()) {
            AppLog.info(BatServUtils.decode(byteArrayOf(), 147), TextCodec.decode(byteArrayOf(), 155))
            matched = false
        } else if (codes.size < 3) {
            AppLog.info(TextCodec.decode(byteArrayOf(), 32), BatServUtils.decode(byteArrayOf(), 97))
            matched = false
        } else {
            val code = codes[2].value
            if (!TextUtils.isEmpty(code)) {
                val weatherCode = code!!
                // weatherDesc is assigned from this table even when the code turns out to be
                // neither rain nor snow; the temperature check may then overwrite it.
                weatherDesc = when (weatherCode) {
                    TextCodec.decode(byteArrayOf(), 172) -> BatServUtils.decode(byteArrayOf(), 80)
                    BatServUtils.decode(byteArrayOf(), 180) -> BatServUtils.decode(byteArrayOf(), 165)
                    TextCodec.decode(byteArrayOf(), 105) -> TextCodec.decode(byteArrayOf(), 155)
                    BatServUtils.decode(byteArrayOf(), 171) -> TextCodec.decode(byteArrayOf(), 144)
                    TextCodec.decode(byteArrayOf(), 194) -> BatServUtils.decode(byteArrayOf(), 61)
                    BatServUtils.decode(byteArrayOf(), 28) -> TextCodec.decode(byteArrayOf(), 175)
                    TextCodec.decode(byteArrayOf(), 217) -> BatServUtils.decode(byteArrayOf(), 51)
                    TextCodec.decode(byteArrayOf(), 110) -> BatServUtils.decode(byteArrayOf(), 178)
                    BatServUtils.decode(byteArrayOf(), 68) -> BatServUtils.decode(byteArrayOf(), 22)
                    TextCodec.decode(byteArrayOf(), 171) -> BatServUtils.decode(byteArrayOf(), 206)
                    TextCodec.decode(byteArrayOf(), 233) -> TextCodec.decode(byteArrayOf(), 139)
                    TextCodec.decode(byteArrayOf(), 194) -> TextCodec.decode(byteArrayOf(), 11)
                    TextCodec.decode(byteArrayOf(), 180) -> BatServUtils.decode(byteArrayOf(), 73)
                    BatServUtils.decode(byteArrayOf(), 247) -> BatServUtils.decode(byteArrayOf(), 41)
                    TextCodec.decode(byteArrayOf(), 213) -> BatServUtils.decode(byteArrayOf(), 0)
                    BatServUtils.decode(byteArrayOf(), 182) -> TextCodec.decode(byteArrayOf(), 45)
                    TextCodec.decode(byteArrayOf(), 98) -> TextCodec.decode(byteArrayOf(), 186)
                    BatServUtils.decode(byteArrayOf(), 215) -> TextCodec.decode(byteArrayOf(), 244)
                    TextCodec.decode(byteArrayOf(), 0) -> TextCodec.decode(byteArrayOf(), 72)
                    BatServUtils.decode(byteArrayOf(), 85) -> BatServUtils.decode(byteArrayOf(), 192)
                    else -> BatServUtils.decode(byteArrayOf(), 132)
                }
                // Snow is tested first, so a code containing both substrings is classed as snow
                // (3). A code without the rain substring becomes type 0 and falls through to the
                // temperature check.
                if (weatherCode.contains(TextCodec.decode(byteArrayOf(), 143))) {
                    this.weatherType = 3
                    matched = true
                } else if (!weatherCode.contains(TextCodec.decode(byteArrayOf(), 32))) {
                    this.weatherType = 0
                    matched = false
                } else {
                    this.weatherType = 2
                    matched = true
                }
            } else {
                AppLog.info(TextCodec.decode(byteArrayOf(), 146), TextCodec.decode(byteArrayOf(), 198))
                matched = false
            }
        }

        // 6. 无降雨/降雪时检查降温幅度
        if (!matched) {
            // This branch runs only when no rain or snow matched, so those results always take
            // precedence over a temperature drop.
            if (temperatures.isNullOrEmpty()) {
                AppLog.info(TextCodec.decode(byteArrayOf(), 243), TextCodec.decode(byteArrayOf(), 213))
                matched = false
            } else if (temperatures.size < 3) {
                AppLog.info(BatServUtils.decode(byteArrayOf(), 14), TextCodec.decode(byteArrayOf(), 141))
                matched = false
            } else {
                // Compares the maximum at index 1 with the maximum at index 2; if either is null,
                // there is no match.
                val earlierMax = temperatures[1].max
                val laterDay = temperatures[2]
                val laterMax = laterDay.max
                val laterMin = laterDay.min
                if (earlierMax != null && laterMax != null) {
                    // Matches when the maximum falls by 3 or more. For example, 25 then 21 is a
                    // drop of 4 and sets type 1, while 25 then 23 is a drop of 2 and gives no
                    // match.
                    if (!(earlierMax - laterMax < 3)) {
                        matched = true
                        this.weatherType = 1
                        // toInt truncates toward zero, so 21.7 prints as 21. Without a minimum,
                        // only the maximum is shown after the prefix.
                        this.weatherDesc = if (laterMin == null) {
                            "${TextCodec.decode(byteArrayOf(), 97)}${laterMax.toInt()}℃"
                        } else {
                            "${laterMax.toInt()}${BatServUtils.decode(byteArrayOf(), 157)}${laterMin.toInt()}℃"
                        }
                    } else {
                        AppLog.info(TextCodec.decode(byteArrayOf(), 114), BatServUtils.decode(byteArrayOf(), 199))
                        matched = false
                    }
                } else {
                    AppLog.info(BatServUtils.decode(byteArrayOf(), 67), TextCodec.decode(byteArrayOf(), 195))
                    matched = false
                }
            }
        }

        return matched
    }

    /**
     * Exposes the generic type ApiResponse<WeatherResult> through .type for the Gson call in
     * refreshWeather; a named subclass keeps those type arguments in its superclass signature at
     * runtime.
     */
    class ResponseTypeToken : TypeTokenBase<ApiResponse<WeatherResult>>()

    override fun createScene(): TextItem {
        return TextItem(
            1,
            TextCodec.decode(byteArrayOf(), 130),
            TextCodec.decode(byteArrayOf(), 89),
            "",
            BatServUtils.decode(byteArrayOf(), 212),
            TextCodec.decode(byteArrayOf(), 108),
            TextCodec.decode(byteArrayOf(), 118),
            "",
            ""
        ).apply {
            // position is assigned after construction, in the apply block.
            this.position = 24
        }
    }

    override fun getIconResId(): Int {
        AppLog.warn(TextCodec.decode(byteArrayOf(), 51), BatServUtils.decode(byteArrayOf(), 187) + weatherType)

        // Types 0 and 1 share the default icon; only rain and snow get their own drawables.
        return when (weatherType) {
            2 -> R.drawable.news_tp__pop_weather_rain  // 降雨
            3 -> R.drawable.news_tp__pop_weather_snow  // 降雪
            else -> R.drawable.news_tp__pop_temp_down          // 普通/降温 默认图标
        }
    }

    override fun findFragment(callback: ResultCallback<Fragment, Boolean>): Fragment {
        // Wraps the caller's callback so the day is recorded only once the fragment is actually
        // attached, not when prepare succeeds.
        return ScenesFragment.resultCallback(object : ResultCallback<Fragment, Boolean> {
            override fun onAttached(fragment: Fragment, result: Boolean) {
                // 标记今天已显示
                val now = System.currentTimeMillis()
                val calendar = Calendar.getInstance(Locale.CHINA)
                calendar.timeInMillis = now
                val todayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
                // Stores today's day-of-year as the last-shown marker in the default MMKV
                // instance.
                MMKV.defaultMMKV().encode(TextCodec.decode(byteArrayOf(), 1), todayOfYear)
                // Always forwards false, whatever result value was passed in.
                callback.onAttached(fragment, false)
            }
        })
    }

    companion object {
        /**
         * Runs once when the companion object is initialised, and both return values are
         * discarded.
         */
        init {
            TextCodec.decode(byteArrayOf(), 64)
            BatServUtils.decode(byteArrayOf(), 214)
        }
    }
}

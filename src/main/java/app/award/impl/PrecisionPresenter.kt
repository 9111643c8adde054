package app.award.impl

import app.binding.StructBinding
import app.core.di.AppComponentHolder.baseAppComponent
import app.repo.kv.KvRepository
import app.ui.util.model.JsonParser2
import app.util.log.LogUtil
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2

class PrecisionPresenter() {
    companion object{
        init {
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 31)
        }
    }

    var storage: oo0o0oo0.oOo00O0.oOo00O0.oooOOooO.oOo00O0? = oo0o0oo0.oOo00O0.oOo00O0.oooOOooO.oOo00O0()
    val gson: Gson = baseAppComponent.gson()

    var value = 0f
    // The first five summary modes use the default unit, the sixth none; any other keeps the last one.
    var unit: StepSchedule? = null
        get() {
            when (StructBinding.summaryItem.ordinal) {
                0, 1, 2, 3, 4 -> field = defaultUnit
                5 -> field = null
            }
            return field
        }
    var defaultUnit: StepSchedule? = null
    val listeners = o0ooO0O0_2<Float>()
    var defaultValue = 0.0f
    var maxValue = 100.0f
    var limitValue = 100.0f

    var precision = Decimal.THREE_DECIMAL
    // The scale of [precision] until a stored award item names another
    var decimalScale = 1000f

    private fun applyDecimalScale(data: Decimal) {
        decimalScale = when (data.ordinal) {
            0 -> 1f
            1 -> 10f
            2 -> 100f
            3 -> 1000f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun log(): LogUtil.Logger {
        return LogUtil.get(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 149))
    }

    fun loadValue(callback: (Float) -> Unit) {
        if (value != 0f) {
            callback.invoke(value)
            return
        }
        storage?.let { disposables ->
            val key = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 125)
            disposables.oooO0oo0(
                KvRepository.lazyInstance.getInstance().getString(key)
                    .oOO00ooO(JsonParser2<AwardItem, Any>(
                        key,
                        AwardItem::class.java))
                    .ooOooo0o(oo0o0oo0.oOo00O0.oOo00O0.oOo00O0.oooOOooO.oooO0oo0.oOo00O0())
                    .oOOo0OOo({
                        if (it != null) {
                            try {
                                value = it.url?.toFloat() ?: defaultValue
                            } catch (e: Exception) {
                                log().log(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 193) + e.message)
                                value = defaultValue
                            }
                            applyDecimalScale(Decimal.values()
                                .firstOrNull { pis -> pis.unit == it.amount?.toInt() }
                                ?: Decimal.THREE_DECIMAL)
                            try {
                                maxValue = it.title?.toFloat() ?: maxValue
                            } catch (e: Exception) {
                                log().log(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 14) + e.message)
                            }
                            try {
                                limitValue = it.subtitle?.toFloat() ?: limitValue
                            } catch (e: Exception) {
                                log().log(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 149) + e.message)
                            }
                            listeners.oO0oo0o0(value)
                            log().log(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 165) + value)
                            callback.invoke(value)
                        } else {
                            value = defaultValue
                            callback.invoke(value)
                        }
                    },
                        {
                            log().error(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 112) + it.message)
                            value = defaultValue
                            callback.invoke(defaultValue)
                        }))
        }
    }
}

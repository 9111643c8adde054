package app.award.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.anim.format
import app.core.util.text.codec.TextDecoder
import app.repo.kv.KvRepository
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.LazyThreadSafetyMode
import kotlin.random.Random
import lib.state.MutableValue
import lib.text.StringDecoder

/**
 * Accumulates a capped balance described by a [PrecisionPresenter] model
 * and persists it on every change.
 *
 * ```
 * val accrual = AccrualController.instance()
 * accrual.addValue(0.42f)
 * ```
 */
internal class AccrualController {

    lateinit var model: PrecisionPresenter
    val valueState by lazy { ensureModel(); MutableValue<Float>() }

    companion object InstanceHolder {
        private val lazyInstance: AccrualController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AccrualController() }

        fun instance(): AccrualController {
            return lazyInstance
        }

        fun getInstance() = instance()
    }

    fun collect(isEnable: Boolean = false): Float {
        ensureModel()
        val unit: StepSchedule? = model.unit
        var payLoad: Float = 0f
        if (unit != null) {
            val level: Int = model.unit?.levelOf(model.value) ?: 1
            val steps: List<IntRange> = unit.getSteps()

            val levelNum: Float
            if (steps.isEmpty()) {
                model.log().warn(PrecisionPresenter::class.java.simpleName + TextDecoder.decode(byteArrayOf(), 164))
                levelNum = 1.0f
            } else {
                var index: Int = unit.indexOf(model.value)
                if (index > unit.getSteps().size - 1) {
                    index = unit.getSteps().size - 1
                }
                if (isEnable) {
                    levelNum = (
                        unit.getSteps()[index].random(Random.Default) * level
                    ).toFloat()
                } else {
                    levelNum = unit.getSteps()[index].random(Random.Default).toFloat()
                }
            }

            val decemalUnit = levelNum / model.decimalScale
            val gap = model.limitValue - model.value
            payLoad = if (gap - decemalUnit > 0) {
                decemalUnit
            } else if (gap > 0) {
                gap
            } else {
                0f
            }
            model.log().debug(
                StringDecoder.decode(byteArrayOf(), 39) + payLoad,
            )
        }
        return payLoad
    }

    fun getLevel(): Int {
        ensureModel()
        return model.unit?.levelOf(model.value) ?: 1
    }

    fun getValue(): Float {
        ensureModel()
        return valueState.get() ?: 0f
    }

    fun ensureModel() {
        if (!::model.isInitialized) {
            val initial = PrecisionPresenter().apply {
                defaultValue = 8.88f
                precision = Decimal.THREE_DECIMAL
                maxValue = 100.0f
                limitValue = 90.0f
                defaultUnit = DefaultStepSchedule()
                loadValue(NoOpListener)
            }
            model = initial
            // Mirror every value the model reports into the observable state.
            initial.loadValue { it -> valueState.set(it.toFloat()) }
        }
    }

    fun addValue(value: Float) {
        // Until the stored balance has loaded, the amount waits for it
        if (valueState.get() == null) return model.loadValue { if (valueState.get() == null) valueState.set(it); addValue(value) }
        valueState.get()?.let {
            var v: Float = it + value
            val limit = model.limitValue
            if (v > limit) v = limit
            valueState.set(v)
            balanceLiveData.postValue(v)
            if (v >= model.limitValue) v = model.limitValue
            model.value = v
            val formatValue: String = format(v, model.precision.getUnit())
            val json = model.gson.toJson(
                AwardItem(
                    model.maxValue.toString(),
                    model.limitValue.toString(),
                    formatValue,
                    model.precision.getUnit(),
                ),
            )
            model.storage?.run {
                add(
                    KvRepository.getInstance()
                        .put(
                            key = TextDecoder.decode(byteArrayOf(), 179),
                            value = json,
                        )
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ConfigSaver<Any>(model, json),
                            ErrorLogConsumer<Any>(model),
                        ),
                )
            }
        }
    }

    fun formatValue(value: Float): String {
        ensureModel()
        return format(value, model.precision.getUnit())
    }

    private val balanceLiveData = MutableLiveData<Float>()

    fun getBalanceLiveData(): LiveData<Float> = balanceLiveData.also { it.value = getValue() }

    fun getRewardGold(): Float = collect()
}

package com.mc.cpyr.lib_common.config.store

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.di.AppComponentHolder
import kotlin.math.sqrt

/** Listens to the accelerometer while [shakeEvent] is observed; a hard shake posts the shake's strength. */
class AppConfigStore private constructor() : SensorEventListener {
    private var lastValue = 0f
    private val shakes = object : MutableLiveData<Float>() {
        private val sensors get() = AppComponentHolder.baseAppComponent.context().getSystemService(Context.SENSOR_SERVICE) as SensorManager

        override fun onActive() {
            sensors.registerListener(this@AppConfigStore, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
        }

        override fun onInactive() {
            sensors.unregisterListener(this@AppConfigStore)
        }
    }

    fun shakeEvent(): LiveData<Float> = shakes

    fun sensorValue() = lastValue

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        val strength = sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH
        if (strength > 15f) {
            lastValue = strength
            shakes.value = strength
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        private val store by lazy { AppConfigStore() }

        @JvmStatic
        fun getInstance() = store
    }
}

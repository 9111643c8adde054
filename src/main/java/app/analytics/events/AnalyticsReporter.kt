/*
 * Records analytics events by turning each call into a parameter collection and handing it, with
 * EventTracker, to OutlinedCalls.send. Each track method seeds the collection through
 * OutlinedCalls.argsFrom or argsOf with its nullable argument, adds keys produced by
 * TextDecoder.decode or StringCipher.decrypt, then sends it. The methods share no mutable state,
 * so they can be called in any order.
 */
package app.analytics.events

import android.content.Context
import app.base.di.core.component.holder.baseAppComponent
import app.strings.crypt.cipher.impl.StringCipher
import app.strings.outline.calls.OutlinedCalls
import app.tracking.sdk.core.EventTracker
import support.text.TextDecoder

// Builds event parameters and hands them to the event tracker.
object AnalyticsReporter {

    /**
     * The getter asks baseAppComponent for the application context on every read, so the object
     * never holds a Context reference itself.
     */
    private val context: Context
        get() = baseAppComponent.appContext()

    fun trackEvent(name: String, payload: String?) {
        // The nullable payload is given to the builder and also stored under its own key, so a
        // null payload is still put into the collection.
        val params = OutlinedCalls.argsFrom(byteArrayOf(), 220, payload).apply {
            put(TextDecoder.decode(byteArrayOf(), 225), name)
            put(TextDecoder.decode(byteArrayOf(), 56), payload)
        }
        // Because apply returns the collection it fills, send always receives the parameters with
        // both keys already added.
        OutlinedCalls.send(byteArrayOf(), 103, EventTracker, params)
    }

    fun trackScreen(screenName: String, note: String?) {
        val properties = OutlinedCalls.argsFrom(byteArrayOf(), 96, note).apply {
            put(StringCipher.decrypt(byteArrayOf(), 170), screenName)
            put(StringCipher.decrypt(byteArrayOf(), 160), note)
        }
        OutlinedCalls.send(byteArrayOf(), 204, EventTracker, properties)
    }

    /**
     * Unlike the other track methods, this one adds just one key, the error code, and it too may
     * be null.
     */
    fun trackError(code: String?) {
        val errProps = OutlinedCalls.argsOf(byteArrayOf(), 136, code).apply {
            put(TextDecoder.decode(byteArrayOf(), 106), code)
        }
        OutlinedCalls.send(byteArrayOf(), 216, EventTracker, errProps)
    }

    fun trackPurchase(productId: String, status: String?) {
        val checkoutProps = OutlinedCalls.argsOf(byteArrayOf(), 197, status).apply {
            put(TextDecoder.decode(byteArrayOf(), 16), productId)
            put(TextDecoder.decode(byteArrayOf(), 104), status)
        }
        OutlinedCalls.send(byteArrayOf(), 125, EventTracker, checkoutProps)
    }

    fun trackShare(contentId: String, medium: String?) {
        val shareProps = OutlinedCalls.argsOf(byteArrayOf(), 121, medium).apply {
            put(TextDecoder.decode(byteArrayOf(), 94), contentId)
            put(StringCipher.decrypt(byteArrayOf(), 236), medium)
        }
        OutlinedCalls.send(byteArrayOf(), 44, EventTracker, shareProps)
    }

    /**
     * Login status is required while the provider may be null, and only the provider seeds the
     * builder.
     */
    fun trackLogin(status: String, provider: String?) {
        val loginProps = OutlinedCalls.argsOf(byteArrayOf(), 48, provider).apply {
            put(StringCipher.decrypt(byteArrayOf(), 181), status)
            put(TextDecoder.decode(byteArrayOf(), 217), provider)
        }
        OutlinedCalls.send(byteArrayOf(), 124, EventTracker, loginProps)
    }
}

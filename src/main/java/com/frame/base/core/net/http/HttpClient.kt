/*
 * One lazily made instance, from get(), builds its client through HttpClientFactory and runs a
 * blocking GET on the io scheduler, parsing the body into a LotteryRecord with the app's shared
 * Gson.
 */
package com.frame.base.core.net.http

import app.base.network.http.client.factory.HttpClientFactory
import app.core.di.AppComponentHolder
import app.lottery.model.LotteryRecord
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Request

/** Fetches the wheel's config as JSON from [request]'s address. */
class HttpClient private constructor() {
    private val client by lazy { HttpClientFactory.create(true, false) }

    fun request(url: String): Observable<LotteryRecord> = Observable.fromCallable {
        client.newCall(Request.Builder().url(url).build()).execute().use {
            // A response without a body throws here, and that error, like a failed call, reaches
            // the subscriber.
            AppComponentHolder.baseAppComponent.gson().fromJson(it.body!!.charStream(), LotteryRecord::class.java)
        }
    }.subscribeOn(Schedulers.io())

    companion object {
        private val instance by lazy { HttpClient() }

        @JvmStatic
        fun get() = instance
    }
}

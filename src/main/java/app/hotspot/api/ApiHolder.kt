/*
 * Builds the Retrofit client for HotspotApi: ServiceFactory assembles the builder with Gson
 * conversion, Stream call adapters and a registry-made HTTP client, and service hands that factory
 * to CloseHelper.lazyHolder.
 */
package app.hotspot.api

import adapter.stream.StreamCallAdapterFactory
import app.http.client.AppRegistry
import json.provider.GsonProvider
import common.base.util.closeables.CloseHelper
import reactive.lib.core.scheduling.SchedulerPool
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import strings.StringDecoder

object ApiHolder {

    object ServiceFactory : () -> HotspotApi {
        override fun invoke(): HotspotApi {
            // The base URL is decoded at runtime, and a slash is appended only when the result is
            // non-empty and lacks one.
            val baseUrl =
                StringDecoder.decode(
                    byteArrayOf(),
                    184
                ).let {
                // Retrofit requires the base URL to end with a slash
                if (it.isNotEmpty() && it.last() != '/') it + "/" else it
            }
            val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.create()))
                .addCallAdapterFactory(StreamCallAdapterFactory.create(SchedulerPool.DEFAULT))
                .client(AppRegistry.createClient(true, true))
                .apply {
                    // The registry's optional customizer can change this builder for HotspotApi
                    // before build; when none is set, the defaults above stay.
                    AppRegistry.retrofitCustomizer
                        ?.customize(HotspotApi::class.java, this)
                }
            return builder.build().create(HotspotApi::class.java)
        }
    }

    val service =
        CloseHelper.lazyHolder(
            ServiceFactory
        )
}

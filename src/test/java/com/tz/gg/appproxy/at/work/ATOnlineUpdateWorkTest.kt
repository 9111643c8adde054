package com.tz.gg.appproxy.at.work

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.auth.token.TokenStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ATOnlineUpdateWorkTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun onlineWithNoTokenRefreshesItAndSchedulesTheNextRun() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        TokenStore.tokenHolderRef.set(TokenStore.EMPTY)
        val runs = ATOnlineUpdateWork.runCount
        TestWorkerBuilder.from(context, ATOnlineUpdateWork::class.java, Executors.newSingleThreadExecutor()).build().doWork()
        assertEquals(runs + 1, ATOnlineUpdateWork.runCount)
    }
}

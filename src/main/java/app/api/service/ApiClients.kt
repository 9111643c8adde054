package app.api.service

import app.base.network.http.client.factory.HttpClientFactory
import app.network.api.DailyApi
import app.network.api.IpApi
import retrofit2.Retrofit

/**
 * ApiClients - 系统架构的"网络服务中心"
 *
 * 负责创建 `ip` 与 `daily` 两个网络服务接口，
 * 两者共用同一个网络配置。
 */
class ApiClients {

    /**
     * 共享客户端配置
     *
     * - 创建一个单一的"网络配置"，由所有服务使用
     * - 避免创建多个相同配置的实例
     */
    private val httpClient by lazy {
        HttpClientFactory.create(true, false)
    }

    /**
     * ip服务
     *
     * 使用自己的基础访问url创建API实例
     *
     * **连接细节**:
     * - 使用共享的`httpClient`
     */
    val apiService = lazy {

        val retrofit = Retrofit.Builder()
            // 基础访问url
            .baseUrl(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 93))
            .client(httpClient)
            .build()

        // Retrofit 用 基础访问url + 接口中的路由路径 = 完整访问url
        retrofit.create(IpApi::class.java)
    }

    /**
     * `daily` 服务
     *
     * 使用另一个基础访问url创建自己的API实例
     *
     * **连接细节**:
     * - 使用相同的`httpClient`
     */
    val dailyService = lazy {

        val retrofit = Retrofit.Builder()
            .baseUrl(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 9))
            .client(httpClient)
            .build()

        retrofit.create(DailyApi::class.java)
    }

    /**
     * 单例对象
     * 首次使用时创建，之后重复使用同一个实例
     */
    companion object {
        val instance by lazy { ApiClients() }
    }
}

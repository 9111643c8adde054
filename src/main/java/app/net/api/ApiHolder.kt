package app.net.api

import app.net.api.wifi.impl.PermissionCheckerImpl

/**
 * API 服务持有者
 *
 * 采用懒加载方式创建服务实例，避免不必要的初始化开销。
 * 实例在首次访问时才会被创建，并缓存以供后续使用。
 *
 */
class ApiHolder {

    /**
     * 懒加载的 [PermissionCheckerImpl] 实例
     */
    val downloadService by lazy { PermissionCheckerImpl() }
}

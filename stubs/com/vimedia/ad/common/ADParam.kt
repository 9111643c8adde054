// Stand-in for the vimedia ad SDK's ad item (com.vimedia.ad.common.ADParam): the members the app calls. No SDK is in
// this build, so no real ad item is ever handed out.
package com.vimedia.ad.common

open class ADParam(val id: Int = 0, val type: String = "", val ecpm: Int = 0) {
    private var status = ADItemStaus_LoadUnknow
    private var lockStatus = 0

    fun getPlatformName(): String = ""
    fun setLockStatus(value: Int) {
        lockStatus = value
    }
    fun getLockStatus(): Int = lockStatus
    fun setStatusOpened() {
        status = ADItemStaus_Opened
    }
    fun setStatusLoadSuccess() {
        status = ADItemStaus_LoadSuccess
    }
    fun setStatusClosed() {
        status = ADItemStaus_Closed
    }

    companion object {
        const val ADItemStaus_Loading = 0
        const val ADItemStaus_LoadSuccess = 1
        const val ADItemStaus_LoadFail = 2
        const val ADItemStaus_LoadUnknow = 3
        const val ADItemStaus_Opening = 4
        const val ADItemStaus_Opened = 5
        const val ADItemStaus_Closing = 6
        const val ADItemStaus_Closed = 7
    }
}

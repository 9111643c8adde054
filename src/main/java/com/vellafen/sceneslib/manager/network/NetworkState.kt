package com.vellafen.sceneslib.manager.network

enum class NetworkState { CONNECTED, CONNECTING, DISCONNECTED, DISCONNECTING, ERROR_AUTHENTICATING, UNKNOWN }

package com.vellafen.common.core.news.manager

/** Holds the news-service token (product, version, channel and app ids) the news requests are signed with. */
class TokenManager {
    class Token(val mi: String, val dv: String, val code: String, val token: String, val icid: String, val type: Int = 0) {
        fun matches(type: Int) = this.type == type
    }

    @Volatile
    var token: Token? = null
    var isPrefetching: Boolean = false

    fun buildUrl(url: String): String = url

    companion object {
        private val instance = TokenManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

package com.vellafen.apiimpl.news.entity

class HttpResponse<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
}

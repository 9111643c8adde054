package com.vellafen.apiimpl.news.entity

class HttpResponseWarp<T> {
    var code: Int = 0
    var data: HttpResponse<T>? = null
}

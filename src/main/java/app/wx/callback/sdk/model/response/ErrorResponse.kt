package app.wx.callback.sdk.model.response

import app.serialization.json.annotation.JsonField

/**
 * 微信异常信息
 */
open class ErrorResponse constructor (
    @JsonField("errcode") private val errorCode: Int? = 0,//错误编码
    @JsonField("errmsg") private val errorMessage: String? = "", //错误信息
)

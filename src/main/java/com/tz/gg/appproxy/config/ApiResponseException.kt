/*
 * Carries a failed API response's code and message alongside the error text.
 */
package com.tz.gg.appproxy.config

class ApiResponseException(message: String?, val respCode: Int, val respMsg: String) : IllegalStateException(message)

package app.module.common.pipe.model

/** The page listener that web pages report to (one type under the two names its callers use). */
typealias RequestParams = app.download.web.RequestParams

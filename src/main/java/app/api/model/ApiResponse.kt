package app.api.model

/** The weather answer's wrapper: the config API's response form (code, message, status, data). */
typealias ApiResponse<T> = app.config.online.ApiResponse<T>

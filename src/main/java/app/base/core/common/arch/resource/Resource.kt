package app.base.core.common.arch.resource

sealed class Resource<T>(val data: T?) {
    class SuccessResource<T>(data: T) : Resource<T>(data)
    class ProgressResource<T>(data: T) : Resource<T>(data)
    class ErrorResource<T>(val message: String, data: T?) : Resource<T>(data)

    fun isSuccess() = this is SuccessResource

    fun isLoading() = this is ProgressResource

    fun isError() = this is ErrorResource

    val isEmpty get() = (data as? Collection<*>)?.isEmpty() ?: (data == null)
}

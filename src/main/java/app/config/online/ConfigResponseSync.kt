package app.config.online

/** Records a config answer in the repository by its status. */
object ConfigResponseSync {
    fun sync(response: ApiResponse<*>) = OnlineConfigRepository.sync(response.status)
}

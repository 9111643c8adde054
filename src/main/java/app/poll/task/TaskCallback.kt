package app.poll.task

interface TaskCallback {
    fun execute()
}

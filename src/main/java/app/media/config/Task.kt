package app.media.config

/** One step of a scene; [state]: 0 waiting, 1 done, 2 running, 3 failed. */
class Task(val name: String, val mission: suspend () -> Boolean) {
    var state: Int = 0
}

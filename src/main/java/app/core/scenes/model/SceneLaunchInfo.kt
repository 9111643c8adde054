package app.core.scenes.model

/** What opens a scene's page: its type, the scenes offered after it and three texts. */
class SceneLaunchInfo(val type: Int, val ids: List<Int>, val from: String, val source: String, val action: String)

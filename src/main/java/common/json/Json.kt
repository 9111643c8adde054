package common.json

import util.json.gson.JsonUtils

/** The app's shared Gson. */
fun defaultGson() = JsonUtils.gson()

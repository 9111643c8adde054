package ads.web.bridge.call.args

/** A script call argument written into the call as it is. */
class JsRawArg(val value: String)

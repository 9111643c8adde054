/*
 * Another name for util.json.gson.JsonUtils; both refer to one type.
 */
package serial.json.util

typealias JsonUtils = util.json.gson.JsonUtils

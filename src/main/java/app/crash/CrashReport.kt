/*
 * Builds a contact string from decoded pieces, the asset config number, the app name and
 * AppProxy.channel, and opens it through Router together with two further decoded values.
 * sendCrashEmail and sendCrashReport differ only in which decoded values and decoder they use.
 */
package app.crash

import app.lifecycle.dispatch.StringResources
import app.ads.config.remote.AppProxy
import app.download.web.Router
import app.framework.base.core.common.di.AppComponentHolder
import app.text.table.data.store.StringTable
import strings.decoder.StringDecoder

fun readConfigInt(): Int {
    val config = AssetFileSource.instance.getString(StringTable.decode(ByteArray(0), 0xb))
    // Falls back to 1 when the value is not a plain integer, so "3" gives 3 but "abc" or " 3"
    // gives 1.
    return config.toIntOrNull() ?: 1
}

fun sendCrashEmail() {
    val issueContact = StringDecoder.decode(ByteArray(0), 0xa3) + readConfigInt() + StringDecoder.decode(ByteArray(0), 0x56) + AppComponentHolder.getString(StringResources.app_name) + StringDecoder.decode(ByteArray(0), 0x7c) + AppProxy.channel
    // Passes null as the first argument of Router.openPage.
    Router.openPage(null, Router.NavParams(issueContact, StringDecoder.decode(ByteArray(0), 0xa1), StringDecoder.decode(ByteArray(0), 0x55)))
}

fun sendCrashReport() {
    val issueContact = StringTable.decode(ByteArray(0), 0x74) + readConfigInt() + StringTable.decode(ByteArray(0), 0xb8) + AppComponentHolder.getString(StringResources.app_name) + StringTable.decode(ByteArray(0), 0x17) + AppProxy.channel
    Router.openPage(null, Router.NavParams(issueContact, StringTable.decode(ByteArray(0), 0x56), StringDecoder.decode(ByteArray(0), 0x65)))
}

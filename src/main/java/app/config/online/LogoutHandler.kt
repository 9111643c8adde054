/*
 * Starts a session job and logs one fixed decoded tag; the passed entity is never read.
 */
package app.config.online

import app.repo.kv.KvEntity
import app.util.text.codec.strings.StringCodec

object LogoutHandler : (KvEntity) -> Unit {

    override fun invoke(entity: KvEntity) {
        val job = SessionManager.startSessionJob()
        val tag = StringCodec.decode(byteArrayOf(), 31)
        job.log(tag)
    }
}

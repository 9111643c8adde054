package app.config.online

import app.ads.config.remote.EventDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import codec.runtime.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object OnlineConfigFetcher {

    suspend fun fetch(itemState: SessionCheckHandler) {
        itemState.ref.element?.join()
        val error = OnlineConfigRepository.configMode()
        val logger = SessionManager.startSessionJob()
        val builder = StringBuilder(StringDecoder.decode(byteArrayOf(), 145))
        logger.log(
            builder.append(error).append(')').toString()
        )
        if (error != ByteStringDecoder.decode(byteArrayOf(), 142)) {
            EventDispatcher.broadcast(
                StringDecoder.decode(byteArrayOf(), 224),
                EventData.of(ByteStringDecoder.decode(byteArrayOf(), 208))
            )
            return
        }
        withContext<Unit>(Dispatchers.IO) {
            SessionManager.storeSession(SessionManager.emptySession)
        }
        EventDispatcher.broadcast(
            ByteStringDecoder.decode(byteArrayOf(), 96),
            EventData.of(ByteStringDecoder.decode(byteArrayOf(), 151))
        )
    }
}

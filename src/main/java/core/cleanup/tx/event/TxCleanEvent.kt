package core.cleanup.tx.event

import app.media.model.Category

/** Posted on the EventBus when a chat-app file category changes: the clean page puts it on the tag of that type. */
class TxCleanEvent(val type: Int, val value: Category)

package app.repo.kv

/** The server's answer to a posted record: its body as text. */
class KvEntity(val body: String)

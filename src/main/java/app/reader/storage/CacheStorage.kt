package app.reader.storage

/** The lottery page's local store; its one caller here only makes and holds it (no member of it is called). */
class CacheStorage

package app.scenes.media.storage.scan.query

/** The cache-file scanner (priority 1) that the phone speed-up scene runs, as the lag speed-up scene does. */
typealias FileScanner = app.scenes.clean.task.scan.query.CacheScanner

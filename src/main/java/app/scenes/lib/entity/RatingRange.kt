package app.scenes.lib.entity

typealias RatingRange = app.media.config.IntRange

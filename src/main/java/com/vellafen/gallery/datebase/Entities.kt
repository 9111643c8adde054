package com.vellafen.gallery.datebase

typealias ItemEntity = app.core.gallery.db.entity.MediaItem

typealias FileEntity = app.core.gallery.db.entity.MediaItem

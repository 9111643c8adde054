package com.vellafen.datalib.core.entity

/** The home page's lists as the repository returns them. */
typealias HomeData = app.download.model.ItemGroup

package app.base

typealias PageContext = android.content.Context

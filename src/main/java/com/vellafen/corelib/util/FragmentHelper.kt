package com.vellafen.corelib.util

/** The fragment helper under the name the home page imports. */
typealias FragmentHelper = app.storage.FragmentHelper

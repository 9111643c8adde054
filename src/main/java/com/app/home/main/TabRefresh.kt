package com.app.home.main

import android.app.Activity

/** Bus payload: the page of the first tab should refresh. */
class PrimaryTabRefresh(val activity: Activity)

/** Bus payload: the page of the second tab should refresh. */
class SecondaryTabRefresh(val activity: Activity)

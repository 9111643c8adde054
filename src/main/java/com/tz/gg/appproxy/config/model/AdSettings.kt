package com.tz.gg.appproxy.config.model

/** The ad settings, as the console's ad-status row prints them. */
class AdSettings

package app.navigation

import app.ads.config.remote.response.ad.AdConfig2.AdChannel
import app.base.PageContext

internal class NavigationTarget(
    val route: PageContext,
    val options: AdChannel?
)

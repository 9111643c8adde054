package app.splash.ad

import app.scaffold.lib.core.ui.page.console.ConsoleFragment

class SplashAdHelper : ConsoleFragment()

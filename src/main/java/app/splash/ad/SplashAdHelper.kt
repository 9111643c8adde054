/*
 * Declares a subclass of ConsoleFragment that adds no members of its own.
 */
package app.splash.ad

import app.ui.fragment.console.ConsoleFragment

class SplashAdHelper : ConsoleFragment()

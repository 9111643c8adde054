/*
 * Names the splash ad module's Boolean resumer type for this package.
 */
package com.feature.scenes.ui.scene.step.callback

typealias BooleanResumerHolder = app.splash.ad.BooleanResumer<Boolean>

/*
 * Makes the arch module's AppInjector usable under this package name.
 */
package com.base.lib.core.di.holder

typealias AppInjector = app.base.core.common.arch.di.AppInjector

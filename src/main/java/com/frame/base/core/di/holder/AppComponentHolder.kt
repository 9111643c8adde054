/*
 * Exposes the core DI AppComponentHolder under this package name.
 */
package com.frame.base.core.di.holder

typealias AppComponentHolder = app.core.di.AppComponentHolder

/*
 * Combines the debug console's version-info item with the ARouter provider contract, so one
 * implementation serves both.
 */
package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import app.tools.kit.debug.panel.console.ConsoleFragment

interface ToolInterceptor : ConsoleFragment.VersionInfoItem, IProvider

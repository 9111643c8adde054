/*
 * A marker interface: an ARouter IProvider with nothing added.
 */
package app.base.lib.core.nav.service

import com.alibaba.android.arouter.facade.template.IProvider

interface NavService : IProvider

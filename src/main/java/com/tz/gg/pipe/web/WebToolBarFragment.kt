/*
 * Sets a toolbar's title from navigation parameters, which are stored as an extra on the current
 * foreground activity, and makes its navigation button finish the hosting activity. The parameters
 * are read once, in onActivityCreated, under a key string returned by a helper call; when that
 * lookup yields null, the toolbar keeps its layout defaults.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ui.core.common.fragment.BaseFragment
import app.base.ui.core.common.lifecycle.ForegroundTracker
import app.module.common.pipe.databinding.WebToolbarBinding
import app.download.web.Router
import app.util.state.view.helper.extra.StateViewHelper
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseFragment<WebToolbarBinding>() {
    /**
     * Stays empty unless onActivityCreated finds parameters.
     */
    var title = ""

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): WebToolbarBinding {
        return WebToolbarBinding.inflate(inflater, group, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The elvis return ends the method on a null extra, leaving title and the listener unset.
        val params = StateViewHelper.getExtra(
            ForegroundTracker.tracker(),
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 43)
        ) as Router.NavParams? ?: return
        title = params.title
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

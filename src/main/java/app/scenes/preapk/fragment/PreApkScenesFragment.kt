package app.scenes.preapk.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.battery.scenes.popup.CacheFragment
import app.data.dao.AppItem
import app.poll.task.PermissionController
import app.scenes.adapter.PreApkAdapter
import com.app.core.scenes.ui.databinding.NfFragmentScenesPreApkBinding
import base.ui.BaseFragment
import app.media.model.AttachCallback
import com.drakeet.multitype.MultiTypeAdapter
import com.secure.reflect.call.ReflectionHelper
import com.secure.text.codec.impl.StringCipher
import com.tz.gg.zz.utils.FingerHelper
import oO0oo0o0.oooO00o0.oOo00O0

class PreApkScenesFragment : BaseFragment() {

    companion object {
        init {
            oOo00O0.ooOO0O0O(byteArrayOf(), 5)
        }
    }

    var fragmentCallback: AttachCallback<Fragment, Boolean>? = null
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PermissionController::class.java)
    }

    var fingerHelperView: View? = null
    val fingerHelper by lazy {
        FingerHelper(
            StringCipher.decode(byteArrayOf(), 243),
            StringCipher.decode(byteArrayOf(), 127),
            true,
            this
        )
    }

    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(Any::class, PreApkAdapter())
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return NfFragmentScenesPreApkBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFromParent(fingerHelperView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val scenes = viewModel.settings
        if (scenes !is CacheFragment) {
            fragmentCallback?.onAttached(this, false)
            fragmentCallback = null
        } else {
            (binding as NfFragmentScenesPreApkBinding).tvTitle.text = viewModel.settings.getScene().title
            (binding as NfFragmentScenesPreApkBinding).tvDesc.text = viewModel.settings.getScene().description
            (binding as NfFragmentScenesPreApkBinding).btnAction.text = viewModel.settings.getScene().hint
            val actionButton: View = (binding as NfFragmentScenesPreApkBinding).btnAction
            if (actionButton.isLaidOut && !actionButton.isLayoutRequested) {
                if (isVisible) {
                    fingerHelperView = fingerHelper.showFinger(
                        (binding as NfFragmentScenesPreApkBinding).rootView,
                        (binding as NfFragmentScenesPreApkBinding).btnAction,
                        size = 130f
                    )
                }
            } else {
                actionButton.addOnLayoutChangeListener(LayoutChangeListener(this))
            }
            val entries = scenes.entries
            if (entries != null) {
                val recyclerView = (binding as NfFragmentScenesPreApkBinding).rvApps
                if (ReflectionHelper.call(byteArrayOf(), 183, recyclerView) == null) {
                    (binding as NfFragmentScenesPreApkBinding).rvApps.adapter = adapter
                }
                // Shows at most the first four entries
                adapter.items = if (entries.size >= 4) entries.subList(0, 4) else entries
                adapter.notifyDataSetChanged()
            }
        }
        (binding as NfFragmentScenesPreApkBinding).rvApps.layoutManager = GridLayoutManager(requireContext(), 4)
        (binding as NfFragmentScenesPreApkBinding).btnAction.setOnClickListener(ClickListener(this))
    }
}

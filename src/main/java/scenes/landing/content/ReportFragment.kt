/*
 * Shows the name of the first selected scene on a landing page and opens that scene when the name
 * is tapped. It reads the scene from the activity-scoped ScenesViewModel shared with NewsFragment
 * and captures the id once in initView, so later selection changes do not alter what a tap opens.
 */
package scenes.landing.content

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.base.binding.BaseLandingViewModel
import app.base.binding.BaseVmBindingFragment
import app.lib.scenes.R
import app.lib.scenes.databinding.ScenesFragmentLandingContentReportBinding
import app.storage4.EventReporter
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class ReportFragment : BaseVmBindingFragment<ViewDataBinding, BaseLandingViewModel>() {
    override val layoutId: Int
        get() = R.layout.scenes_fragment_landing_content_report

    override fun getViewModel(): BaseLandingViewModel {
        val viewModelStoreOwner: ViewModelStoreOwner = requireActivity()
        return ViewModelProvider(viewModelStoreOwner, ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun initView() {
        // A null list leaves id1 null, so the text is set to null and a tap does nothing; a
        // non-null list must hold at least one id for get(0).
        val id1 = (mModel as ScenesViewModel).getScene().refreshSelectedIds()?.get(0)
        (mBinding as ScenesFragmentLandingContentReportBinding).sceneNameText
            .setText(id1?.run { (mModel as ScenesViewModel).getScene().getSceneName(this) })
        (mBinding as ScenesFragmentLandingContentReportBinding).sceneNameText.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Only id 19 reports a session, and it does so before the scene opens.
                    if (id1 == 19) {
                        EventReporter.reportSession()
                    }
                    // With a null id the click is ignored.
                    id1?.let {
                        ScenesManager.getInstance().openScene(requireContext(), it)
                    }
                }
            }
        )
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows one batch of tasks from a view model shared at activity scope: each emitted batch sets the
 * title, shows or hides the link text and refills a vertical list of task rows. initView installs
 * the layout manager, and the observer attaches the adapter on the first non-null batch.
 */
package app.ui.task

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.binding.BaseVmBindingFragment
import com.app.scenes.R
import app.media.config.Batch
import app.media.config.Task
import com.app.scenes.databinding.TaskBinding
import app.cleanup.ui.detail.adapters.TaskAdapter
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter

class TaskFragment : BaseVmBindingFragment<TaskBinding, ScenesViewModel>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    //itemAdapter
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(Task::class, TaskAdapter())
        }
    }
    private val adapter by adapterLazy

    override val layoutId: Int
        get() = R.layout.scenes_fragment_task
    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance and
     * its data.
     */
    override fun getViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initObserver() {
        super.initObserver()
        mModel.sceneListLiveData.observe(viewLifecycleOwner, object : Observer<Batch?> {

            override fun onChanged(batch: Batch?) {
                // A null batch is ignored, so the last content stays on screen.
                batch?.run {
                    (mBinding as TaskBinding).titleView.text = title
                    // An empty url hides the view with GONE, so it takes no space in the layout.
                    if (url.isEmpty()) {
                        (mBinding as TaskBinding).urlView.visibility = View.GONE
                    } else {
                        (mBinding as TaskBinding).urlView.text = url
                        (mBinding as TaskBinding).urlView.visibility = View.VISIBLE
                    }

                    val items = this?.items
                    if ((mBinding as TaskBinding).recyclerView.adapter == null) {
                        (mBinding as TaskBinding).recyclerView.adapter = adapter
                    }

                    // A null item list clears the rows, and every batch redraws the whole list.
                    adapter.items = items ?: emptyList()
                    adapter.notifyDataSetChanged()
                }

            }

        })
    }

    override fun initView() {
        (mBinding as TaskBinding).recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

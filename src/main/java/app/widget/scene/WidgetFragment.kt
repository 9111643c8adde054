/*
 * Guides the user to a desktop widget, then calls showScenesDialog, which reports -2 to a
 * BtnInterfaceObserver and commits a transaction for this fragment on the parent FragmentManager.
 * Once the activity is created, a coroutine checks MemoryWidgetHelper. If the widget already
 * exists, the dialog is shown at once. Otherwise it requests pinning, starts MemoryWidgetScheduler
 * if the widget then appears, sets pendingShow, and shows the dialog after 3000 ms on viewScope.
 * onResume also calls showScenesDialog while pendingShow is set.
 */
package app.widget.scene

import android.os.Bundle
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import java.util.concurrent.atomic.AtomicBoolean
import OO0OOO0.oOo00O0.OOO0O0
import oO0oo0o0.o0OOOoOo.ooOooo0o.oOo00O0
import app.core.base.fragment.BaseBindingFragment
import app.widget.memory.MemoryWidgetHelper
import app.widget.memory.MemoryWidgetScheduler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 环境桌面组件的引导 Fragment。
 * 检查桌面组件是否已添加，未添加时先请求固定组件，然后调用 [showScenesDialog]。
 *
 * Checks whether the desktop widget exists; if not, requests pinning it,
 * then calls [showScenesDialog].
 */
class WidgetFragment : BaseBindingFragment() {

    // 延迟创建按钮观察者
    private val btnObserver by lazy { BtnInterfaceObserver(this) }

    /**
     * 以 -2 通知 [BtnInterfaceObserver]，
     * 然后在父 FragmentManager 中对自身提交事务。
     */
    fun showScenesDialog() {
        btnObserver.notifyResult(-2)
        val transaction = oOo00O0(parentFragmentManager)
        transaction.oOOoOOo(this)
        transaction.o0ooo00O()
    }

    override fun getLayoutRes() = 0

    override fun initLayout() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 在 Fragment 作用域中启动协程
        scope.launch(OOO0O0.oOo00O0_4) {
            // 第一步：检查桌面组件是否已添加
            if (MemoryWidgetHelper.isWidgetAdded(requireActivity())) {
                // 组件已存在，直接显示场景选择对话框
                showScenesDialog()
                // Returning here skips the pin request, pendingShow and the delayed call.
                return@launch
            }

            // 第二步：组件不存在，尝试请求固定（创建）桌面组件
            requireActivity().let { activity ->
                if (!MemoryWidgetHelper.isWidgetAdded(activity)) {
                    // Presence is checked again right after the request; if the widget is not
                    // there yet, the scheduler stays untouched.
                    MemoryWidgetHelper.requestPinWidget(activity)
                    // 如果固定后组件已出现，初始化组件定时更新工作
                    if (MemoryWidgetHelper.isWidgetAdded(activity)) {
                        MemoryWidgetScheduler.workEnabled = true
                        // A delay of 0L queues the first update for immediate work.
                        MemoryWidgetScheduler.enqueueUpdate(activity, 0L)
                    }
                }
            }

            // 标记待显示状态：组件可能不会立即出现，onResume 时再尝试显示
            pendingShow.set(true)

            // 启动延迟任务：3 秒后显示场景选择对话框
            viewScope.launch {
                // 3 * 1000L is 3000 ms.
                delay(3 * 1000L)
                showScenesDialog()
            }
        }
    }

    // 待显示标志：标记是否有等待显示的场景选择对话框
    private val pendingShow = AtomicBoolean(false)

    override fun onResume() {
        super.onResume()
        // 当 Activity 返回前台时，检查是否有待显示的场景选择对话框
        if (pendingShow.get()) {
            // pendingShow is never reset in this class, so every resume after it is set calls
            // showScenesDialog again.
            showScenesDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val START_INDEX = 0
    }
}

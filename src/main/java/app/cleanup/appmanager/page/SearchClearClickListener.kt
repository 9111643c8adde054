/*
 * Handles a tap on the search clear control by animating an integer pixel value from 333 dp down
 * to 120 dp over 400 ms, fed to SearchBoxUpdateListener on each frame. SearchBoxAnimatorListener
 * receives the reset callback, which empties and unfocuses the input, restores the label and
 * search button, hides the close button and closes the keyboard.
 */
package app.cleanup.appmanager.page

import android.animation.ValueAnimator
import android.view.View
import app.core.di.AppComponentHolder as ComponentHolder
import cleanup.appmanager.AppManagerActivity

class SearchClearClickListener(val searchBox: AppManagerActivity) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        // 交给动画监听器执行的回调：恢复搜索栏的初始状态
        val onAnimationFinished: () -> Unit = {
            searchBox.searchEdit.clearFocus()  // 清除输入框焦点
            searchBox.searchEdit.setText("")
            searchBox.middleText.visibility = View.VISIBLE  // 显示文字
            searchBox.searchCloseButton.visibility = View.GONE  // 隐藏关闭按钮
            searchBox.searchButton.visibility = View.VISIBLE  // 显示搜索按钮
            searchBox.hideSoftInput(searchBox.window?.peekDecorView()?.windowToken)  // 隐藏软键盘
        }
        // dp 转 px
        val startValue = (ComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 333.0f + 0.5f).toInt()
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.0, 120 dp gives
        // 240 px and 333 dp gives 666 px.
        val endValue = (ComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 120.0f + 0.5f).toInt()
        val animator = ValueAnimator.ofInt(startValue, endValue).setDuration(400L)
        animator.addUpdateListener(SearchBoxUpdateListener(searchBox))
        animator.addListener(SearchBoxAnimatorListener(onAnimationFinished))
        animator.start()
    }
}

/*
 * Receives a tab's load result and switches the owning BaseTabFragment between an embedded child
 * fragment and its tab container. The type parameter T is not used by accept.
 */
package app.ui.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.crash.FragmentNavigator
import app.media.model.ResultCallback2
import app.media.model.TaggedValue

        /**
         * 回调接收器
         */
        class TabResultConsumer<T>(
            private val tabFragment: BaseTabFragment
        ) : ResultCallback2<TaggedValue<*>> {


            override fun accept(t: TaggedValue<*>) {
                // A null payload takes the else branch; a non-null payload that is not a Fragment
                // throws ClassCastException here.
                val fragment = t.payload as Fragment?
                if (fragment != null) {
                    // 显示到此 fragment
                    tabFragment.binding.tabContainer.visibility = View.GONE

                    // 添加或显示对应的 fragment
                    FragmentNavigator.showFragment(
                        tabFragment.childFragmentManager,
                        fragment,
                        tabFragment.binding.fragmentContainer.id,
                        ""
                    )
                } else {
                    // With no fragment, the container is restored, emptyView hidden, and the label
                    // shown in emptyText, or an empty string when label is null.
                    tabFragment.showTabContainer()
                    tabFragment.binding.emptyView.visibility = View.GONE
                    tabFragment.binding.emptyText.text = t.label ?: ""
                }
            }
        }

package app.fullscreen

import com.alibaba.android.arouter.facade.annotation.Route
import com.ui.common.core.kit.activity.BaseContainerActivity

/**
 * 全屏Activity容器
 */
@Route(path = "/app/page/fullscreen/container")
class FullscreenContainerActivity: BaseContainerActivity() {
}

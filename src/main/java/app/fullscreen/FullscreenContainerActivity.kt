package app.fullscreen

import com.alibaba.android.arouter.facade.annotation.Route
import app.container.ContainerActivity

/**
 * 全屏Activity容器
 */
@Route(path = "/app/page/fullscreen/container")
class FullscreenContainerActivity: ContainerActivity() {
}

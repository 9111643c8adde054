package app.scene

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.poll.task.PermissionController
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import core.common.kit.app.base.util.ComponentHolder
import core.feature.host.page.config.PageKeys
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.scene.registry.SceneModule

/**
 * Shows [page] for [module] in the popup host (`AppModel`), as the popup flow hands them over. The page-id extra
 * (its key is hidden, "") is taken once per id, so each test gives its own [pageId]. The pages' animation assets are
 * hidden, so their loads fail: Lottie's loads are held meanwhile (one that ends before its listener is added, or a
 * cached one, would report the failure at once).
 */
fun showInPopupHost(page: Fragment, module: SceneModule, pageId: String) {
    LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    val lottieExecutor = LottieTask.EXECUTOR
    LottieTask.EXECUTOR = java.util.concurrent.Executor { }
    ComponentHolder.getInstance().put(PageKeys.KEY_FRAGMENT, page)
    val controller = Robolectric.buildActivity(app.model2.AppModel::class.java,
        Intent(RuntimeEnvironment.getApplication(), app.model2.AppModel::class.java).putExtra("", pageId)).create()
    ViewModelProvider(controller.get()).get(PermissionController::class.java).settings = module
    try {
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
    } finally {
        LottieTask.EXECUTOR = lottieExecutor
    }
}

package ads.fragment.load

import framework.core.runtime.support.log.AppLog

/** The loader that puts the ad pages of a flow on screen (AdFragmentLoader's host): its log, under its tag. */
class AdLoader(tag: String) {
    val logger: AppLog.Logger = AppLog.tag(tag)
}

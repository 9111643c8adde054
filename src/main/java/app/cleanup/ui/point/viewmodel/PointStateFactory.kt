/*
 * Returns a new ApiHolder on each call and serves as PointViewModel's lazy initializer.
 */
package app.cleanup.ui.point.viewmodel

import app.net.api.ApiHolder

object PointStateFactory : () -> ApiHolder {
    override fun invoke(): ApiHolder {
        return ApiHolder()
    }
}

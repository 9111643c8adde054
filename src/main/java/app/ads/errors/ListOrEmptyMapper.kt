/*
 * RxJava mapper that unwraps an ApiResponse's ItemStatus list, or returns an empty list when data
 * is null.
 */
package app.ads.errors

import io.reactivex.rxjava3.functions.Function

object ListOrEmptyMapper : Function<ApiResponse<List<ItemStatus>>, List<ItemStatus>> {
    override fun apply(response: ApiResponse<List<ItemStatus>>): List<ItemStatus> {
        return response.data?:listOf<ItemStatus>()
    }
}

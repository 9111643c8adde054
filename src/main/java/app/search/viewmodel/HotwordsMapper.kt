/*
 * Reduces a resource holding a list of hotwords to one holding only the first word, and is used as
 * the map step for LiveData.
 */
package app.search.viewmodel

import androidx.arch.core.util.Function
import app.base.core.common.arch.resource.Resource

internal class HotwordsMapper : Function<Resource<List<SearchHotword>>, Resource<SearchHotword>> {
    override fun apply(resource: Resource<List<SearchHotword>>?): Resource<SearchHotword> {
        return when {
            resource == null -> Resource.ErrorResource("", SearchHotword())
            // A success with a null or empty list falls through to the else branch and becomes an
            // error with an empty hotword.
            resource.isSuccess() && !resource.data.isNullOrEmpty() -> Resource.SuccessResource(resource.data!!.first())
            resource.isLoading() -> Resource.ProgressResource(SearchHotword())
            else -> Resource.ErrorResource("", SearchHotword())
        }
    }

}

package app.search.viewmodel

import androidx.arch.core.util.Function
import common.core.ui.data.Resource

internal class HotwordsMapper : Function<Resource<List<SearchHotword>>, Resource<SearchHotword>> {
    override fun apply(resource: Resource<List<SearchHotword>>?): Resource<SearchHotword> {
        return when {
            resource == null -> Resource.Error("", SearchHotword())
            resource.isSuccess() && !resource.data.isNullOrEmpty() -> Resource.Success(resource.data!!.first())
            resource.isLoading() -> Resource.Loading(SearchHotword())
            else -> Resource.Error("", SearchHotword())
        }
    }

}

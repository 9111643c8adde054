/*
 * Loads hot words through the view model on the OOO0O0.oooOOooO context and publishes them to
 * viewModel.hotwords as a success or error resource.
 */
package app.search.viewmodel

import OO0OOO0.oOo00O0.OOO0O0
import app.common.util.text.codec.StringDecoder
import app.base.core.common.arch.resource.Resource.ErrorResource
import app.base.core.common.arch.resource.Resource.SuccessResource
import kotlinx.coroutines.withContext

class LoadSearchResults(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        // Any exception becomes null, which marks failure; a null or empty fetch instead yields an
        // empty list and still counts as success.
        val hotspot = try {
            withContext(OOO0O0.oooOOooO) { 
                // at most ten hot words are shown
                viewModel.fetchHotwords()?.takeIf { it.isNotEmpty() }?.let { if (it.size > 10) it.subList(0, 10) else it } ?: emptyList()
            }
        } catch (e: Exception) {
            null
        }

        if (hotspot != null) {
            // A new ArrayList copies the items, so a subList view is not stored.
            viewModel.hotwords.value = SuccessResource(ArrayList(hotspot))
        } else {
            // an earlier successful result is kept when loading fails
            if (viewModel.hotwords.getStoredItem()?.isSuccess() != true) {
                viewModel.hotwords.value = ErrorResource(StringDecoder.decode(byteArrayOf(), 62), ArrayList())
            }
        }
    }
}

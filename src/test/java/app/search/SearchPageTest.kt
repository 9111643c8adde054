/*
 * Checks that the search page's view model loads hot words from the cache store and keeps the
 * first ten of the twelve saved. It also checks that searching one of them puts a result page
 * showing that word into the page's container.
 */
package app.search

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.search.viewmodel.LoadSearchResults
import app.search.viewmodel.SearchViewModel
import app.search.viewmodel.api.HotwordDto
import com.google.gson.Gson
import common.core.cache.db.CacheStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchPageTest {

    @Test
    fun showsAtMostTenCachedHotWordsAndSearchesTheChosenOne() {
        val page = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        // The model comes from the activity's own ViewModelProvider, so the test and the page
        // share one instance and search results land in that page.
        val model = ViewModelProvider(page)[SearchViewModel::class.java]
        // Words fetched less than an hour ago are used as they are (the cache key is a hidden string, "" here).
        CacheStoreProvider.get().save("", Gson().toJson((1..12).map { HotwordDto("word$it") }))

        // LoadSearchResults is invoked as a function, and runBlocking waits for the suspending
        // load before hotwords is read. Twelve cached words come back as word1 to word10, in their
        // saved order.
        runBlocking { LoadSearchResults(model)() }
        val words = model.hotwords.value!!.data!!
        assertEquals((1..10).map { "word$it" }, words.map { it.word })

        // words[2] is the third entry, word3. The fragment placed in containerId has a TextView as
        // its root view, and its text is the chosen word.
        model.search(words[2].word, page)
        val result = page.supportFragmentManager.findFragmentById(page.containerId)!!.view as TextView
        assertEquals("word3", result.text.toString())
    }
}

/*
 * Game view model that loads a snapshot and a manifest from a lazily built PhraseRepository in
 * coroutines and publishes them to observable holders. submitAnswer checks the chosen label's name
 * against the manifest title and updates the hit or miss count, then calls finish. finish may post
 * a mode and wait 300 ms, and it reloads the manifest and bumps counterLiveData only while
 * isInitialized is true. currentLabel finds the label whose name matches the manifest title.
 */
package app.phrase.viewmodel

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.animation.base.BaseViewModel
import app.core.holder.AppHolder
import app.phrase.data.GameCallback
import app.phrase.data.PhraseRepository
import app.phrase.data.PhraseUiState
import app.snapshot.model.Label
import app.snapshot.model.Manifest
import app.snapshot.model.Snapshot
import app.snapshot.model.Tag
import com.mc.cpyr.lib_common.dialog.GameAwardType
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2

class PhraseViewModel : BaseViewModel(), GameCallback {

    /**
     * Read inside coroutines launched by finish; when false, finish stops before reloading the
     * manifest or bumping the counter.
     */
    @Volatile
    var isInitialized = false
    /**
     * Built on first access through component, which the init block triggers at once.
     */
    private val componentLazy = lazy(object : () -> PhraseRepository {
        override fun invoke(): PhraseRepository {
            return PhraseRepository()
        }
    })
    var enabled: Boolean = false
    val eventLiveData: o0ooO0O0_2<Tag> = o0ooO0O0_2()
    val itemsLiveData: o0ooO0O0_2<Snapshot> = o0ooO0O0_2()
    val modeLiveData: o0ooO0O0_2<Int> = o0ooO0O0_2()

    /**
     * Builds the UI state on first use and points its viewModel back at this instance.
     */
    val modelLazy: Lazy<PhraseUiState> = lazy(object : Function0<PhraseUiState> {
        override fun invoke(): PhraseUiState {
            return PhraseUiState().apply {
                viewModel = this@PhraseViewModel
            }
        }
    })
    val resultLiveData: o0ooO0O0_2<Manifest> = o0ooO0O0_2()

    /**
     * In the first coroutine, prepare completes before loadSnapshot runs; the manifest load is a
     * separate launch and is not ordered against it.
     */
    init {
        launch {
            component.source().prepare()
            itemsLiveData.oO0oo0o0(component.loadSnapshot())
        }
        loadManifest()
    }

    private fun loadManifest() {
        launch {
            resultLiveData.oO0oo0o0(component.loadManifest())
        }
    }

    // Label of the loaded manifest whose name equals the manifest's title
    fun currentLabel(): Label? {
        val manifest = resultLiveData.o0ooo00O()
        if (manifest == null) {
            Log.i(
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 93),
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 93)
            )
            return null
        } else {
            // The first label whose name equals the title wins; if none matches, the method
            // returns null.
            for (label in manifest.labels) {
                if (label.name == manifest.title) {
                    return label
                }
            }
        }
        return null
    }

    val component: PhraseRepository
        get() {
            return componentLazy.value
        }
    /**
     * Starts at 0; each completed reload in finish adds one, and a null read counts as 0.
     */
    val counterLiveData = o0ooO0O0_2<Int>(0)

    override fun finish(delay: Float) {
        Log.i(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 240),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 208) + isInitialized +
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 74) + delay
        )
        launch {
            // With delay > 0 the mode is posted before the isInitialized check: 1 when
            // initialized, 2 otherwise, so finish(1f) after a miss posts 2 and then stops.
            if (delay > 0) {
                modeLiveData.oO0oo0o0(if (isInitialized) 1 else 2)
                kotlinx.coroutines.delay(300L)
            }
            if (!isInitialized) return@launch
            loadManifest()
            counterLiveData.oO0oo0o0((counterLiveData.o0ooo00O() ?: 0) + 1)
        }
    }

    override fun onGameAward(f: Float, i: Int, type: GameAwardType) {
        val tag = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 217)
        val builder = StringBuilder()
        builder.append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 133))
        builder.append(f)
        oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.o00OO0(byteArrayOf(), 133, builder, i)
        Log.i(
            tag,
            builder.append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 139))
                .append(type).toString()
        )
    }

    fun showToast(msg: String) {
        Toast.makeText(AppHolder.baseAppComponent.context(), msg, Toast.LENGTH_SHORT).show()
    }

    val awardHelper by lazy { PhraseAwardHelper() }

    fun findMatchingItem(): Label? = currentLabel()

    /**
     * Stats and checkpoint go to the repository before the snapshot is republished.
     */
    suspend fun saveState(state: Snapshot) {
        component.setError(state.stats)
        component.setResult(state.checkpoint)
        itemsLiveData.oO0oo0o0(state)
    }

    // a right answer counts toward the award and brings the next puzzle; a wrong one lets the player choose again
    suspend fun submitAnswer(tag: Tag, label: Label, activity: FragmentActivity) {
        // Falls back to a fresh repository snapshot when none has been published yet.
        val state = itemsLiveData.o0ooo00O() ?: component.loadSnapshot()
        if (label.name == resultLiveData.o0ooo00O()?.title) {
            state.stats.hits++
            saveState(state)
        } else {
            state.stats.misses++
            isInitialized = false
        }
        // Runs on both branches with delay 1, so the mode post and the 300 ms pause always happen.
        finish(1f)
    }
}

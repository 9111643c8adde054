package app.phrase.data

import app.page.dao.PageDao
import app.snapshot.model.Checkpoint
import app.snapshot.model.Manifest
import app.snapshot.model.Snapshot
import app.snapshot.model.TimedCounters
import app.core.holder.AppHolder
import net.qandroidxh.mffctsccl.R
import data.model.Record
import data.source.RecordDataSource
import data.source.RecordListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhraseRepository(
    // the phrase database's name, asset and queries are hidden in this copy: the shipped idiom list is read instead
    private val dao: PageDao = PhraseListDao(
        AppHolder.baseAppComponent.context().resources.getStringArray(R.array.game_phrase_idioms).asList()
    )
) : RecordDataSource, RecordListener {
    private var checkpoint = Checkpoint()
    private var counters = TimedCounters()

    fun phraseDao(): RecordDataSource = this

    fun source(): PhraseRepository = this

    suspend fun prepare() {
        if (counters.hits >= counters.limit) clear()
    }

    suspend fun loadSnapshot(): Snapshot = Snapshot(getError(), getResult())

    suspend fun loadManifest(): Manifest = withContext(Dispatchers.IO) { PhraseDataLoader(this@PhraseRepository).load() }

    fun charAt(record: Record, index: Int): String = record.count[index].toString()

    override suspend fun syncRecord(key: String, value: String): Boolean =
        withContext(Dispatchers.IO) { dao.selectRecord(key, value) != null }

    override fun loadRecord(): Record? = dao.firstRecord()

    override fun loadList(code: Int, text: String, size: Int, value: Float): List<String> = dao.queryList(text, size)

    // a phrase holding [first] at position [code] of its four characters, other than [second]
    override fun findRecord(code: Int, first: String, second: String, value: Float): Record? =
        dao.queryRecord("_".repeat(code) + first + "_".repeat(3 - code), second)

    override fun setResult(result: Checkpoint) { checkpoint = result }

    override fun setError(error: TimedCounters) { counters = error }

    override fun clear() {
        checkpoint = Checkpoint()
        counters = TimedCounters()
    }

    override fun getError(): TimedCounters = counters

    override fun getResult(): Checkpoint = checkpoint
}

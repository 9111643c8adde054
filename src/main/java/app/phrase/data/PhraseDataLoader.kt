/*
 * Builds the data for one round of a 4x4 phrase grid by retrying random picks until the repository
 * yields two phrases that cross at one shared character. load picks a column and a row, loads one
 * phrase, takes its character at the row index, then asks the DAO for a second phrase holding that
 * character at the column index. If either lookup returns null, the loop starts over. The grid
 * then puts the second phrase along the chosen row and the first phrase down the chosen column.
 * Candidate labels come from a DAO list, with the shared character inserted at a random position.
 */
package app.phrase.data

import android.util.Log
import app.snapshot.model.Label
import app.snapshot.model.Manifest
import app.snapshot.model.Tag
import com.textguard.builder.core.StringBuilderDecoder
import com.textguard.cipher.core.impl.TextDecoder
import kotlin.random.Random
import textcodec.runtime.StringDecoder

/**
 * 游戏 Manifest 数据加载器。
 *
 * 流水线：
 *  1) 随机选取 4x4 表格的答案列号/行号。
 *  2) 随机读取一个成语，取出它在该行上的字，再读取在该列上含有这个字的另一个成语。
 *  3) 组装出 16 个格子与候选词。
 */
class PhraseDataLoader(
    private val repository: PhraseRepository
) {

    /**
     * 生成单局游戏所需的 [Manifest] 数据。
     *
     * - 该方法会自动重入直到拿到合法成语对，避免返回空数据。
     */
    fun load(): Manifest {
        while (true) {
            // 随机选取答案所在的列和行
            val col = (0 until 4).random(Random)
            // Both indices fall in 0..3 and pick the crossing cell of the grid.
            val row = (0 until 4).random(Random)
            val logTag = StringDecoder.decode(byteArrayOf(), 204)
            val builder = StringBuilder()
            StringBuilderDecoder.appendPrefixedInt(byteArrayOf(), 64, builder, col)
            StringBuilderDecoder.appendSeparatedInt(byteArrayOf(), 104, builder, row)
            Log.i(logTag, builder.append(StringDecoder.decode(byteArrayOf(), 174)).append(1f).toString())
            //指定表格上的成语
            val oAosId = repository.phraseDao().loadRecord()
            Log.i(TextDecoder.decode(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 62) + oAosId)
            if(oAosId == null){
                Log.i(StringDecoder.decode(byteArrayOf(), 128),StringDecoder.decode(byteArrayOf(), 11))
                // The while loop has no retry limit, so load keeps drawing until the DAO returns a
                // record.
                continue
            }
            //取该成语在 row 位置上的字
            val oAcId = repository.charAt(oAosId, row)
            Log.i(StringDecoder.decode(byteArrayOf(), 91),TextDecoder.decode(byteArrayOf(), 118) + oAcId)
            //找一个在 col 位置上含有该字的另一个成语
            val acAosId = repository.phraseDao().findRecord(
                code = col,
                first = oAcId,
                second = oAosId.count,
                value = 1f
            )
            Log.i(TextDecoder.decode(byteArrayOf(), 26),TextDecoder.decode(byteArrayOf(), 41) + acAosId)
            // A missing crossing phrase discards this row and column pair, and the next pass draws
            // new ones.
            if(acAosId == null){
                Log.i(TextDecoder.decode(byteArrayOf(), 179),TextDecoder.decode(byteArrayOf(), 5))
                continue
            }
            //表格上的答案写在哪里
            val tableData: ArrayList<Tag> = ArrayList()
            // Cells are added row by row, so a cell's list index is irow*4+icol; for example,
            // row=1 and col=2 puts the crossing cell at index 6.
            for (irow in 0 until 4){
                for (icol in 0 until 4){
                    val data: Tag
                    // This cell holds the first phrase's character at row, which is oAcId, and it
                    // is the only Tag created with enabled set to true.
                    if(irow == row && icol == col){
                        data = Tag(label = repository.charAt(oAosId,irow),enabled = true)
                    }else if (irow == row){
                        data = Tag(label = repository.charAt(acAosId,icol))
                    }else if (icol == col){
                        data = Tag(label = repository.charAt(oAosId,irow))
                    }else{
                        // Cells outside the chosen row and column get a null label.
                        data = Tag(label = null)
                    }
                    tableData.add(data)
                }
            }
            //词条出现在哪里
            val acNames = repository.phraseDao().loadList(col,oAcId,3,1f)
            val acColLabels = ArrayList<Label>()

            if (acNames != null) {
                for (itemName in acNames){
                    val label = Label(
                        name = itemName
                    )
                    acColLabels.add(label)
                }
                // IntRange includes its upper bound, so with 3 names the index is one of 0..3, and
                // 3 appends the answer at the end.
                val index = IntRange(0,acNames.size).random(Random)
                val label = Label(
                    name = oAcId
                )
                acColLabels.add(index,label)
            }else{
                // A null list throws here instead of retrying, so the exception leaves load.
                throw NullPointerException(TextDecoder.decode(byteArrayOf(), 169))
            }
            val manifest = Manifest(
                rows = col,
                columns = row,
                header = oAosId,
                footer = acAosId,
                title = oAcId,
                tags = tableData,
                labels = acColLabels
            )
            return manifest
        }
    }
}

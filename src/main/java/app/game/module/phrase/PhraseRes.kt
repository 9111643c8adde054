/*
 * Re-exports two item layouts, four view ids and two icon pairs from the app module's R class, so
 * other code reads them through these three objects.
 */
package app.game.module.phrase

import net.qandroidxh.mffctsccl.R

object PhraseLayouts {
    val game_phrase_item_phrase = R.layout.game_phrase_item_phrase
    val game_phrase_item_phrase_answer = R.layout.game_phrase_item_phrase_answer
}

object PhraseIds {
    val item_phrase_iv = R.id.item_phrase_iv
    val item_phrase_tv = R.id.item_phrase_tv
    val item_phrase_answer_iv = R.id.item_phrase_answer_iv
    val item_phrase_answer_tv = R.id.item_phrase_answer_tv
}

/**
 * Two icon pairs, each with a _nor and a _sel form.
 */
object PhraseDrawables {
    val phrase_icon_answer_nor = R.drawable.phrase_icon_answer_nor
    val phrase_icon_answer_sel = R.drawable.phrase_icon_answer_sel
    val phrase_icon_text_nor = R.drawable.phrase_icon_text_nor
    val phrase_icon_text_sel = R.drawable.phrase_icon_text_sel
}

/*
 * Custom row view that finds its avatar and title after inflation. It shows an entry's name and
 * makes the avatar visible only for type 1.
 */
package com.app.module.mine.holder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.model.entry.TypedEntry
import net.qandroidxh.mffctsccl.R

/** Root view of a detail row (mine_item_menu_detail): the row itself, its avatar and its title. */
class MineDetailHolder(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val container: View get() = this
    lateinit var avatar: ImageView
    lateinit var title: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        avatar = findViewById(R.id.mine_menu_avatar)
        title = findViewById(R.id.mine_menu_title)
    }

    /**
     * Calling bind before inflation finishes throws, since avatar and title are still unset. For
     * example, type 1 shows the avatar, and type 2 hides it with GONE.
     */
    fun bind(typed: TypedEntry) {
        title.text = typed.name
        avatar.visibility = if (typed.type == 1) View.VISIBLE else View.GONE
    }
}

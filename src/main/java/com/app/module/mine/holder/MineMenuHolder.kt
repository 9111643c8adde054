/*
 * Row view that finds its badge and icon once inflation finishes and remembers the menu entry
 * bound to it.
 */
package com.app.module.mine.holder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.model.entry.EmptyKey
import net.qandroidxh.mffctsccl.R

/** Root view of the APK menu row (mine_item_menu_apk): its badge and god-of-wealth icon. */
class MineMenuHolder(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    lateinit var badge: View
    lateinit var godIcon: ImageView
    /**
     * Null until bind is called. bind only stores the entry and changes no view.
     */
    var menu: EmptyKey? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        badge = findViewById(R.id.mine_menu_badge)
        godIcon = findViewById(R.id.mine_menu_god_icon)
    }

    fun bind(menu: EmptyKey) {
        this.menu = menu
    }
}

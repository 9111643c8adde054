package app.ads.cpu.listener

import android.content.Context
import app.ui.tabs.model.ItemState
import app.ui.tabs.model.TabListener

class NewsFeedAdapter {
    /** What a news row's click needs: its context, its item and the tab listener told about the detail page. */
    class KeyHolder(
        @JvmField val context: Context,
        @JvmField val item: ItemState,
        @JvmField val listener: Lazy<TabListener?>
    )
}

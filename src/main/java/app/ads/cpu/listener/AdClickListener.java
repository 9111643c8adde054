/*
 * Handles a click on a feed item: opens the web screen with the item's name and target, then tells
 * the holder's listener the item was deselected. The web screen's outcome later reaches an
 * AdResultConsumer built on the same holder.
 */
package app.ads.cpu.listener;

import android.view.View;

import app.ui.tabs.model.ItemState;
import app.ui.tabs.model.TabListener;
import app.news.web.NewsWebActivity;

public final class AdClickListener implements View.OnClickListener {
  public final NewsFeedAdapter.KeyHolder holder;

  public AdClickListener(NewsFeedAdapter.KeyHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(final View v) {
    NewsFeedAdapter.KeyHolder holder = this.holder;
    ItemState item = holder.item;
    String name = item.getName();
    String webUrl = item.getTarget();
    // A null name or target becomes an empty string, so the launcher always receives non-null
    // text.
    NewsWebActivity.Launcher.startActivity(holder.context, name == null ? "" : name,
          webUrl != null ? webUrl : "", new AdResultConsumer(holder));
    // The listener is read from the holder at click time and may be unset, in which case the
    // callback is skipped.
    TabListener listener = (TabListener) holder.listener.getValue();
    if (listener != null) {
      listener.onDeselect(holder.context, holder.item);
    }
  }
}

/*
 * Receives the result passed back from the web screen opened on click, logs it, and tells the
 * holder's listener, if one is set, that the item is selected again.
 */
package app.ads.cpu.listener;

import app.ads.core.data.feed.LogCategory;
import app.ui.tabs.model.TabListener;
import app.media.model.ResultCallback2;
import app.util.text.codec.EncodedStrings;

public final class AdResultConsumer implements ResultCallback2 {
  public final NewsFeedAdapter.KeyHolder holder;

  public AdResultConsumer(NewsFeedAdapter.KeyHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void accept(final Object o) {
    NewsFeedAdapter.KeyHolder holder = this.holder;
    // Any object that is not a Boolean fails this cast; a null Boolean is concatenated into the
    // log text as "null".
    Boolean result = (Boolean) o;
    LogCategory.DEFAULT.log(EncodedStrings.decode(new byte[]{}, 19),
        EncodedStrings.decode(new byte[]{}, 205) + result);
    // The listener is looked up again here rather than stored, so a listener set or cleared after
    // the click is respected.
    TabListener listener = (TabListener) holder.listener.getValue();
    if (listener != null) {
      listener.onSelect(holder.context, holder.item);
    }
  }
}

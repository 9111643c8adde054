package app.ads.dp.event;

import androidx.fragment.app.FragmentActivity;

import app.ad.core.loader2.base.result.AdResult;
import ad.status.cache.AdInfo;
import app.ui.tabs.model.TabListener;
import app.media.model.ResultCallback2;

public final class DpActivityHandler implements ResultCallback2 {
  public final TabListener handler;
  public final FragmentActivity activity;

  public DpActivityHandler(TabListener handler, FragmentActivity activity) {
    this.handler = handler;
    this.activity = activity;
  }

  @Override
  public final void accept(final Object o) {
    TabListener handler = this.handler;
    FragmentActivity activity = this.activity;
    // Throws ClassCastException if the object is not an AdResult.
    AdResult newAd = (AdResult) o;
    // dispatch by the position of the status constant
    switch (newAd.getStatus().ordinal()) {
      // Ordinal 3 calls onEnter, 4 calls onUpdate and 7 calls onExit; every other ordinal is
      // ignored, so reordering the status enum changes the routing.
      case 3:
        // A null handler is allowed; the result is then dropped, and the value is never cast to
        // AdInfo.
        if (handler != null) {
          handler.onEnter(activity, (AdInfo) newAd.getValue());
        }
        break;
      case 4:
        if (handler != null) {
          handler.onUpdate(activity, (AdInfo) newAd.getValue());
        }
        break;
      case 7:
        if (handler != null) {
          handler.onExit(activity, (AdInfo) newAd.getValue());
        }
        break;
    }
  }
}

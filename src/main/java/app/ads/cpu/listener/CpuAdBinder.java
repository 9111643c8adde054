/*
 * Binds a Baidu CPU content item to its rendered views. Once the ViewSet arrives, the anchor view
 * and its top and bottom view groups are registered with the SDK for interaction handling,
 * together with a listener built from the anchor's context, the label and the item state.
 */
package app.ads.cpu.listener;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import app.ui.tabs.model.ItemState;
import app.ui.tabs.model.ViewSet;
import app.media.model.ResultCallback2;

public final class CpuAdBinder implements ResultCallback2<ViewSet> {
  public final IBasicCPUData cpuData;
  public final ItemState adInfo;

  public CpuAdBinder(final IBasicCPUData cpuData, final ItemState adInfo) {
    this.cpuData = cpuData;
    this.adInfo = adInfo;
  }

  @Override
  public final void accept(final ViewSet viewSet) {
    registerViewForInteraction(cpuData, adInfo, viewSet);
  }

  private void registerViewForInteraction(final IBasicCPUData cpuData, final ItemState adInfo,
      final ViewSet viewSet) {
    final View anchor = viewSet.anchor;
    // The context is taken from the anchor, so the anchor must be non-null and attached to a
    // context before this runs.
    Context context = anchor.getContext();
    cpuData.registerViewForInteraction(anchor, viewSet.topViews, viewSet.bottomViews,
          new NullChecks.InteractionListener(context, viewSet.label, adInfo));
  }
}

package app.ui;

import net.qandroidxh.mffctsccl.R;

/** View ids of the kits tab item layout, as its binding looks them up. */
public final class ViewIds {
  public static final int item_tab_iv = R.id.item_tab_iv;
  public static final int item_tab_tv = R.id.item_tab_tv;
  public static final int item_tab_badge_tv = R.id.item_tab_badge_tv;
  public static final int item_tab_badge_view = R.id.item_tab_badge_view;

  private ViewIds() {}
}

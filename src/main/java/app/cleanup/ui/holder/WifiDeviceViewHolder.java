package app.cleanup.ui.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;

/** Root view of a Wi-Fi device row (scenes_item_wifi_device_detail): the device name. */
public class WifiDeviceViewHolder extends FrameLayout {
  public TextView nameView;

  public WifiDeviceViewHolder(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    nameView = findViewById(R.id.device_name);
  }
}

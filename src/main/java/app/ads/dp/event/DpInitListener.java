/*
 * Receives the DP SDK init callback through one shared instance, logs whether initialization
 * succeeded, and stores that flag in the initializer's initResult holder so other code can read
 * it.
 */
package app.ads.dp.event;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.ads.core.data.feed.LogCategory;
import app.ad.loader2.core.log.TaggedLogger;
import app.util.text.codec.EncodedStrings;
import strings.codec.StringDecoder;

public final class DpInitListener implements DPSdkConfig.InitListener {
  public static final DpInitListener INSTANCE = new DpInitListener();

  @Override
  public final void onInitComplete(boolean result) {
    // reading the instance makes sure the initializer is loaded
    DpSdkInitializer dpSdkInitializer = DpSdkInitializer.INSTANCE;
    LogCategory.DEFAULT.log(EncodedStrings.decode(new byte[]{}, 133),
        StringDecoder.decode(new byte[]{}, 99) + result);
    // The flag is stored only after it is logged, so initResult holds no result from this callback
    // until onInitComplete has run.
    DpSdkInitializer.initResult.setValue(result);
  }
}

package app.ads.errors.feed;

import android.content.Context;

import app.cpu.ad.feed.CpuAdLoader;

/** Makes the content loader of a channel: the channel's name, the context it works in and its app id. */
public final class CpuAdLoaderProvider implements ooOOO.oOo00O0.oOo00O0<CpuAdLoader> {
  public final ooOOO.oOo00O0.oOo00O0<String> channelProvider;

  public final ooOOO.oOo00O0.oOo00O0<Context> contextProvider;

  public final ooOOO.oOo00O0.oOo00O0<String> appIdProvider;

  public CpuAdLoaderProvider(ooOOO.oOo00O0.oOo00O0<String> channelProvider,
      ooOOO.oOo00O0.oOo00O0<Context> contextProvider, ooOOO.oOo00O0.oOo00O0<String> appIdProvider) {
    this.channelProvider = channelProvider;
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public CpuAdLoader get() {
    return new CpuAdLoader(channelProvider.get(), contextProvider.get(), appIdProvider.get());
  }
}

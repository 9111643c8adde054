package app.ads.errors;

import android.content.Context;

import app.core.ui.base.component.ComponentHolder;

public final class AppModule2  extends AppStateComponent {
  public ooOOO.oOo00O0.oOo00O0<ApiContract.MediaController> mediaControllerProvider;

  public ooOOO.oOo00O0.oOo00O0<app.cpu.ad.feed.CpuAdLoader> cpuAdLoaderProvider;

  public ooOOO.oOo00O0.oOo00O0<Context> contextProvider;

  public ooOOO.oOo00O0.oOo00O0<String> resourceProvider;

  public ooOOO.oOo00O0.oOo00O0<NewsFeedFragment.ViewModelFactory> serviceProvider;

  public ooOOO.oOo00O0.oOo00O0<ComponentHolder.Host> adHostProvider;

  public ooOOO.oOo00O0.oOo00O0<String> appNameProvider;

  @Override
  public void inject(NewsFeedFragment arg) {
    arg.viewModelFactory = serviceProvider.get();
    arg.controller = mediaControllerProvider.get();
  }

  public AppModule2(ParamEntry paramEntryArg, CleanPresenter cleanPresenterArg,
      AppModule2$AppModule2Module appModule2ModuleArg) {

    this.appNameProvider = new HolderValueSupplier(paramEntryArg);

    this.contextProvider = new ContextProvider(paramEntryArg);

    this.resourceProvider = new EntryResourceProvider(paramEntryArg);

    // Wrap in a caching provider unless it is one already.
    ooOOO.oOo00O0.oOo00O0 cpuAdLoader = new app.ads.errors.feed.CpuAdLoaderProvider(appNameProvider, contextProvider, resourceProvider);
    this.cpuAdLoaderProvider = !(cpuAdLoader instanceof oo0O0ooo.oOo00O0.oOo00O0) ? new oo0O0ooo.oOo00O0.oOo00O0(cpuAdLoader) : cpuAdLoader;

    ooOOO.oOo00O0.oOo00O0 mediaController = new ConfiguredProvider(cleanPresenterArg, ScopeHolder.InstanceHolder.INSTANCE);
    if (!(mediaController instanceof oo0O0ooo.oOo00O0.oOo00O0)) {
      mediaController = new oo0O0ooo.oOo00O0.oOo00O0(mediaController);
    }
    this.mediaControllerProvider = mediaController;

    this.adHostProvider = new ResourceProvider(paramEntryArg);

    ooOOO.oOo00O0.oOo00O0 service = new CombinedProvider(cpuAdLoaderProvider, mediaController, adHostProvider);
    this.serviceProvider = !(service instanceof oo0O0ooo.oOo00O0.oOo00O0) ? new oo0O0ooo.oOo00O0.oOo00O0(service) : service;
  }
}

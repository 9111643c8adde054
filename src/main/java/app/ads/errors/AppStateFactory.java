package app.ads.errors;

import app.core.ui.base.component.ComponentHolder;

public final class AppStateFactory  extends AppStateComponent {
  public ooOOO.oOo00O0.oOo00O0<ApiContract.MediaController> configProvider;

  public ooOOO.oOo00O0.oOo00O0<RemoteDataSource> sessionProvider;

  public ooOOO.oOo00O0.oOo00O0<NewsFeedFragment.ViewModelFactory> serviceProvider;

  public ooOOO.oOo00O0.oOo00O0<ComponentHolder.Host> routerProvider;

  public ooOOO.oOo00O0.oOo00O0<String> appNameProvider;

  @Override
  public void inject(NewsFeedFragment arg) {
    arg.viewModelFactory = serviceProvider.get();
    arg.controller = configProvider.get();
  }

  public AppStateFactory(NewsFeedModule appLifecycleArg, CleanPresenter cleanPresenterArg,
      AppStateFactory$AppStateModule appStateModuleArg) {

    this.appNameProvider = new LifecycleNameProvider(appLifecycleArg);

    // Wrap in a caching provider unless it is one already.
    ooOOO.oOo00O0.oOo00O0 session = new SessionProvider(appNameProvider);
    this.sessionProvider = !(session instanceof oo0O0ooo.oOo00O0.oOo00O0) ? new oo0O0ooo.oOo00O0.oOo00O0(session) : session;

    ooOOO.oOo00O0.oOo00O0 config = new ConfiguredProvider(cleanPresenterArg, ScopeHolder.InstanceHolder.INSTANCE);
    if (!(config instanceof oo0O0ooo.oOo00O0.oOo00O0)) {
      config = new oo0O0ooo.oOo00O0.oOo00O0(config);
    }
    this.configProvider = config;

    this.routerProvider = new LifecycleHostProvider(appLifecycleArg);

    ooOOO.oOo00O0.oOo00O0 service = new CombinedProvider(sessionProvider, config, routerProvider);
    this.serviceProvider = !(service instanceof oo0O0ooo.oOo00O0.oOo00O0) ? new oo0O0ooo.oOo00O0.oOo00O0(service) : service;
  }
}

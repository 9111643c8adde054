package app.ads.errors;

import app.core.ui.base.component.ComponentHolder;

/** Makes the news page's view-model factory from the list source, the controller and the host. */
public final class CombinedProvider implements ooOOO.oOo00O0.oOo00O0<NewsFeedFragment.ViewModelFactory> {
  public final javax.inject.Provider<?> sourceProvider;

  public final javax.inject.Provider<?> controllerProvider;

  public final javax.inject.Provider<?> hostProvider;

  public CombinedProvider(javax.inject.Provider<?> sourceProvider, javax.inject.Provider<?> controllerProvider,
      javax.inject.Provider<?> hostProvider) {
    this.sourceProvider = sourceProvider;
    this.controllerProvider = controllerProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public NewsFeedFragment.ViewModelFactory get() {
    return new NewsFeedFragment.ViewModelFactory((ApiClient.ItemApi) sourceProvider.get(),
        (ApiContract.MediaController) controllerProvider.get(), (ComponentHolder.Host) hostProvider.get());
  }
}

package app.ads.errors;

/** Hands out the name of the news list that the graph's module serves. */
public final class LifecycleNameProvider implements ooOOO.oOo00O0.oOo00O0<String> {
  public final NewsFeedModule module;

  public LifecycleNameProvider(NewsFeedModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return module.name;
  }
}

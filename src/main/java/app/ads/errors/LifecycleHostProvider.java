package app.ads.errors;

import app.core.ui.base.component.ComponentHolder;

/** Hands out the host that the graph's module works in. */
public final class LifecycleHostProvider implements ooOOO.oOo00O0.oOo00O0<ComponentHolder.Host> {
  public final NewsFeedModule module;

  public LifecycleHostProvider(NewsFeedModule module) {
    this.module = module;
  }

  @Override
  public ComponentHolder.Host get() {
    return module.host;
  }
}

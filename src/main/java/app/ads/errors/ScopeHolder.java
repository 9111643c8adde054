package app.ads.errors;

/** Makes the feed's status reporter (the controller the graph hands out through [ConfiguredProvider]). */
public final class ScopeHolder implements ooOOO.oOo00O0.oOo00O0<NewsStatusReporter> {
  @Override
  public NewsStatusReporter get() {
    return new NewsStatusReporter();
  }

  public static final class InstanceHolder {
    public static final ScopeHolder INSTANCE = new ScopeHolder();
  }
}

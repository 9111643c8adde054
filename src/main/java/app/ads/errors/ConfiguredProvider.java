/*
 * Supplies the NewsStatusReporter from an inner provider after requiring a non-null CleanPresenter
 * and passing the reporter to oO0oooOo.oOOoOOo.oooO0oo0.ooOooo0o.oO0O0OOo.
 */
package app.ads.errors;

import java.util.Objects;

public final class ConfiguredProvider implements ooOOO.oOo00O0.oOo00O0 {
  public final CleanPresenter cleanPresenter;

  public final ooOOO.oOo00O0.oOo00O0<NewsStatusReporter> provider;

  public ConfiguredProvider(CleanPresenter cleanPresenter, ooOOO.oOo00O0.oOo00O0<NewsStatusReporter> provider) {

    this.cleanPresenter = cleanPresenter;
    this.provider = provider;
  }

  @Override
  public Object get() {
    CleanPresenter cleanPresenter = this.cleanPresenter;
    // The reporter is fetched before the presenter null check. So the inner get still runs when
    // cleanPresenter is null, and the call then throws NullPointerException.
    NewsStatusReporter reporter = provider.get();
    Objects.requireNonNull(cleanPresenter);
    oO0oooOo.oOOoOOo.oooO0oo0.ooOooo0o.oO0O0OOo(reporter,
        oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(new byte[]{}, 219));
    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(new byte[]{}, 90);
    return reporter;
  }
}

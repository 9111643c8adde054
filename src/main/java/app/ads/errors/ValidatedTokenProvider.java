/*
 * Returns the LogTree from an inner provider after requiring a non-null CleanHost and passing the
 * tree to oO0oooOo.oOOoOOo.oooO0oo0.ooOooo0o.oO0O0OOo, in the same order ConfiguredProvider uses.
 */
package app.ads.errors;

import java.util.Objects;

public final class ValidatedTokenProvider implements ooOOO.oOo00O0.oOo00O0 {
  public final CleanHost cleanHost;

  public final ooOOO.oOo00O0.oOo00O0<LogTree> provider;

  public ValidatedTokenProvider(CleanHost cleanHost, ooOOO.oOo00O0.oOo00O0<LogTree> provider) {

    this.cleanHost = cleanHost;
    this.provider = provider;
  }

  @Override
  public Object get() {
    CleanHost cleanHost = this.cleanHost;
    // The inner get runs before the host check, so a null cleanHost still calls it before
    // NullPointerException is thrown.
    LogTree logTree = provider.get();
    Objects.requireNonNull(cleanHost);
    oO0oooOo.oOOoOOo.oooO0oo0.ooOooo0o.oO0O0OOo(logTree,
        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(new byte[]{}, 169));
    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(new byte[]{}, 86);
    return logTree;
  }
}

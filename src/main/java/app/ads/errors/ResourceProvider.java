/*
 * Hands out the ParamEntry's descriptor itself as a ComponentHolder.Host. AppModule2 installs it
 * as adHostProvider.
 */
package app.ads.errors;

import app.core.ui.base.component.ComponentHolder;

import java.util.Objects;

public final class ResourceProvider implements ooOOO.oOo00O0.oOo00O0 {
  public final ParamEntry paramEntry;

  public ResourceProvider(ParamEntry paramEntry) {

    this.paramEntry = paramEntry;
  }

  @Override
  public Object get() {
    ComponentHolder.Host host = paramEntry.descriptor;
    // The descriptor field is read again on each get, so every call throws NullPointerException
    // while it is null.
    Objects.requireNonNull(host,
        oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(new byte[]{},
        229));
    return host;
  }
}

/*
 * On each get, returns the Context of the ParamEntry's descriptor and throws NullPointerException
 * if that context is null.
 */
package app.ads.errors;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider implements ooOOO.oOo00O0.oOo00O0 {
  public final ParamEntry paramEntry;

  public ContextProvider(ParamEntry paramEntry) {

    this.paramEntry = paramEntry;
  }

  @Override
  public Object get() {
    // The context is read again from the descriptor on every call and is never stored here.
    Context context = paramEntry.descriptor.getContext();
    Objects.requireNonNull(context,
        oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(new byte[]{}, 19));
    return context;
  }
}

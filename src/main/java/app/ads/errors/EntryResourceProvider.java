package app.ads.errors;

/** Hands out the key of the graph's entry: the app id its content loader works under. */
public final class EntryResourceProvider implements ooOOO.oOo00O0.oOo00O0<String> {
  public final ParamEntry paramEntry;

  public EntryResourceProvider(ParamEntry paramEntry) {
    this.paramEntry = paramEntry;
  }

  @Override
  public String get() {
    return paramEntry.getKey();
  }
}

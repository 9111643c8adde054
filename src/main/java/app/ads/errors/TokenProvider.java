/*
 * Creates a new LogTree from the inner string provider's current value on every get, keeping no
 * instance of its own.
 */
package app.ads.errors;

public final class TokenProvider implements ooOOO.oOo00O0.oOo00O0 {
  public final ooOOO.oOo00O0.oOo00O0<String> provider;

  public TokenProvider(ooOOO.oOo00O0.oOo00O0<String> provider) {

    this.provider = provider;
  }

  @Override
  public Object get() {
    return new LogTree(provider.get());
  }
}

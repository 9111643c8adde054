/*
 * On each get, builds a new RemoteDataSource from the inner provider's current string.
 * AppStateFactory feeds it the lifecycle name provider.
 */
package app.ads.errors;

public final class SessionProvider implements ooOOO.oOo00O0.oOo00O0 {
  public final ooOOO.oOo00O0.oOo00O0<String> provider;

  public SessionProvider(ooOOO.oOo00O0.oOo00O0<String> provider) {

    this.provider = provider;
  }

  @Override
  public Object get() {
    return new RemoteDataSource(provider.get());
  }
}

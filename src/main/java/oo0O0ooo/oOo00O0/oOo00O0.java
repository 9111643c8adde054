package oo0O0ooo.oOo00O0;

/** A caching provider: asks the provider it wraps once and hands out that value ever after. */
public final class oOo00O0<T> implements ooOOO.oOo00O0.oOo00O0<T> {
  private static final Object UNSET = new Object();

  private volatile ooOOO.oOo00O0.oOo00O0<T> provider;

  private volatile Object instance = UNSET;

  public oOo00O0(ooOOO.oOo00O0.oOo00O0<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = instance;
    if (result == UNSET) {
      synchronized (this) {
        result = instance;
        if (result == UNSET) {
          result = provider.get();
          instance = result;
          provider = null;
        }
      }
    }
    return (T) result;
  }
}

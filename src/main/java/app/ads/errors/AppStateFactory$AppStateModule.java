package app.ads.errors;

/** The module that the news page graph (AppStateFactory) is built with; it adds no bindings of its own. */
public final class AppStateFactory$AppStateModule {
}

package app.ads.errors;

/** The module that the content-channel page graph (AppModule2) is built with; it adds no bindings of its own. */
public final class AppModule2$AppModule2Module {
}

package app.ads.errors;

/** The news page's object graph: it fills a news page's view-model factory and controller. */
public abstract class AppStateComponent {
  public abstract void inject(NewsFeedFragment arg);
}

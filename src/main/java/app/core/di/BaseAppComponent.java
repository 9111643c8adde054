package app.core.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

/** What the app's files take from the component: the Application, its context and a shared Gson. */
public class BaseAppComponent {
    private final Application application;
    private Gson gson;

    public BaseAppComponent(Application application) {
        this.application = application;
    }

    public Application application() {
        return application;
    }

    public Application getApplication() {
        return application;
    }

    public Context context() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    public Context appContext() {
        return application.getApplicationContext();
    }

    public synchronized Gson gson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /** The shared Gson, under the name the network helpers use. */
    public Gson getService() {
        return gson();
    }

    public int accentColorRes() {
        return app.R.color.welcome_link;
    }

    /** The app's own component: the Application's delegate (it opens pages through its launcher). */
    public Object appComponent() {
        return ((app.base3.MainApplication) application).getDelegate();
    }

    /** The system navigation bar's height in px (0 where the system has none). */
    public int getNavigationBarHeight() {
        android.content.res.Resources res = application.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}

/*
 * Keeps a list of subscriber objects. On each post it scans every public method of each subscriber
 * by reflection and calls those marked with EventHandler whose single parameter type accepts the
 * event.
 */
package app.event.bus;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

/** Delivers posted events to the {@link EventHandler} methods of registered objects. */
public class EventDispatcher {
    private static final EventDispatcher DEFAULT = new EventDispatcher();
    /**
     * The copy-on-write list lets post iterate while handlers register or unregister, with no
     * concurrent modification error.
     */
    private final CopyOnWriteArrayList<Object> subscribers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EventDispatcher getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                EventHandler handler = method.getAnnotation(EventHandler.class);
                if (handler == null || method.getParameterTypes().length != 1
                        || !method.getParameterTypes()[0].isInstance(event)) continue;
                Runnable call = () -> {
                    try {
                        method.invoke(subscriber, event);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                };
                // Handlers marked MAIN run at once when the post comes from the main thread. From
                // any other thread they are queued on the main looper and run after post returns.
                // Every other thread mode runs inline on the posting thread.
                if (handler.threadMode() == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                    main.post(call);
                } else {
                    call.run();
                }
            }
        }
    }
}

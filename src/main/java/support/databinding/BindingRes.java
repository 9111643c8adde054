package support.databinding;

/** Data binding's own resource ids under the name the app's generated bindings import. */
public final class BindingRes {
    private BindingRes() {}

    public static final class Ids {
        public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
    }
}

package androidx.databinding;

/** The app's binding component (data binding would generate it); the app's bindings take no adapters from it. */
public interface DataBindingComponent {
}

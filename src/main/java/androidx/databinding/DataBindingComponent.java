package androidx.databinding;

/** The app's binding component (data binding's build would generate it); the app's bindings use no adapters. */
public interface DataBindingComponent {
}

package support.databinding;

/** The binding component under the name the app's generated bindings import. */
public interface BindingComponent extends androidx.databinding.DataBindingComponent {
}

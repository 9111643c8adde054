/*
 * Makes the fragment's root view from a data binding that subclasses build in createBinding and
 * ties that binding to the view lifecycle. It also offers an Rx transformer that ends a stream
 * when the fragment is destroyed.
 */
package app.common.ui.base.binding.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.CoreFragment;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** Binding fragment base (named BaseActivity by its callers): the root view is the binding from createBinding. */
public abstract class BaseActivity<T extends ViewDataBinding> extends CoreFragment {

    private T binding;

    public T getBinding() {
        return binding;
    }

    public void setBinding(T binding) {
        this.binding = binding;
    }

    public abstract T createBinding(LayoutInflater inflater, @Nullable ViewGroup parent);

    @Override
    public View onCreateRootView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        binding = createBinding(inflater, parent);
        // Binding to the view lifecycle owner, not the fragment, stops LiveData updates once the
        // view is destroyed, even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private final PublishSubject<Object> destroyed = PublishSubject.create();

    public <R> ObservableTransformer<R, R> bindUntilDestroy() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    public void onDestroy() {
        // This emits before super.onDestroy, so streams using bindUntilDestroy end first.
        destroyed.onNext(this);
        super.onDestroy();
    }
}

package com.tz.gg.appproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.appproxy.props.ConsoleViewModel;
import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout console_page for the values page: the debug switch (the view model's flag) and the list. */
public class ConsoleBinding extends LayoutBinding {
  public final CheckBox checkBox;
  public final RecyclerView recyclerView;
  private ConsoleViewModel viewModel;

  public ConsoleBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.checkBox = root.findViewById(R.id.console_switch);
    this.recyclerView = root.findViewById(R.id.recycler_view);
  }

  public ConsoleViewModel getViewModel() {
    return viewModel;
  }

  public void setViewModel(final ConsoleViewModel viewModel) {
    this.viewModel = viewModel;
    final Boolean flag = viewModel.getFlag().getValue();
    checkBox.setChecked(flag != null && flag);
    checkBox.setOnCheckedChangeListener((button, checked) -> viewModel.getFlag().setValue(checked));
  }

  public static ConsoleBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return new ConsoleBinding(null, inflater.inflate(R.layout.console_page, root, attachToRoot));
  }
}

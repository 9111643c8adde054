/*
 * Keeps the landing report layout's scene-name text view, found once from the inflated root; the
 * field is null if the id isn't under root.
 */
package app.lib.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import app.lib.scenes.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

public class ScenesFragmentLandingContentReportBinding extends LayoutBinding {
  public final TextView sceneNameText;

  public ScenesFragmentLandingContentReportBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.sceneNameText = root.findViewById(R.id.scene_name_text);
  }
}

/*
 * Keeps the phrase page's toolbar, two recycler views, submit button and ad container in final
 * fields, each found once from the inflated root.
 */
package app.game.core.phrase.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.game.core.phrase.R;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of game_phrase_fragment_phrase (idiom game page). */
public class PhraseBinding extends LayoutBinding {
  public final CommonHeaderToolbar toolbar;
  public final RecyclerView itemRecyclerView;
  public final RecyclerView answerRecyclerView;
  public final Button submitButton;
  /**
   * A ViewGroup, so child views can be added into it.
   */
  public final ViewGroup adContainer;

  /**
   * The component goes to LayoutBinding untouched; each findViewById searches the whole tree under
   * root and yields null for an id it lacks.
   */
  public PhraseBinding(final Object component, final View root) {
    super(component, root);
    toolbar = root.findViewById(R.id.toolbar);
    itemRecyclerView = root.findViewById(R.id.item_recycler_view);
    answerRecyclerView = root.findViewById(R.id.answer_recycler_view);
    submitButton = root.findViewById(R.id.submit_button);
    adContainer = root.findViewById(R.id.ad_container);
  }
}

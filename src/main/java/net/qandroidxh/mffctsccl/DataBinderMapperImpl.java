/*
 * Resolves a layout resource id to the ViewDataBinding built for it, for the androidx data-binding
 * runtime. The single-view getDataBinder compares the id against a fixed list and builds the
 * matching binding over the given view with the given component. The array form passes its one
 * view to that method. The tag lookup gives the runtime an id to pass in. Only one layout has a
 * tag mapping, no BR id has a name, and no dependency mappers are named.
 */
package net.qandroidxh.mffctsccl;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.award.databinding.Dispatcher3;
import app.common.lib.core.databinding.LibcommonDialogWithdrawCashBinding;
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding;
import app.award.databinding.FirstTabFragment;
import app.common.lib.core.databinding.ToolbarBinding;
import app.common.lib.core.databinding.UserWalletBinding;
import app.lib.common.core.databinding.CashProgressBinding;
import app.ui.databinding2.ItemTabBinding;
import com.app.home.ui.databinding.ActivityMainBinding;
import com.app.launcher.databinding.ActivitySplashBinding;
import shared.module.open.databinding.ContainerTitleBinding;


/** Maps the app's data-binding layouts to their hand-written binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids are checked one by one, and a new binding is returned for the first match, so each
   * call builds a fresh object over the view. An id missing from the list, such as a layout added
   * to the app but not added here, falls through to null.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
    if (layoutId == R.layout.news_fragment_tt) {
      return new app.news.feed.ui.databinding.NewsFragmentBinding(component, view);
    }
    if (layoutId == R.layout.activity_splash) {
      return new ActivitySplashBinding(component, view);
    }
    if (layoutId == R.layout.alz) {
      return new ActivityMainBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_fragment_lottery_red_packet) {
      return new FirstTabFragment(component, view);
    }
    if (layoutId == R.layout.libcommon_view_toolbar) {
      return new ToolbarBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_view_user_wallet) {
      return new UserWalletBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_layout_cash_progress) {
      return new CashProgressBinding(component, view);
    }
    if (layoutId == R.layout.game_scratch_fragment_mirorio) {
      return new GameScratchFragmentMirorioBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_dialog_withdraw_cash) {
      return new LibcommonDialogWithdrawCashBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_fragment_lottery_red_packet_suc) {
      return new Dispatcher3(component, view);
    }
    if (layoutId == R.layout.kits_item_tab) {
      return new ItemTabBinding(component, view);
    }
    if (layoutId == R.layout.open_activity_container_title) {
      return new ContainerTitleBinding(component, view);
    }
    // The one-line checks from here on behave like the braced ones above; each class is named by
    // its full package because it is not imported.
    if (layoutId == R.layout.scenes_fragment_scenes_anim) return new app.core.scenes.databinding.SceneAnimBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_cool_down) return new app.main.scenes.databinding.SecondTabFragment(component, view);
    if (layoutId == R.layout.scenes_fragment_envelope_test) return new app.core.scenes.databinding.EnvelopeTestBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_landing_news) return new com.app.scenes.databinding.ScenesFragmentLandingNewsBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_task) return new com.app.scenes.databinding.TaskBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_landing_header_default) return new app.cleaner.scenes.databinding.LandingHeaderDefaultBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_landing_header_clean) return new app.cleaner.scenes.databinding.LandingHeaderCleanBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_landing_content_report) return new app.lib.scenes.databinding.ScenesFragmentLandingContentReportBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_landing_content_one_key_clean) return new app.module.scenes.databinding.ScenesFragmentLandingContentOneKeyCleanBinding(component, view);
    // LayoutBinding is abstract, so the trailing braces create an anonymous subclass of it. That
    // subclass adds nothing, so this binding keeps only LayoutBinding's no-op behavior.
    if (layoutId == R.layout.scenes_fragment_landing_content_news) return new net.qandroidxh.mffctsccl.databinding.LayoutBinding(component, view) {};
    if (layoutId == R.layout.cleanup_fragment_media_clean) return new app.cleanup.databinding.CleanupFragmentCyleLorBinding(component, view);
    if (layoutId == R.layout.cleanup_fragment_document_sort_clean) return new app.media.main.databinding.FragmentSortBinding(component, view);
    if (layoutId == R.layout.cleanup_fragment_point) return new app.module.cleanup.main.databinding.FragmentPointBinding(component, view);
    if (layoutId == R.layout.cleanupx_activity_preview) return new com.cleanup.gallery.databinding.ActivityPreviewBinding(component, view);
    if (layoutId == R.layout.cleanupx_activity_recycled) return new app.ui.databinding.ActivityRecycledBinding(component, view);
    if (layoutId == R.layout.cleanupx_fragment_recycled) return new app.ui.databinding.FragmentRecycledBinding(component, view);
    if (layoutId == R.layout.news_fragment_news_multi) return new app.module.content.news.databinding.ConsoleListFragment(component, view);
    if (layoutId == R.layout.news_item_news) return new app.main.feature.content.databinding.NewsItemBinding(component, view);
    if (layoutId == R.layout.game_phrase_fragment_phrase) return new app.game.core.phrase.databinding.PhraseBinding(component, view);
    if (layoutId == R.layout.news_fragment_container) return new app.news.home.ui.databinding.NewsAdTmplContainerBinding(component, view);
    if (layoutId == R.layout.cleanup_activity_media_clean) return new com.cleanup.cylelor.databinding.ActivityCyleLorBinding(component, view);
    if (layoutId == R.layout.cleanup_fragment_document_clean) return new app.media.clean.ui.FragmentDocumentCleanBinding(component, view);
    if (layoutId == R.layout.cleanup_fragment_video_clean) return new com.media.cleanup.databinding.CleanupFragmentVideoCleanBinding(component, view);
    if (layoutId == R.layout.cleanup_fragment_img_clean) return new app.cleanup.media.databinding.CleanupFragmentImgCleanBinding(component, view);
    if (layoutId == R.layout.scenes_activity_envelope_test) return new com.feature.scenes.databinding.ScenesActivityEnvelopeTestBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_landing_header_one_key_clean) return new app.cleaner.scenes.databinding.LandingHeaderOneKeyCleanBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_landing_header_report) return new app.feature.scenes.databinding.LandingHeaderReportBinding(component, view);
    if (layoutId == R.layout.ec__layout_empty_screen) return new app.news.feed.ui.res.databinding.EmptyScreenBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_network_test) return new app.scenes.lib.databinding.ScenesFragmentNetworkTestBinding(component, view);
    if (layoutId == R.layout.cleanupx_fragment_tools) return new com.vellafen.sceneslib.databinding.CleanupxFragmentToolsBinding(component, view);
    if (layoutId == R.layout.cleanupx_dialog_album_guide) return new app.ui.databinding.AlbumGuideBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_junk) return new app.core.scenes.databinding.MediaItemBinding(component, view);
    if (layoutId == R.layout.cleanup_fragment_home) return new com.vellafen.vest.blue16cleanup.databinding.CleanupFragmentHomeBinding(component, view);
    if (layoutId == R.layout.cleanup_fragment_home_header) return new app.home.databinding.CleanupFragmentHomeHeaderBinding(component, view);
    if (layoutId == R.layout.cleanup_fragment_junk_detail) return new com.app.cleanup.databinding.FragmentJunkDetailBinding(component, view);
    if (layoutId == R.layout.cleanup_fragment_tencent_clean) return new core.cleanup.ui.databinding.ConsoleListFragment(component, view);
    // Null reports that this mapper has no binding for the id.
    return null;
  }

  /**
   * The runtime calls this form when a layout adds several root views. Only the one-root case is
   * handled, by passing views[0] to the single-view method. An empty array or two or more roots
   * give null even for a listed id; for example, two views with R.layout.news_item_news yield
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
    return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
  }

  /**
   * Maps a root view's binding tag back to its layout id. Only the news_item_news tag is known, so
   * any other tag gives 0, even one for a layout listed in getDataBinder. DataBindingUtil treats 0
   * as not a binding layout when it binds an existing view.
   */
  @Override
  public int getLayoutId(final String tag) {
    if ("layout/news_item_news_0".equals(tag)) return R.layout.news_item_news;
    return 0;
  }

  /**
   * Returns null for every id because no BR field names are known here, which matches
   * LayoutBinding, whose setVariable accepts no variable.
   */
  @Override
  public String convertBrIdToString(final int id) {
    return null;
  }

  /**
   * Names no further mappers for the runtime to consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}

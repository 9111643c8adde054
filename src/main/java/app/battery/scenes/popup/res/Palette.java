package app.battery.scenes.popup.res;

import net.qandroidxh.mffctsccl.R;

/** The popup scenes' own icons (their module's R.drawable under its callers' name). */
public final class Palette {
    public static final int nf_img_pop_uninstall = R.drawable.nf_img_pop_uninstall;
}

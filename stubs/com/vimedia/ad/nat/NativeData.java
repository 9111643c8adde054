// Stand-in for the vimedia ad SDK's native ad data (com.vimedia.ad.nat.NativeData): the members the native adapter
// reads. No SDK is in this build, so no ad item carries native data.
package com.vimedia.ad.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public class NativeData {
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    public String renderType;
    public List<String> mImageList;

    /** Title. */
    public String o0ooo00O() { return null; }
    /** Description. */
    public String oooO0oo0() { return null; }
    /** Ad label text. */
    public String oOo00O0() { return null; }
    /** The SDK's own media view. */
    public View oooOOooO() { return null; }

    public void registerView(ViewGroup group, List<View> clickViews) { }
}

// Stand-in for the closed ByteDance DP content SDK: the like button view.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.view.View;

public class DPLikeButton extends View {
    public DPLikeButton(Context context) { super(context); }
}

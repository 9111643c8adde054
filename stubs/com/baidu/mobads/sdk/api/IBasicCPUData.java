// Stand-in for the closed Baidu Mobads CPU SDK: the content item type (never produced by the stand-in).
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.List;

public interface IBasicCPUData {
    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();
        void onAdStatusChanged(String s, int i);
        void onNotifyPerformance(String s);
        void onPermissionShow();
        void onPermissionClose();
        void onPrivacyClick();
        void onPrivacyLpClose();
    }

    String getType();
    String getTitle();
    String getDesc();
    String getAuthor();
    String getUpdateTime();
    String getContentClickUrl();
    List<String> getImageUrls();
    List<String> getSmallImageUrls();
    String getThumbUrl();
    String getBrandName();
    String getBaiduLogoUrl();
    boolean isNeedDownloadApp();
    void registerViewForInteraction(View view, List<View> a, List<View> b, CpuNativeStatusCB cb);
    void onImpression(View view);
    void handleClick(View view);
}

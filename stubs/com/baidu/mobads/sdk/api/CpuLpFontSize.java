// Stand-in for the closed Baidu Mobads CPU SDK: landing-page font sizes.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize { REGULAR, LARGE, EXTRA_LARGE, XX_LARGE }

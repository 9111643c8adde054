package com.tz.gg.thrid.a.sdk

import com.alibaba.android.arouter.facade.template.IProvider

/** An analytics module reached by its route; [init] registers its reporters. */
interface SdkAnalyse : IProvider

/*
 * ARouter provider contract that opens a video for a Context and a StringTriple and returns the
 * resulting VideoComponent.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context
import app.model.data.StringTriple
import app.module.common.thirdparty.video.VideoComponent
import com.alibaba.android.arouter.facade.template.IProvider

interface KuaiShouVideo : IProvider {
    fun openVideo(context: Context, params : StringTriple): VideoComponent
}

package app.media.config

import android.annotation.SuppressLint

// Bits 2, 4 and 8 of defaultsMask replace the matching argument with 0 or false
@SuppressLint("ParcelCreator")
class TrackEntry(
    type: Int,
    updateTime: Long,
    needsSync: Boolean,
    resumeAllowed: Boolean,
    defaultsMask: Int,
) : SceneState(
    type,
    if ((defaultsMask and 2) != 0) 0L else updateTime,
    if ((defaultsMask and 4) != 0) false else needsSync,
    if ((defaultsMask and 8) != 0) false else resumeAllowed,
)

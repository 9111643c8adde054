/*
 * Starts a share screen and reports it as an event. Callers configure the builder through its
 * public fields or the chained setters, then call startShare, which reads every setting only at
 * that point. startShare writes the settings into the shared ComponentHolder instance instead of
 * into intent extras. It then chooses a launch path by comparing channel with
 * ShareTargets.HOME_TASK_TARGET, and finally broadcasts an event carrying the channel, or a
 * decoded fallback when the channel is empty.
 */
package app.share.keys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.codec.simple.StringDecoder
import app.device.RomInfo
import app.intent2.RecentIntents
import app.navigation.bridge.DefaultNavigationBridge
import core.common.kit.app.base.util.ComponentHolder
import common.data.util.maps.CursorUtil
import oO0oooOo.oooooOo0.oOo00O0
import shared.codec.KeyedDecoder
import app.model2.AppModel

/**
 * Nothing is validated or launched until startShare runs, so fields may be set in any order
 * beforehand.
 */
class ShareIntentBuilder(@JvmField val context: Context, @JvmField val fragment: Fragment) {
    @JvmField var shareCount = 0
    @JvmField var titleResId = 0
    @JvmField var position = 0
    @JvmField var extras: Bundle? = null
    @JvmField var channel: String = ""
    @JvmField var showFlag = false
    @JvmField var enabled = false
    @JvmField var showTitle = true
    @JvmField var shareLevel = 0
    @JvmField var requestCode = 0
    @JvmField var iconResId = 17

    /**
     * Assigns all four values at once and returns this, so calls can chain, e.g.
     * ShareIntentBuilder(ctx, frag).setSizes(3, title, 1, 2).setChannel(c).startShare().
     */
    fun setSizes(shareCount: Int, titleResId: Int, position: Int, shareLevel: Int): ShareIntentBuilder {
        this.shareCount = shareCount
        this.titleResId = titleResId
        this.position = position
        this.shareLevel = shareLevel
        return this
    }

    /**
     * The channel drives two things in startShare: which launch branch runs, and the value sent
     * with the event.
     */
    fun setChannel(channel: String): ShareIntentBuilder {
        this.channel = channel
        return this
    }

    fun startShare() {
        val intent = Intent(context, AppModel::class.java)
        // The holder is a static instance created on first use and reused by later calls, so every
        // builder writes into the same object.
        var map = ComponentHolder.instance
        if (map == null) {
            map = ComponentHolder()
            ComponentHolder.instance = map
        }

        map.put(ShareKeys.KEY_FRAGMENT_TAG, fragment)
        // KEY_SHOW_FLAG is written only when showFlag is true; when it is false, this call adds no
        // entry.
        if (showFlag) {
            map.put(ShareKeys.KEY_SHOW_FLAG, true)
        }
        map.put(ShareKeys.KEY_SHARE_SOURCE, channel)
        map.put(ShareKeys.KEY_TITLE, enabled)
        map.put(ShareKeys.KEY_FLAG_ENABLED, showTitle)
        // Index and level are stored as the constant 0 whatever the builder's fields hold.
        map.put(ShareKeys.KEY_INDEX, 0)
        map.put(ShareKeys.KEY_LEVEL, 0)
        map.put(ShareKeys.KEY_REQUEST_CODE, iconResId)
        map.put(ShareKeys.KEY_POSITION, shareCount)
        map.put(ShareKeys.KEY_PAYLOAD, position)
        map.put(ShareKeys.KEY_EXTRA, titleResId)
        map.put(ShareKeys.KEY_SHARE_LEVEL, shareLevel)

        // Only the sign of requestCode matters here: any value above 0 stores true, and the number
        // itself is never stored.
        if (requestCode > 0) {
            map.put(ShareKeys.KEY_RESULT_FLAG, true)
        }

        // Extras are copied only when the bundle is non-null and non-empty, so an empty bundle
        // leaves the intent without extras.
        if (extras != null && !extras!!.isEmpty) {
            intent.putExtras(extras!!)
        }

        val target = channel

        // This is a content comparison of strings. A matching channel gets no-animation and
        // task-on-home flags and goes through launch; any other channel, including an empty one,
        // goes through start.
        if (target == ShareTargets.HOME_TASK_TARGET) {
            if (RomInfo.isVendorRom() && RomInfo.vendorVersion() >= 11) {
                intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            RecentIntents.nextRequestId(intent)
            DefaultNavigationBridge.launch(context, intent)
        } else {
            RecentIntents.nextRequestId(intent)
            DefaultNavigationBridge.start(context, intent)
        }

        // An empty channel, for example "", is replaced by a decoded default so that the event
        // never carries an empty source.
        val finalChannel = if (!channel.isEmpty()) channel else KeyedDecoder.decode(byteArrayOf(), 134)
        // Undo the chained XOR over the event name bytes, last byte first
        val bytes = byteArrayOf()
        for (i in 24 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (0xCF xor bytes[0].toInt()).toByte()
        val eventName = String(bytes, oOo00O0.oOo00O0)
        // Sends a single-entry map that pairs a decoded key with finalChannel.
        EventDispatcher.broadcast(eventName, CursorUtil.toMap(
            Pair(StringDecoder.decode(byteArrayOf(), 217), finalChannel)
        ))
    }
}

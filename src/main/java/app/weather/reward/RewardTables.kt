/*
 * Holds two weighted pools that are built lazily on first access, one of decoded strings and one
 * of award types.
 */
package app.weather.reward

import app.ads.config.remote.WeightedPool
import app.support.text.codec.impl.StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import textkit.codec.TextCodec

/**
 * 包含加权映射，集合初始化
 * by lazy执行延迟处理，满足条件时才会加载
 */
class RewardTables {
    /**
     * The weights sum to 130, and the last entry holds 70 of them.
     */
    val signParams by lazy {
        WeightedPool<String>().apply {
            add( WeightedPool.Entry(StringDecoder.decode(byteArrayOf(), 39)),10)
            add( WeightedPool.Entry(StringDecoder.decode(byteArrayOf(), 6)),10 )
            add( WeightedPool.Entry(StringDecoder.decode(byteArrayOf(), 55)),20 )
            add( WeightedPool.Entry(TextCodec.decodeBytes(byteArrayOf(), 116)),20)
            add( WeightedPool.Entry(StringDecoder.decode(byteArrayOf(), 210)),70)
        }
    }


    /**
     * 权重
     */
    val rewards by lazy {
        // The weights sum to 100, so GIFTBAG and GOLD carry 40 each and REDPACKET carries 20.
        WeightedPool<GameAwardType>().apply {
            add( WeightedPool.Entry(GameAwardType.REDPACKET), 20)
            add( WeightedPool.Entry(GameAwardType.GIFTBAG), 40)
            add( WeightedPool.Entry(GameAwardType.GOLD),40 )
        }
    }
}

/*
 * Joins a pair as first=second; for example ("a", "b") gives "a=b".
 */
package app.cache.download

/**
 * 将 Pair 转换为字符串的映射函数。
 */
object PairToStringMapper : (Pair<String, String>) -> String {
    override fun invoke(pair: Pair<String, String>): String {
        return pair.first + "=" + pair.second
    }
}

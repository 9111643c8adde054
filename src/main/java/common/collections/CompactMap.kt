/*
 * A LinkedHashMap under another name, so entries keep their insertion order.
 */
package common.collections

class CompactMap<K, V> : LinkedHashMap<K, V>()

/*
 * Singleton callback that receives a KvEntity and does nothing with it.
 */
package app.callbacks

import app.repo.kv.KvEntity

object ConsoleFragment : (KvEntity) -> Unit {
    override fun invoke(button: KvEntity) {}
}

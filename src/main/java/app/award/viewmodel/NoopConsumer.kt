/*
 * Accepts a KvEntity and does nothing with it.
 */
package app.award.viewmodel

import app.repo.kv.KvEntity
import reactive.core.base.functions.Callback2

object NoopConsumer : Callback2<KvEntity> { override fun accept(entity: KvEntity) {} }

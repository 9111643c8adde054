/*
 * Waits five seconds, then calls oOO00ooO on the controller's guide, if one is set.
 */
package app.guide.dazibao

import kotlinx.coroutines.delay

suspend fun guideDismissCoroutine(consumer: GuideLifecycleConsumer<*>) {
    delay(5000)
    consumer.parent.owner.controller.guide?.oOO00ooO()
}

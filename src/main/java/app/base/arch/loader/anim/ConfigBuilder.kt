package app.base.arch.loader.anim

import app.core.util.context.getAppContext
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/** An animation asset and the folder of its images. */
class RequestConfig(val assetName: String, val imageFolder: String)

/** Loads the composition of [config] once and hands it on through [bind]'s transformer. */
class ConfigBuilder(private val config: RequestConfig) {
    fun bind(transformer: ObservableTransformer<LottieComposition, LottieComposition>): Observable<LottieComposition> =
        Observable.create<LottieComposition> { emitter ->
            LottieCompositionFactory.fromAsset(getAppContext(), config.assetName)
                .addListener { emitter.onNext(it); emitter.onComplete() }
                .addFailureListener { emitter.tryOnError(it) }
        }.compose(transformer)
}

package app.lifecycle.obscure

import androidx.lifecycle.LifecycleEventObserver

/** A lifecycle observer added and removed through com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper. */
fun interface ObscureLifecycleEventObserver : LifecycleEventObserver

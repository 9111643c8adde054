/*
 * Each call returns the host activity's ViewModelStore, so fragments of that activity share view
 * models; it throws if the fragment is detached.
 */
package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreLambda(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val ownerProducer = { (fragment.requireActivity()) }
        return ownerProducer().viewModelStore
    }
}

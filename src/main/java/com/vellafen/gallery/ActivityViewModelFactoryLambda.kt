/*
 * Each call looks up the fragment's host activity and returns that activity's default ViewModel
 * factory; requireActivity throws if the fragment is not attached.
 */
package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryLambda(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerProducer = { (fragment.requireActivity()) }
        return ownerProducer().defaultViewModelProviderFactory
    }
}

package lib.ui.fragment

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

typealias SupportFragmentManager = FragmentManager

fun FragmentTransactionBuilder(manager: FragmentManager): FragmentTransaction = manager.beginTransaction()

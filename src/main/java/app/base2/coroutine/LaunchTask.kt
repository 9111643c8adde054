package app.base2.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [task] in [model]'s scope (it ends with the model). */
fun launchTask(model: ViewModel, task: suspend () -> Unit): Job = model.viewModelScope.launch { task() }

/*
 * Collects a flow in the owner's lifecycleScope, restarting collection each time the lifecycle
 * reaches minActiveState and cancelling it when the state drops below that.
 */
package com.aldaro.rsshajal.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * 在生命周期至少处于 [minActiveState]（默认 [Lifecycle.State.STARTED]）时收集 Flow，低于该状态时自动停止。
 */
fun <T> LifecycleOwner.collectFlow(
    flow: Flow<T>,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit,
) {
    lifecycleScope.launch {
        repeatOnLifecycle(minActiveState) {
            flow.collect { block(it) }
        }
    }
}

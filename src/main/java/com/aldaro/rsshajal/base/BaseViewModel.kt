/*
 * Gives view models a shared loading flag, a one-shot error stream and coroutine launchers bound
 * to viewModelScope. safeLaunch sends any non-cancellation throwable to onError, which by default
 * posts its message to error, and then runs onFinally.
 */
package com.aldaro.rsshajal.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * With no replay, a message posted while nothing collects is lost; one buffer slot lets
     * tryEmit return at once, and a message that finds that slot full is dropped.
     */
    private val _error = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val error: SharedFlow<String> = _error.asSharedFlow()

    protected fun showLoading() {
        _loading.value = true
    }

    protected fun hideLoading() {
        _loading.value = false
    }

    /**
     * With the default onError, a throwable whose message is blank posts nothing.
     */
    protected fun postError(message: String?) {
        if (!message.isNullOrBlank()) {
            _error.tryEmit(message)
        }
    }

    protected fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch { block() }

    protected fun safeLaunch(
        onError: (Throwable) -> Unit = { postError(it.message ?: "请求失败，请稍后重试") },
        onFinally: (() -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = viewModelScope.launch {
        try {
            block()
        } catch (t: Throwable) {
            // A cancelled job is no failure: it ends quietly.
            if (t is CancellationException) throw t
            onError(t)
        } finally {
            // Runs after success, after a handled error and on cancellation alike, so hideLoading
            // passed here is reached on each path.
            onFinally?.invoke()
        }
    }
}

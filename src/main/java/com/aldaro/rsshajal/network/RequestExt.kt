/*
 * Turns a suspending call into a cold Flow that emits Loading, then Success or Error, on each
 * collection.
 */
package com.aldaro.rsshajal.network

import com.aldaro.rsshajal.base.UiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 将挂起网络请求包装为 [UiState] Flow。
 */
fun <T> requestFlow(block: suspend () -> T): Flow<UiState<T>> = flow {
    emit(UiState.Loading)
    try {
        emit(UiState.Success(block()))
    } catch (e: Throwable) {
        emit(UiState.Error(e.toErrorMessage()))
    }
}

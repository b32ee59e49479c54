/*
 * Models a screen's state as loading, success with data, error with optional cause, or empty.
 */
package com.aldaro.rsshajal.base

sealed interface UiState<out T> {
    data object Loading : UiState<Nothing>
    data class Success<T>(val data: T) : UiState<T>
    data class Error(val message: String?, val throwable: Throwable? = null) : UiState<Nothing>
    data object Empty : UiState<Nothing>
}

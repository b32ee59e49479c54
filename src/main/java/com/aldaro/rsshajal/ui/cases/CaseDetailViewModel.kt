/*
 * Loads one case's detail and exposes the result to the activity as a StateFlow of UiState. The
 * work runs inside safeLaunch, and any failure passed to onError becomes Error with its mapped
 * message.
 */
package com.aldaro.rsshajal.ui.cases

import com.aldaro.rsshajal.base.BaseViewModel
import com.aldaro.rsshajal.base.UiState
import com.aldaro.rsshajal.model.CaseDetail
import com.aldaro.rsshajal.network.toErrorMessage
import com.aldaro.rsshajal.repository.CaseRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CaseDetailViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow<UiState<CaseDetail>>(UiState.Loading)
    val uiState: StateFlow<UiState<CaseDetail>> = _uiState.asStateFlow()

    fun load(id: Long) {
        // Resetting to Loading lets a repeated call show loading again.
        _uiState.value = UiState.Loading
        safeLaunch(
            onError = { _uiState.value = UiState.Error(it.toErrorMessage()) }
        ) {
            _uiState.value = UiState.Success(CaseRepository.detail(id))
        }
    }
}

/*
 * Publishes remote config to observers. fetchRemoteConfig collects the use case's flow in
 * viewModelScope, then posts the map to configData on success or the error message to error on
 * failure. Banner dismissal flags are stored and read through the injected preference use cases.
 */
package com.calrelor.baselib.remoteConfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrelor.baselib.common.system.preference.DismissClickPreferenceUseCase
import com.calrelor.baselib.common.system.preference.GetDismissPreferenceUseCase
import kotlinx.coroutines.flow.count
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RemoteConfigViewModel(
    private val fetchRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val saveStringUseCase: DismissClickPreferenceUseCase,
    private val getStringUseCase: GetDismissPreferenceUseCase
) : ViewModel() {

    private val _configData = MutableLiveData<Map<String, String>>()
    val configData: LiveData<Map<String, String>> get() = _configData

    private var _configMap: Map<String, String> = mutableMapOf()
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    fun fetchRemoteConfig() {
        viewModelScope.launch {
            val result = fetchRemoteConfigUseCase()
            // count() runs a complete collection of the flow, and first() then collects it again.
            // The check protects first(), which throws NoSuchElementException when the flow is
            // empty; with an empty flow, nothing is posted.
            if (result.count() > 0) {
                result.first().onSuccess { configMap ->
                    _configMap = configMap.toMutableMap()
                    // postValue is used so the update is safe from any thread. Several rapid posts
                    // may collapse into the last one.
                    _configData.postValue(configMap)
                }.onFailure { error ->
                    _error.postValue(error.message)
                }
            }
        }
    }

    fun setDismissClicked(bannerId: String, value: Boolean) {
        // The call returns before the save finishes because the work is launched in viewModelScope
        // and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            saveStringUseCase.invoke(bannerId, value)
        }
    }

    fun isDismissClicked(key: String) = getStringUseCase(key, false)

}

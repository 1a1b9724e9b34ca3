/*
 * Saves a boolean dismiss preference under the given key through the repository.
 */
package com.calrelor.baselib.common.system.preference

class DismissClickPreferenceUseCase(
    private val repository: PreferenceRepository
) {

    operator fun invoke(key: String, value: Boolean) {
        repository.saveBoolean(key, value)
    }
}

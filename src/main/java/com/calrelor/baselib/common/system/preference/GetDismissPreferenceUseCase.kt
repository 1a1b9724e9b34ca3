/*
 * Reads a boolean dismiss preference by key, passing defaultValue (false unless given) to the
 * repository.
 */
package com.calrelor.baselib.common.system.preference

class GetDismissPreferenceUseCase(
    private val repository: PreferenceRepository
) {

    operator fun invoke(key: String, defaultValue: Boolean = false): Boolean {
        return repository.getBoolean(key, defaultValue)
    }
}

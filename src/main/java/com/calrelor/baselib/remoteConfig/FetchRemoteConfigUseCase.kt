/*
 * Exposes the repository's fetch-and-activate flow as a callable and returns that flow unchanged
 * on each call.
 */
package com.calrelor.baselib.remoteConfig

import kotlin.Result
import kotlinx.coroutines.flow.Flow

class FetchRemoteConfigUseCase(
    private val repository: RemoteConfigRepository
){
    operator fun invoke(): Flow<Result<Map<String, String>>> {
        return repository.fetchAndActivate()
    }
}

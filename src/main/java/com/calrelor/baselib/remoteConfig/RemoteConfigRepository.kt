/*
 * Abstracts a config source that delivers its key-to-string map, wrapped in a Result, as a Flow.
 */
package com.calrelor.baselib.remoteConfig

import kotlin.Result
import kotlinx.coroutines.flow.Flow

interface RemoteConfigRepository {
    fun fetchAndActivate(): Flow<Result<Map<String, String>>>
}

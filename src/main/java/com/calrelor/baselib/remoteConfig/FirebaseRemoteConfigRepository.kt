/*
 * Backs RemoteConfigRepository with Firebase Remote Config. Construction applies a one-hour
 * minimum fetch interval and XML defaults. fetchAndActivate returns a cold flow: when it is
 * collected, it suspends on Firebase's fetch-and-activate task and emits every config value as a
 * string. The task's callback is bridged to a suspend function, and any exception thrown there
 * becomes a Result.failure in the flow's catch, so collectors get a Result instead of an
 * exception.
 */
package com.calrelor.baselib.remoteConfig

import android.app.Activity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.calrelor.baselib.R
import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseRemoteConfigRepository(val context: Activity) : RemoteConfigRepository {
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * Both calls are asynchronous and are not awaited, so a fetch that starts right after
     * construction may begin before they finish.
     */
    init {
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                minimumFetchIntervalInSeconds = MIN_FETCH_INTERVAL
            }
        )
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    override fun fetchAndActivate(): Flow<Result<Map<String, String>>> = flow {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        if (fetchAndActivateConfig(remoteConfig)) {
            // The map holds both fetched and default keys, converted with asString.
            val configMap = remoteConfig.all.mapValues { it.value.asString() }
            emit(Result.success(configMap))
        } else {
            emit(Result.failure(Exception("Activation failed")))
        }
    }.catch { e ->
        emit(Result.failure(e))
    }

    /**
     * Suspends until the task completes. It resumes with true on success and throws the task's
     * exception on failure, so the catch in fetchAndActivate turns that exception into a failed
     * Result.
     */
    private suspend fun fetchAndActivateConfig(remoteConfig: FirebaseRemoteConfig): Boolean =
        suspendCancellableCoroutine { cont ->
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    cont.resume(task.isSuccessful)
                } else {
                    cont.resumeWithException(task.exception ?: Exception("Unknown error during fetch and activate"))
                }
            }
        }

    companion object {
        /**
         * The interval is in seconds, so 3600 is one hour; fetches inside that window are answered
         * from Firebase's cache.
         */
        const val MIN_FETCH_INTERVAL = 3600L
    }
}

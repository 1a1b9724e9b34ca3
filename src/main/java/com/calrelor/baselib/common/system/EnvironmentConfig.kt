/*
 * Holds the app's backend environment choice and offers it as a debug-menu selector. Reading
 * environment returns the stored key only when this instance's isTestBuild flag is true; otherwise
 * it returns the production key. Writing environment stores the key in Hawk and then emits a
 * change through an injected session observer. debugItems builds a single selector whose current
 * option comes from selectedOption and whose callback writes back through environment.
 */
package com.calrelor.baselib.common.system

import com.orhanobut.hawk.Hawk
import com.calrelor.baselib.di.BaseLibInjector
import com.calrelor.foundation.debug.data.DebugItem
import com.calrelor.foundation.debug.data.DebugSelectorItem
import com.calrelor.foundation.debug.data.DebugSelectorOption
import javax.inject.Inject

/**
 * Responsible for the configured environment of the app.
 */
class EnvironmentConfig {

    companion object {
        const val ENVIRONMENT_KEY = "debug_environment_v2"
        const val KEY_PRODUCTION = "0"
        const val KEY_MONKEY_TEST1 = "1"
        const val KEY_MONKEY_TEST2 = "2"
        const val KEY_MONKEY_TEST3 = "3"
        const val KEY_LOCAL_MONKEY = "4"
        const val isTestBuild = false

        @JvmStatic
        val instance = EnvironmentConfig()
    }

    private val defaultTestableHost = DebugSelectorOption("MonkeyTest 1", KEY_MONKEY_TEST1)
    private val defaultProductionHost = DebugSelectorOption("Production", KEY_PRODUCTION)
    /**
     * selectedOption returns the first option in this list whose value equals the current
     * environment.
     */
    private val options: ArrayList<DebugSelectorOption> = arrayListOf(
            defaultProductionHost,
            defaultTestableHost,
            DebugSelectorOption("MonkeyTest 2", KEY_MONKEY_TEST2),
            DebugSelectorOption("MonkeyTest 3", KEY_MONKEY_TEST3),
            DebugSelectorOption("Local Monkey", KEY_LOCAL_MONKEY)
    )

    fun debugItems() : List<DebugItem> {
        val list = ArrayList<DebugItem>()
        list.add(
                DebugSelectorItem(
                        "Environment",
                        options,
                        selectedOption(),
                        true,
                        {
                            // Goes through the environment setter, so choosing an option both
                            // persists the key and emits the change event.
                            environment = it.value
                        }
                )
        )

        return list
    }

    private fun selectedOption() : DebugSelectorOption {
        for (option in options) {
            if (option.value == environment) {
                return option
            }
        }

        // Reached when no option matches, for example a stored "9" in a test build shows as
        // MonkeyTest 1.
        return if (isTestBuild) defaultTestableHost else defaultProductionHost
    }

    var environment : String //Primary access
        set(value) {
                Hawk.put(ENVIRONMENT_KEY, value)

                InjectHolder().sessionObserver.emitEnvironmentChanged()
            }
        get() {
            // Uses the instance flag below, which shadows the companion constant: while that flag
            // is false the result is "0" whatever was stored.
            return if (isTestBuild) {
                Hawk.get(ENVIRONMENT_KEY, KEY_MONKEY_TEST1)
            } else {
                KEY_PRODUCTION
            }
        }

    var isTestBuild = EnvironmentConfig.isTestBuild
        set(value) {
            field = value
        }

    class InjectHolder() {
        @Inject lateinit var persistentStore: PersistentStore

        @Inject lateinit var sessionObserver: SessionObservable

        /**
         * Injection runs on construction, so each environment write builds a new holder and needs
         * BaseLibInjector's component to be ready.
         */
        init {
            BaseLibInjector.Instance.getBaseLibComponent().inject(this)
        }
    }
}

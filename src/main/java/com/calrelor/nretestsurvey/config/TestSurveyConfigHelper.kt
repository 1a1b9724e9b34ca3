/*
 * Reads test survey fixtures from the app's assets: survey definitions under surveys/, themes
 * under themes/, and optional logic files under logic/. The two filename methods list the .json
 * files in a folder with the suffix stripped, and they cache that list. The generate methods take
 * those bare names back, rebuild the asset path and return the file's text. The injected context
 * must be set before any method touches the assets.
 */
package com.calrelor.nretestsurvey.config

import android.content.Context
import com.calrelor.foundation.di.AppContext
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

class TestSurveyConfigHelper @Inject constructor() {

    companion object {
        const val SURVEY_TYPE_DIRECTORY  = "surveys"
        const val SURVEY_THEME_DIRECTORY = "themes"
        const val SURVEY_LOGIC_DIRECTORY = "logic"
        /**
         * Stripped from listed names and added back when opening a file, so the names passed
         * between classes never carry it.
         */
        private const val FILE_SUFFIX    = ".json"
    }

    @AppContext
    @Inject
    lateinit var context: Context

    private var _surveyThemeFilenames: List<String>? = null
    fun surveyThemeFilenames(): List<String> {
        // The first result is cached even when empty, so a listing that failed is not retried by
        // this instance.
        _surveyThemeFilenames?.let { return it }
        val filenames = jsonFilesInPath(SURVEY_THEME_DIRECTORY)
        _surveyThemeFilenames = filenames
        return filenames
    }

    private var _surveyTypeFilenames: List<String>? = null
    fun surveyTypeFilenames(): List<String> {
        _surveyTypeFilenames?.let { return it }
        val filenames = jsonFilesInPath(SURVEY_TYPE_DIRECTORY)
        _surveyTypeFilenames = filenames
        return filenames
    }

    fun generateTestSurveyData(surveyType: String): String {
        // For surveyType "quick" this opens surveys/quick.json; a missing file makes assets.open
        // throw instead of returning null.
        val path = "${SURVEY_TYPE_DIRECTORY}/${surveyType}${FILE_SUFFIX}"
        Timber.d("test survey file: $path")
        val stream = context.assets.open(path)
        return stream.bufferedReader().use { it.readText() }.also {
            stream.close()
        }
    }

    fun generateTestSurveyThemeData(surveyTheme: String): String {
        // Same path scheme as generateTestSurveyData, under themes/.
        val path = "${SURVEY_THEME_DIRECTORY}/${surveyTheme}${FILE_SUFFIX}"
        Timber.d("test survey theme file: $path")
        val stream = context.assets.open(path)
        return stream.bufferedReader().use { it.readText() }.also {
            stream.close()
        }
    }

    fun generateTestSurveyLogicData(surveyType: String): String? {

        // Check if logic.json file exists.
        val filename = "${surveyType}_logic${FILE_SUFFIX}"
        // Returns null when the logic folder lists nothing or has no <type>_logic.json, for
        // example quick_logic.json for "quick", so a survey without logic is not an error here.
        return context.assets.list(SURVEY_LOGIC_DIRECTORY)?.takeIf {
            filename in it
        }?.let {
            val path = "${SURVEY_LOGIC_DIRECTORY}/${filename}"
            val stream = context.assets.open(path)
            return stream.bufferedReader().use { it.readText() }.also {
                Timber.d("test survey logic file: $path")
                stream.close()
            }
        }
    }

    /**
     * Entries not ending in .json are skipped; an IOException from listing is logged and yields an
     * empty list, since it is thrown before any name is added.
     */
    private fun jsonFilesInPath(path: String): List<String> {
        val filenames = arrayListOf<String>()

        try {
            context.assets
                .list(path)
                ?.takeIf {
                    it.isNotEmpty()
                }
                ?.forEach { filename ->
                    if (filename.endsWith(FILE_SUFFIX)) {
                        val name = filename.removeSuffix(FILE_SUFFIX)
                        filenames.add(name)
                    }
                }
        } catch (exception: IOException) {
            Timber.e(exception)
        }

        return filenames
    }
}

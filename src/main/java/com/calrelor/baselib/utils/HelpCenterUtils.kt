/*
 * Maps a locale language string to a help center language code through a static lookup.
 */
package com.calrelor.baselib.utils

class HelpCenterUtils {

    companion object {
        /**
         * Matching is exact and case-sensitive, so "ZH" or "pt_BR" fall through to "en"; for
         * example "es" and "spa" both give "es-la".
         */
        @JvmStatic
        fun getHelpCenterLanguageCode(localeLanguage: String): String {
            // maps known locale codes to help center language codes, falling back to English
            return when (localeLanguage) {
                "zh", "zho", "chi", "zh_tw", "zh-hans", "zh-hans_hk", "zh-hant" -> "zh"
                "es", "es-la", "spa" -> "es-la"
                "fr", "fra", "fre" -> "fr"
                "pt", "pt_br", "pt-br", "por" -> "pt-br"
                "ru", "rus" -> "ru"
                "de", "de-at", "de-ch", "deu", "ger" -> "de"
                "ja", "jp", "jpn" -> "ja"
                "tr", "tur" -> "tr"
                "ko", "kor" -> "ko"
                "it", "ita" -> "it"
                "nl", "dut", "nld", "nl_nl" -> "nl"
                else -> "en"
            }
        }
    }
}

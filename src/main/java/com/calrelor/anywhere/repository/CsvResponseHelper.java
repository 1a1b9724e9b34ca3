package com.calrelor.anywhere.repository;

import com.calrelor.anywhere.utils.DateTimeUtils;
import com.calrelor.coreext.data.LanguageDetails;

/**
 * Supply dependencies for {@link CsvEntry#responseMeta responseMeta}.
 */
interface CsvResponseHelper {
    /**
     * StartDate and EndDate format their timestamps through this.
     */
    DateTimeUtils dateTimeUtils();

    /**
     * Language maps a response's language id to a name through this.
     */
    LanguageDetails languageDetails();
}

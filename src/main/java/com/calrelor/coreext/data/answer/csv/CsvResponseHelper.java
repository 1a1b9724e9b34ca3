package com.calrelor.coreext.data.answer.csv;

import com.calrelor.baselib.utils.DateTimeUtils;
import com.calrelor.coreext.data.LanguageDetails;

/**
 * Provides the helpers needed to build CSV response entries.
 */
interface CsvResponseHelper {
    /**
     * Formats the Start Date and End Date cells. languageDetails supplies the Language cell.
     */
    DateTimeUtils dateTimeUtils();

    LanguageDetails languageDetails();
}

package com.calrelor.anywhere.services;

import com.calrelor.baselib.services.Data;
import com.calrelor.coreext.data.model.SmTheme;

/**
 * Package-internal wrapper for theme data deserialized from an API response.
 */
class ThemeDataDto extends Data<SmTheme> {
}

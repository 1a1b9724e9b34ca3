package com.calrelor.coreext.services;

import com.calrelor.coreext.data.model.SmFont;

import java.util.List;

/**
 * The fonts answer of POST /fonts.
 */
class FontData {
    List<SmFont> fonts;
}

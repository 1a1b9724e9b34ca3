/*
 * Holds a package-wide, mutable map from string keys to PageLogicConfig instances.
 */
package com.calrelor.coreext.data.logic;

import java.util.HashMap;
import java.util.Map;

class _PageLogicConfig {

    static Map<String, PageLogicConfig> map = new HashMap<>();

}

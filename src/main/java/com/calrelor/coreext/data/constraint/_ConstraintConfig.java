/*
 * Holds a package-wide, non-final static HashMap from String keys to ConstraintConfig entries.
 */
package com.calrelor.coreext.data.constraint;

import java.util.HashMap;
import java.util.Map;

class _ConstraintConfig {


    static Map<String, ConstraintConfig> map = new HashMap<>();




}

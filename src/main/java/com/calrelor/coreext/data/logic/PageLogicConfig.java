/*
 * Registry that links each page logic type string to a factory and a concrete class. Each constant
 * adds itself to _PageLogicConfig.map from its constructor, since an enum constructor cannot reach
 * the enum's own static fields. PageLogicTypeAdapter uses it to choose classes.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.Configs;

public enum PageLogicConfig {
    SurveyPage(
            "Survey-Page-Logic", () -> new SurveyPageLogic(), () -> SurveyPageLogic.class);

    public final String type;
    final Configs.Maker<PageLogic> maker;
    final Configs.Clazz<PageLogic> clazz;

    PageLogicConfig(String type, Configs.Maker<PageLogic> maker, Configs.Clazz<PageLogic> clazz) {
        this.type = type;
        this.maker = maker;
        this.clazz = clazz;
        _PageLogicConfig.map.put(type, this);
    }

    public PageLogic makePageLogic() {
        return maker.make();
    }

    public Class<? extends PageLogic> getPageLogicClazz() {
        return clazz.get();
    }

    /**
     * Returns null for an unregistered type. Calling this initializes the enum, so every constant
     * is in the map before the lookup.
     */
    public static PageLogicConfig get(String type) {
        return _PageLogicConfig.map.get(type);
    }
}

/*
 * Static registry deciding which modules run: a module counts as enabled only when the global
 * switch is on and its name is in the active set.
 */
package org.ralsadex.ttvs;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TvModuleManager {
    private static  boolean sAllModuleEnable= false;
    private static final List<String> sActiveModules = new ArrayList<String>();

    /**
     * 初始化生效的模块
     * @param enable false 时所有模块均不生效；true 时仅 activeModules 中的模块生效
     * @param activeModules 生效的模块名称
     */
    public static void initActiveService(boolean enable,Set<String> activeModules){
        sAllModuleEnable=enable;
        // Each call replaces the previous set rather than merging; a null or empty set leaves
        // every module disabled.
        sActiveModules.clear();
        if(activeModules!=null && !activeModules.isEmpty()){
            sActiveModules.addAll(activeModules);
        }

    }

    public static boolean isModuleEnable(String moduleName){
        return sAllModuleEnable && sActiveModules.contains(moduleName);
    }
}

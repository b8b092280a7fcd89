/*
 * Holds the module version that XiaoMiImpl reports from getModuleVersion.
 */
package com.talrovio.platform.xiaomi;

class Constants {
    public static final String MODULE_VERSION = "2.0.4.0";


}

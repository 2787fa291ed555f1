/*
 * Action carrying a single string that names a setting option type.
 */
package com.ixtetro.base

class SettingOption(val settingOptionType: String) : BaseAction()

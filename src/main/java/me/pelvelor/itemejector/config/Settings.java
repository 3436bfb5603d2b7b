/*
 * Empty ConfigMe settings holder; its private constructor blocks outside instantiation.
 */
package me.pelvelor.itemejector.config;

import ch.jalu.configme.SettingsHolder;

public class Settings implements SettingsHolder {

    private Settings() {
    }

}

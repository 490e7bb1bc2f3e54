/*
 * Describes a tab by its title and its selected and unselected icon ids.
 */
package com.brivonix.sass.record.weight;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}

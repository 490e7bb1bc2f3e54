/*
 * A one-field bean. selectType stays null until set, and nothing here limits it to "start" or
 * "end".
 */
package com.brivonix.sass;

/**
 * Tells the date picker which end of the exam window is being chosen ("start" or "end"); kept as
 * JSON under the pref "calandarEvent".
 */
public class CalandarEvent {
    private String selectType;

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }
}

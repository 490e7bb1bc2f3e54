/*
 * Request body with one exam id, a start time and an end time as strings, and a list of user ids.
 * Everything is set through setters and read through getters, with no checks.
 */
package com.brivonix.sass.entry;

import java.util.List;

/**
 * Body of updateExam: the exam, its time window and the members it is assigned to.
 */
public class CPRequestBody {
    private int examDeptId;
    /**
     * The times are strings, passed on in whatever format the caller writes; nothing here parses
     * them or checks their order.
     */
    private String startTime;
    private String endTime;
    private List<Integer> userIdList;

    public int getExamDeptId() {
        return examDeptId;
    }

    public void setExamDeptId(int examDeptId) {
        this.examDeptId = examDeptId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<Integer> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<Integer> userIdList) {
        this.userIdList = userIdList;
    }
}

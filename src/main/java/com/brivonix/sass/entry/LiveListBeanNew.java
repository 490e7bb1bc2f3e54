/*
 * Plain holder for one live entry. The field names keep snake_case keys, so a JSON mapper that
 * matches fields by name fills them without annotations.
 */
package com.brivonix.sass.entry;

/**
 * A live of the old live list (live/lists2): cid is the course id, status the live state, and
 * is_member 1 when the live is for members.
 */
public class LiveListBeanNew {
    private int cid;
    private String title;
    private String cover;
    private String profile_image_url;
    private String teacher_name;
    private String start_time;
    private int status;
    private int is_member;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This getter is named is_member and returns an int, not a boolean. It does not follow the
     * getX or boolean isX pattern, so bean-style introspection will not treat it as a getter,
     * although setIs_member does look like a setter.
     */
    public int is_member() {
        return is_member;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }
}

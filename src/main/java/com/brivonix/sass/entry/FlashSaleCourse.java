/*
 * Serializable holder for a flash-sale course, with plain accessors and helpers that derive
 * display values. Some data can arrive in two places: the teacher name and avatar at top level or
 * inside the nested TeacherInfo, the cover in coverUrl or imageUrl, and the length in seconds or
 * minutes. Each helper picks among these in a fixed fallback order. getDisplayCoverUrl and
 * getTeacherAvatarUrl return an empty string rather than null, but getDisplayTeacherName can still
 * return null.
 */
package com.brivonix.sass.entry;

import java.io.Serializable;

/**
 * 限时抢购课程实体类
 */
public class FlashSaleCourse implements Serializable {
    /**
     * 课程记录ID
     */
    private long recordId;
        
    /**
     * 课程名称
     */
    private String title;

    /**
     * 课程封面URL
     */
    private String coverUrl;

    /**
     * 课程时长（秒）
     */
    private int duration;

    /**
     * 是否免费
     */
    private int freeTag;

    /**
     * 是否试听
     */
    private int tryLearn;

    /**
     * 原价
     */
    private double price;

    /**
     * 活动价
     */
    private double activityPrice;

    /**
     * 活动结束时间戳（毫秒）
     */
    private long countdownEndTime;

    /**
     * 剩余库存
     */
    private int remainingStock;

    /**
     * 是否即将售罄
     */
    private boolean sellingOutSoon;

    /**
     * 章节数量
     */
    private int sectionsNum;

    /**
     * 课程类型
     */
    private int courseType;

    /**
     * 记录类型
     */
    private int recordType;

    /**
     * 老师名称
     */
    private String teacherName;

    /**
     * 记录创建时间
     */
    private String createTime;
    
    /**
     * 老师信息（嵌套对象）
     */
    private TeacherInfo teacher;

    /**
     * 课程时间
     */
    private int courseTime;
    
    /**
     * 图片URL
     */
    private String imageUrl;
    
    /**
     * 课程时长（分钟）
     */
    private Integer durationMin;

    /**
     * 老师信息内部类
     */
    public static class TeacherInfo implements Serializable {
        /**
         * No helper reads this nested teacherName. getDisplayTeacherName uses name here and falls
         * back to the outer class's teacherName.
         */
        private String teacherName;

        /**
         * Second-choice avatar source: getTeacherAvatarUrl uses it only when teacherAvatarUrl is
         * null or empty.
         */
        private String imageUrl;
        /**
         * 老师名称
         */
        private String name;

        /**
         * 老师头像URL
         */
        private String teacherAvatarUrl;

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTeacherAvatarUrl() {
            return teacherAvatarUrl;
        }

        public void setTeacherAvatarUrl(String teacherAvatarUrl) {
            this.teacherAvatarUrl = teacherAvatarUrl;
        }
    }

    // Getters and Setters
    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public int getSectionsNum() {
        return sectionsNum;
    }

    public void setSectionsNum(int sectionsNum) {
        this.sectionsNum = sectionsNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFreeTag() {
        return freeTag;
    }

    public void setFreeTag(int freeTag) {
        this.freeTag = freeTag;
    }

    public int getTryLearn() {
        return tryLearn;
    }

    public void setTryLearn(int tryLearn) {
        this.tryLearn = tryLearn;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public TeacherInfo getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherInfo teacher) {
        this.teacher = teacher;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Can be null, unlike the primitive duration. getDurationInMinutes treats null, zero and
     * negative values as absent.
     */
    public Integer getDurationMin() {
        return durationMin;
    }

    public void setDurationMin(Integer durationMin) {
        this.durationMin = durationMin;
    }

    public int getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(int courseTime) {
        this.courseTime = courseTime;
    }

    /**
     * Compared against System.currentTimeMillis, so it must be an epoch time in milliseconds.
     */
    public long getCountdownEndTime() {
        return countdownEndTime;
    }

    public void setCountdownEndTime(long countdownEndTime) {
        this.countdownEndTime = countdownEndTime;
    }

    public int getRemainingStock() {
        return remainingStock;
    }

    public void setRemainingStock(int remainingStock) {
        this.remainingStock = remainingStock;
    }

    public boolean isSellingOutSoon() {
        return sellingOutSoon;
    }

    public void setSellingOutSoon(boolean sellingOutSoon) {
        this.sellingOutSoon = sellingOutSoon;
    }
    
    // ===== 辅助方法 =====
    
    /**
     * 获取老师名称（优先使用teacher.name，然后teacherName）
     */
    public String getDisplayTeacherName() {
        // When teacher is present, only a null name triggers the fallback, so an empty name is
        // returned as is. If both names are null the result is null, and the empty-string default
        // applies only when teacher is absent.
        if (teacher != null) {
            return teacher.getName() != null ? teacher.getName() : teacherName;
        }
        return teacherName != null ? teacherName : "";
    }
    
    /**
     * 获取老师头像URL
     */
    public String getTeacherAvatarUrl() {
        // For the avatar an empty string counts as absent, unlike the teacher name, where only
        // null falls through.
        if (teacher != null) {
            String avatarUrl = teacher.getTeacherAvatarUrl();
            if (avatarUrl != null && !avatarUrl.isEmpty()) {
                return avatarUrl;
            }
            // 兼容使用imageUrl
            avatarUrl = teacher.getImageUrl();
            if (avatarUrl != null && !avatarUrl.isEmpty()) {
                return avatarUrl;
            }
        }
        return "";
    }
    
    /**
     * 获取显示用的封面URL（优先使用coverUrl，然后imageUrl）
     */
    public String getDisplayCoverUrl() {
        // An empty coverUrl falls through as well: coverUrl "" with imageUrl set returns imageUrl.
        if (coverUrl != null && !coverUrl.isEmpty()) {
            return coverUrl;
        }
        if (imageUrl != null && !imageUrl.isEmpty()) {
            return imageUrl;
        }
        return "";
    }
    
    /**
     * 获取课程时长（分钟）
     */
    public int getDurationInMinutes() {
        // The minute value wins only when it is positive. Otherwise the seconds are converted by
        // integer division, which truncates: 125 s gives 2 and 59 s gives 0.
        if (durationMin != null && durationMin > 0) {
            return durationMin;
        }
        // 从duration（秒）转换为分钟
        return duration / 60;
    }
    
    /**
     * 获取折扣百分比
     */
    public int getDiscountPercent() {
        // A zero or negative price returns 0, which also avoids dividing by zero.
        if (price <= 0) return 0;
        // The cast truncates toward zero. Price 200 and activity price 150 give (1 - 0.75) * 100 =
        // 25, while price 3 and activity price 2 give 33.33, which becomes 33. An activity price
        // above the price gives a negative result.
        return (int) ((1 - activityPrice / price) * 100);
    }
    
    /**
     * 获取剩余时间（毫秒）
     */
    public long getRemainingTimeMillis() {
        // Recomputed on each call against the device clock and clamped at 0. An end time 10000 ms
        // ahead returns 10000, and any past end time returns 0.
        return Math.max(0, countdownEndTime - System.currentTimeMillis());
    }
}

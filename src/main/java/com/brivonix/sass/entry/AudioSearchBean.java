/*
 * Mutable tree of the audio filter: a list of years, each holding its months, filled field by
 * field through setters and edited in place when the user picks an entry. Nothing here keeps only
 * one year or one month checked, so whoever sets check must clear the others.
 */
package com.brivonix.sass.entry;

import java.util.List;

/**
 * The year and month filter of the audio catalogue, as the search condition JSON gives it; check
 * marks the chosen year or month in the filter popup.
 */
public class AudioSearchBean {
    private List<YearsBean> years;

    public List<YearsBean> getYears() {
        return years;
    }

    public void setYears(List<YearsBean> years) {
        this.years = years;
    }

    public static class YearsBean {
        private String name;
        /**
         * Year ids are ints, while month ids (MonthsBean.categoryId) are Strings, so code that
         * compares or sends the two must handle the types separately.
         */
        private int categoryId;
        private boolean check;
        /**
         * Left null until set, so a year given no months has a null list rather than an empty one.
         */
        private List<MonthsBean> months;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<MonthsBean> getMonths() {
            return months;
        }

        public void setMonths(List<MonthsBean> months) {
            this.months = months;
        }

        public static class MonthsBean {
            private String name;
            private String categoryId;
            private boolean check;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}

/*
 * Holds a single-record response: a DataBean plus a boolean success flag, a message and an int
 * code. Here code is an int, where XieHuiData and VideoData keep it as a String. Nothing keeps
 * success and code consistent with each other, so a caller checks whichever one its logic depends
 * on. A record that is never set leaves getData() null.
 */
package com.syverex.tiyus.NetWork.respond;

public class XiaLyInfoData {
    private DataBean data;
    /**
     * A primitive boolean, so it reads false when never set. That looks the same as an explicit
     * false.
     */
    private boolean success;
    private String msg;
    private int code;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Every field except id is a String, so values such as courseDays or applyTime arrive as text.
     * They need parsing before any numeric or time comparison.
     */
    public static class DataBean {
        private String coursePlan;
        private String activityCamp;
        private String courseDetails;
        private String activityTime;
        private String applyTime;
        private String activityFeat;
        private String courseDays;
        /**
         * The only int in the record. It reads 0 when unset, so 0 cannot be told apart from a
         * missing id.
         */
        private int id;
        private String suitable;
        private String title;

        public String getCoursePlan() {
            return coursePlan;
        }

        public String getActivityCamp() {
            return activityCamp;
        }

        public String getCourseDetails() {
            return courseDetails;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getActivityFeat() {
            return activityFeat;
        }

        public String getCourseDays() {
            return courseDays;
        }

        public int getId() {
            return id;
        }

        public String getSuitable() {
            return suitable;
        }

        public String getTitle() {
            return title;
        }

        public void setCoursePlan(String coursePlan) {
            this.coursePlan = coursePlan;
        }

        public void setActivityCamp(String activityCamp) {
            this.activityCamp = activityCamp;
        }

        public void setCourseDetails(String courseDetails) {
            this.courseDetails = courseDetails;
        }

        public void setActivityTime(String activityTime) {
            this.activityTime = activityTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setActivityFeat(String activityFeat) {
            this.activityFeat = activityFeat;
        }

        public void setCourseDays(String courseDays) {
            this.courseDays = courseDays;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSuitable(String suitable) {
            this.suitable = suitable;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

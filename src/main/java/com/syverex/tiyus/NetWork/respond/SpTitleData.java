/*
 * Only getters and setters over plain fields, with no checks or defaults, so any field whose
 * setter was never called stays null. Every value, including id, isdelete and status, is kept as a
 * String, so callers compare or pass them as text rather than numbers.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.ArrayList;

/**
 * Holds the video category titles that RegProgrammeFragment reads from its inline JSON.
 */
public class SpTitleData {

    private String msg;
    private String code;
    /**
     * Null until setRes is called; getRes hands back the stored list itself, so changes made
     * through it show here.
     */
    private ArrayList<ResBean> res;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public ArrayList<ResBean> getRes() {
        return res;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRes(ArrayList<ResBean> res) {
        this.res = res;
    }

    /**
     * One category; id is the code the video list is requested with.
     */
    public static class ResBean {
        /**
         * The category's display name, kept apart from id, which is what gets sent on.
         */
        private String name;
        private String uid;
        private String createtime;
        private String id;
        /**
         * Kept as text; nothing in this class reads or checks it.
         */
        private String isdelete;
        /**
         * Kept as text like isdelete; nothing here turns it into a flag.
         */
        private String status;

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        public String getIsdelete() {
            return isdelete;
        }

        public String getStatus() {
            return status;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsdelete(String isdelete) {
            this.isdelete = isdelete;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

package com.syverex.tiyus.NetWork.respond;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Holds the video category titles. The inline JSON in RegProgrammeFragment writes its keys as
 * " res " and " code" (with spaces), so those names are accepted beside the plain ones.
 */
public class SpTitleData {

    private String msg;
    @SerializedName(value = "code", alternate = {" code"})
    private String code;
    @SerializedName(value = "res", alternate = {" res "})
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
        private String name;
        private String uid;
        private String createtime;
        private String id;
        private String isdelete;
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

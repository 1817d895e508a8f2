/*
 * Holds a list response made of a string code, a message, an int size and an ArrayList of ResBean
 * records, every field of which is a String. Values are only stored and returned. size is a
 * separate field that nothing ties to res, so it can differ from res.size(), and a loop should use
 * the list itself. Unset strings and the list read null, and size reads 0.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.ArrayList;

public class VideoData {
    private String code;
    private String msg;
    /**
     * Changes only through setSize. Adding to the list returned by getRes does not update it.
     */
    private int size;
    private ArrayList<ResBean> res;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getSize() {
        return size;
    }

    public ArrayList<ResBean> getRes() {
        return res;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setRes(ArrayList<ResBean> res) {
        this.res = res;
    }

    /**
     * Every field, including id, status and isdelete, is a String. Checks against them need equals
     * rather than ==, and an absent value reads null rather than a default.
     */
    public static class ResBean {
        private String ctype;
        private String title;
        private String imgpath;
        private String linkurl;
        private String imgid;
        private String isdelete;
        private String sportname;
        /**
         * A String that is never parsed here, so ordering records by it compares text, not times.
         */
        private String createtime;
        private String descs;
        private String fileid;
        private String id;
        private String status;
        private String uid;

        public String getCtype() {
            return ctype;
        }

        public String getTitle() {
            return title;
        }

        public String getImgpath() {
            return imgpath;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public String getImgid() {
            return imgid;
        }

        public String getIsdelete() {
            return isdelete;
        }

        public String getSportname() {
            return sportname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDescs() {
            return descs;
        }

        public String getFileid() {
            return fileid;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public void setCtype(String ctype) {
            this.ctype = ctype;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public void setImgid(String imgid) {
            this.imgid = imgid;
        }

        public void setIsdelete(String isdelete) {
            this.isdelete = isdelete;
        }

        public void setSportname(String sportname) {
            this.sportname = sportname;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDescs(String descs) {
            this.descs = descs;
        }

        public void setFileid(String fileid) {
            this.fileid = fileid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}

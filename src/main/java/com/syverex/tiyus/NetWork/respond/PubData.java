/*
 * Holds a response as plain mutable values: a top-level code, msg and size, plus a list of ResBean
 * records that each have seven String fields. No method computes or checks anything. Every getter
 * returns exactly what the matching setter last stored, and fields stay null (or 0 for size) until
 * they are set.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.ArrayList;

public class PubData {

    private String code;
    private String msg;
    /**
     * size is its own int and is not derived from res; nothing here keeps it equal to res.size(),
     * so a caller can see size 3 alongside a null or empty list.
     */
    private int size;
    private ArrayList<ResBean> res;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public ArrayList<ResBean> getRes() {
        // Returns the stored list itself, so adding or removing entries through it changes this
        // object's state.
        return res;
    }

    /**
     * Accepts only ArrayList, so a List of another kind must be wrapped before it can be set.
     */
    public void setRes(ArrayList<ResBean> res) {
        this.res = res;
    }

    public static class ResBean {

        private String content;
        private String createtime;
        private String descs;
        private String id;
        private String imgid;
        private String imgpath;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getDescs() {
            return descs;
        }

        public void setDescs(String descs) {
            this.descs = descs;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgid() {
            return imgid;
        }

        public void setImgid(String imgid) {
            this.imgid = imgid;
        }

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

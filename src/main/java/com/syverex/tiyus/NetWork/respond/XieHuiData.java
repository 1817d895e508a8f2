/*
 * Holds a list response of a string code, a message, an int size and an ArrayList of ResBean
 * records, each with string fields and an int membercount. It has the same outer shape as
 * VideoData but a different record type, so the two cannot be swapped. size is kept apart from res
 * and may not match its length.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.ArrayList;

public class XieHuiData {

    private String code;
    private String msg;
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
     * Each record stores its values as given. concerndegree is a String, so sorting by it compares
     * text: for example, "10" sorts before "9".
     */
    public static class ResBean {
        private String address;
        private String concerndegree;
        private String name;
        private String contact;
        private String imgpath;
        private String id;
        private String imgid;
        /**
         * The only int field in the record, so it reads 0 when unset, while every other field
         * reads null.
         */
        private int membercount;

        public String getAddress() {
            return address;
        }

        public String getContact() {
            return contact;
        }

        public String getConcerndegree() {
            return concerndegree;
        }

        public String getName() {
            return name;
        }

        public String getImgpath() {
            return imgpath;
        }

        public String getId() {
            return id;
        }

        public String getImgid() {
            return imgid;
        }

        public int getMembercount() {
            return membercount;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setConcerndegree(String concerndegree)
        {
            this.concerndegree = concerndegree;
        }

        public void setName(String name) {
            this.name = name;
        }


        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgid(String imgid) {
            this.imgid = imgid;
        }

        public void setMembercount(int membercount) {
            this.membercount = membercount;
        }
    }
}

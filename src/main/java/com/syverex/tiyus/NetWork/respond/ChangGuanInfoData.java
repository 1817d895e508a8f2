/*
 * Holds one venue-detail reply as a tree of plain objects: the outer object carries a status code
 * and message, and its res branch holds one venue record, a list of date entries and an untyped
 * teacher list. Each class has a no-argument constructor and a getter/setter pair per field, so
 * the tree can be filled one field at a time and read back the same way. Nothing is checked or
 * converted on the way in. Every reference field starts as null and every int starts at 0 until
 * its setter runs, so a reader walking down getRes() and its children must expect null at each
 * level.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.List;

/**
 * Root of the reply tree; code and msg sit beside res at the same level, so a caller can read the
 * status before touching res.
 */
public class ChangGuanInfoData {

    /**
     * code : 00
     * msg :
     */

    private String code;
    /**
     * Free-form text next to code; nothing here links its content to any code value.
     */
    private String msg;
    /**
     * Stays null until setRes is called, so getRes().getStadiuminfo() throws NullPointerException
     * on an unfilled object.
     */
    private ResBean res;

    /**
     * code is a String, so the sample value 00 keeps both digits; Integer.parseInt would turn it
     * into 0, and the comparison has to use equals, because == tests identity.
     */
    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored ResBean itself, not a copy, so changes made through it show up in this
     * object.
     */
    public ResBean getRes() {
        return res;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    /**
     * Groups the venue record, its date entries and its teacher entries; the three fields are
     * independent and any of them can be null.
     */
    public static class ResBean {

        private StadiuminfoBean stadiuminfo;
        private List<DatelistBean> datelist;
        /**
         * Declared with a wildcard, so the element type is not fixed: elements come back as
         * Object, and only null can be added through this reference.
         */
        private List<?> teacherlist;

        public StadiuminfoBean getStadiuminfo() {
            return stadiuminfo;
        }

        /**
         * Returns the stored list reference, so adding or removing entries through it changes the
         * list this bean holds.
         */
        public List<DatelistBean> getDatelist() {
            return datelist;
        }

        /**
         * Callers must cast or test each element with instanceof, because the wildcard gives them
         * no element type.
         */
        public List<?> getTeacherlist() {
            return teacherlist;
        }

        public void setStadiuminfo(StadiuminfoBean stadiuminfo) {
            this.stadiuminfo = stadiuminfo;
        }

        public void setDatelist(List<DatelistBean> datelist) {
            this.datelist = datelist;
        }

        /**
         * Takes a list of any element type; the list is stored as given, not copied.
         */
        public void setTeacherlist(List<?> teacherlist) {
            this.teacherlist = teacherlist;
        }

        /**
         * Flat venue record with dozens of fields; no field depends on another, and no setter
         * checks or derives anything.
         */
        public static class StadiuminfoBean {

            /**
             * The morning start/end fields are spelled all lowercase and the afternoon and
             * vacation ones in camel case; each getter and setter follows its own field's
             * spelling, so a rename has to update every spelling of the pair together.
             */
            private String workdatemorningstart;
            private String workDateAfternoonStart;
            /**
             * Typed as Object, like several fields below, so any value type can be stored here;
             * readers have to check the runtime type before they cast.
             */
            private Object percost;
            private Object descs;
            private Object alipayaccount;
            private Object hotflag;
            private String busroute;
            private String address;
            private String imgid;
            private Object wxpayname;
            private String stadiumdesc;
            private String id;
            private String periphery;
            private String distance;
            private Object examination;
            private String connectcode;
            /**
             * Coordinates are kept as Strings; Double.parseDouble throws NullPointerException on
             * null and NumberFormatException on malformed text, so a parse needs both cases
             * handled.
             */
            private String lng;
            private Object alipayname;
            private String vacationDateAfternoonEnd;
            private String workDateAfternoonEnd;
            private String vacationDateMorningStart;
            private Object stadiumstype;
            /**
             * A primitive int, so a record that was never set reads as 0, the same as a real zero
             * count.
             */
            private int commentlistsize;
            private String lat;
            private String regionid;
            private Object freeflag;
            private String name;
            private String createtime;
            private Object examinationflag;
            private String sportname;
            private String workdatemorningend;
            private Object wxpayopenid;
            private String linkurl;
            private String stadiumfaceid;
            private String vacationDateMorningEnd;
            private Object groupid;
            private String score;
            /**
             * Same default as commentlistsize: 0 when unset, and no range check on negative
             * values.
             */
            private int teachercount;
            private String uid;
            private String vacationDateAfternoonStart;
            private String imgpath;
            private String status;
            private String managername;
            private String typecode;
            private String isdelete;
            /**
             * This list and the two after it use the same wildcard typing as teacherlist; their
             * elements read back as Object.
             */
            private List<?> charterlist;
            private List<?> servicesList;
            private List<?> groundlist;

            public String getWorkdatemorningstart() {
                return workdatemorningstart;
            }

            public String getWorkDateAfternoonStart() {
                return workDateAfternoonStart;
            }

            /**
             * Returns whatever object was last set, or null; no conversion to a number happens
             * here.
             */
            public Object getPercost() {
                return percost;
            }

            public Object getDescs() {
                return descs;
            }

            public Object getAlipayaccount() {
                return alipayaccount;
            }

            public Object getHotflag() {
                return hotflag;
            }

            public String getBusroute() {
                return busroute;
            }

            public String getAddress() {
                return address;
            }

            public String getImgid() {
                return imgid;
            }

            public Object getWxpayname() {
                return wxpayname;
            }

            public String getStadiumdesc() {
                return stadiumdesc;
            }

            public String getId() {
                return id;
            }

            public String getPeriphery() {
                return periphery;
            }

            /**
             * distance is text, so sorting records by it sorts by characters: "10" sorts before
             * "9".
             */
            public String getDistance() {
                return distance;
            }

            public Object getExamination() {
                return examination;
            }

            public String getConnectcode() {
                return connectcode;
            }

            /**
             * Returns the raw text; any numeric use has to parse it first, as noted on the field.
             */
            public String getLng() {
                return lng;
            }

            public Object getAlipayname() {
                return alipayname;
            }

            public String getVacationDateAfternoonEnd() {
                return vacationDateAfternoonEnd;
            }

            public String getWorkDateAfternoonEnd() {
                return workDateAfternoonEnd;
            }

            public String getVacationDateMorningStart() {
                return vacationDateMorningStart;
            }

            public Object getStadiumstype() {
                return stadiumstype;
            }

            /**
             * Returns the stored count with no link to any list size in this class; this class
             * holds no comment list to compare it against.
             */
            public int getCommentlistsize() {
                return commentlistsize;
            }

            public String getLat() {
                return lat;
            }

            public String getRegionid() {
                return regionid;
            }

            public Object getFreeflag() {
                return freeflag;
            }

            /**
             * May be null if never set; the getter does no null-to-empty conversion.
             */
            public String getName() {
                return name;
            }

            public String getCreatetime() {
                return createtime;
            }

            public Object getExaminationflag() {
                return examinationflag;
            }

            public String getSportname() {
                return sportname;
            }

            public String getWorkdatemorningend() {
                return workdatemorningend;
            }

            public Object getWxpayopenid() {
                return wxpayopenid;
            }

            public String getLinkurl() {
                return linkurl;
            }

            public String getStadiumfaceid() {
                return stadiumfaceid;
            }

            public String getVacationDateMorningEnd() {
                return vacationDateMorningEnd;
            }

            public Object getGroupid() {
                return groupid;
            }

            public String getScore() {
                return score;
            }

            public int getTeachercount() {
                return teachercount;
            }

            public String getUid() {
                return uid;
            }

            public String getVacationDateAfternoonStart() {
                return vacationDateAfternoonStart;
            }

            public String getImgpath() {
                return imgpath;
            }

            /**
             * status and isdelete are Strings, so flag checks have to use equals on the text, not
             * == or a boolean test.
             */
            public String getStatus() {
                return status;
            }

            public String getManagername() {
                return managername;
            }

            public String getTypecode() {
                return typecode;
            }

            public String getIsdelete() {
                return isdelete;
            }

            /**
             * Returns the stored reference, so external changes to the list show up in this
             * record.
             */
            public List<?> getCharterlist() {
                return charterlist;
            }

            public List<?> getServicesList() {
                return servicesList;
            }

            public List<?> getGroundlist() {
                return groundlist;
            }

            /**
             * Every setter in this class stores its argument unchanged, including null, with no
             * validation.
             */
            public void setWorkdatemorningstart(String workdatemorningstart) {
                this.workdatemorningstart = workdatemorningstart;
            }

            public void setWorkDateAfternoonStart(String workDateAfternoonStart) {
                this.workDateAfternoonStart = workDateAfternoonStart;
            }

            /**
             * Accepts any object; a later getPercost returns the same reference.
             */
            public void setPercost(Object percost) {
                this.percost = percost;
            }

            public void setDescs(Object descs) {
                this.descs = descs;
            }

            public void setAlipayaccount(Object alipayaccount) {
                this.alipayaccount = alipayaccount;
            }

            public void setHotflag(Object hotflag) {
                this.hotflag = hotflag;
            }

            public void setBusroute(String busroute) {
                this.busroute = busroute;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setImgid(String imgid) {
                this.imgid = imgid;
            }

            public void setWxpayname(Object wxpayname) {
                this.wxpayname = wxpayname;
            }

            public void setStadiumdesc(String stadiumdesc) {
                this.stadiumdesc = stadiumdesc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPeriphery(String periphery) {
                this.periphery = periphery;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setExamination(Object examination) {
                this.examination = examination;
            }

            public void setConnectcode(String connectcode) {
                this.connectcode = connectcode;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public void setAlipayname(Object alipayname) {
                this.alipayname = alipayname;
            }

            public void setVacationDateAfternoonEnd(String vacationDateAfternoonEnd) {
                this.vacationDateAfternoonEnd = vacationDateAfternoonEnd;
            }

            public void setWorkDateAfternoonEnd(String workDateAfternoonEnd) {
                this.workDateAfternoonEnd = workDateAfternoonEnd;
            }

            public void setVacationDateMorningStart(String vacationDateMorningStart) {
                this.vacationDateMorningStart = vacationDateMorningStart;
            }

            public void setStadiumstype(Object stadiumstype) {
                this.stadiumstype = stadiumstype;
            }

            /**
             * No bounds check, so negative values are stored as given.
             */
            public void setCommentlistsize(int commentlistsize) {
                this.commentlistsize = commentlistsize;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setRegionid(String regionid) {
                this.regionid = regionid;
            }

            public void setFreeflag(Object freeflag) {
                this.freeflag = freeflag;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setExaminationflag(Object examinationflag) {
                this.examinationflag = examinationflag;
            }

            public void setSportname(String sportname) {
                this.sportname = sportname;
            }

            public void setWorkdatemorningend(String workdatemorningend) {
                this.workdatemorningend = workdatemorningend;
            }

            public void setWxpayopenid(Object wxpayopenid) {
                this.wxpayopenid = wxpayopenid;
            }

            public void setLinkurl(String linkurl) {
                this.linkurl = linkurl;
            }

            public void setStadiumfaceid(String stadiumfaceid) {
                this.stadiumfaceid = stadiumfaceid;
            }

            public void setVacationDateMorningEnd(String vacationDateMorningEnd) {
                this.vacationDateMorningEnd = vacationDateMorningEnd;
            }

            public void setGroupid(Object groupid) {
                this.groupid = groupid;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setTeachercount(int teachercount) {
                this.teachercount = teachercount;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setVacationDateAfternoonStart(String vacationDateAfternoonStart) {
                this.vacationDateAfternoonStart = vacationDateAfternoonStart;
            }

            public void setImgpath(String imgpath) {
                this.imgpath = imgpath;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setManagername(String managername) {
                this.managername = managername;
            }

            public void setTypecode(String typecode) {
                this.typecode = typecode;
            }

            public void setIsdelete(String isdelete) {
                this.isdelete = isdelete;
            }

            /**
             * The list is kept by reference; a caller that changes it afterwards changes this
             * record's list too.
             */
            public void setCharterlist(List<?> charterlist) {
                this.charterlist = charterlist;
            }

            public void setServicesList(List<?> servicesList) {
                this.servicesList = servicesList;
            }

            /**
             * Like the other list setters, this replaces any earlier list rather than merging with
             * it.
             */
            public void setGroundlist(List<?> groundlist) {
                this.groundlist = groundlist;
            }
        }

        /**
         * One date entry; per the sample above, the date is split into a month text in date and a
         * separate day text in date1.
         */
        public static class DatelistBean {
            /**
             * date1 : 20
             * date : 2023-04
             * weekday : 0
             * order : 1
             */

            private String date1;
            /**
             * Both date parts are Strings, so comparing entries by them is a
             * character-by-character comparison.
             */
            private String date;
            /**
             * A primitive int that defaults to 0 when unset, so an unset weekday cannot be told
             * apart from a real 0.
             */
            private int weekday;
            /**
             * Also an int with default 0; nothing in this class sorts entries by it or keeps it
             * unique.
             */
            private int order;

            public String getDate1() {
                return date1;
            }

            public String getDate() {
                return date;
            }

            /**
             * Returns the stored number as is; no mapping to a day name happens here.
             */
            public int getWeekday() {
                return weekday;
            }

            public int getOrder() {
                return order;
            }

            public void setDate1(String date1) {
                this.date1 = date1;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setWeekday(int weekday) {
                this.weekday = weekday;
            }

            /**
             * Stores any int, including duplicates across entries.
             */
            public void setOrder(int order) {
                this.order = order;
            }
        }
    }
}

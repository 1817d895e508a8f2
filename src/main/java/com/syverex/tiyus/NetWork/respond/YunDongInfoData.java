/*
 * Holds a response whose res field is a single ResBean record rather than a list, next to a code
 * and a message, and that record carries its own list of ReportuserlistBean entries. Each method
 * only reads or writes one field, with no checks, parsing or copying, so values stay exactly as
 * stored and unset fields stay null or 0. Four fields are declared as Object: headimgpath and
 * percost in ResBean, and headimgid and headimgpath in the nested entries. Whatever is stored
 * there comes back unchanged, so callers must test its runtime type before use. The nested types
 * share names with those in YunDongData but are distinct classes with different field sets and
 * types.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.List;

/**
 * Top-level holder. code is a String here, so checking it means a string comparison, not a numeric
 * one as with ZiXunTopData's int code.
 */
public class YunDongInfoData {

    /**
     * A single record, unlike YunDongData.res, which is a list; it is null until setRes is called.
     */
    private ResBean res;
    private String code;
    private String msg;

    /**
     * Returns the stored ResBean itself, so setters called on the result change the data held by
     * this object.
     */
    public ResBean getRes() {
        return res;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Record type separate from YunDongData.ResBean. It adds timestamp, headimgpath, isreport and
     * phone, and lacks that class's realnum, min and distance, so code handling both cannot treat
     * them as one type.
     */
    public static class ResBean {

        private String usernum;
        private String coast;
        private String isdelete;
        private String compusernum;
        private String id;
        private String timestamp;
        private String teamleaderid;
        private String reportstatus;
        /**
         * Typed Object, so any value may be stored. A caller expecting text has to check with
         * instanceof before casting, because a cast to String fails at run time on any other type.
         */
        private Object headimgpath;
        private String title;
        private String sportname;
        private String excuteres;
        private String uid;
        private String sporttime;
        /**
         * isreport and reportstatuscode are the only int fields in this class. Each reads 0 when
         * never set, the same as an explicit 0.
         */
        private int isreport;
        private String nickname;
        private String phone;
        private String lng;
        private String lat;
        private String createtime;
        private String sportclassid;
        private String headimgid;
        private String reporttimebegin;
        private String address;
        private String teamleadername;
        private String connectcode;
        /**
         * percost is a String in YunDongData.ResBean but an Object here, so a value read from one
         * cannot be assigned to the other without a cast or conversion.
         */
        private Object percost;
        private String sporttimebegin;
        private String descs;
        private String sporttimeend;
        private int reportstatuscode;
        private String reporttimeend;
        private String status;
        private List<ReportuserlistBean> reportuserlist;

        public String getUsernum() {
            return usernum;
        }

        public String getCoast() {
            return coast;
        }

        public String getIsdelete() {
            return isdelete;
        }

        public String getCompusernum() {
            return compusernum;
        }

        public String getId() {
            return id;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getTeamleaderid() {
            return teamleaderid;
        }

        public String getReportstatus() {
            return reportstatus;
        }

        public Object getHeadimgpath() {
            return headimgpath;
        }

        public String getTitle() {
            return title;
        }

        public String getSportname() {
            return sportname;
        }

        public String getExcuteres() {
            return excuteres;
        }

        public String getUid() {
            return uid;
        }

        public String getSporttime() {
            return sporttime;
        }

        public int getIsreport() {
            return isreport;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getSportclassid() {
            return sportclassid;
        }

        public String getHeadimgid() {
            return headimgid;
        }

        public String getReporttimebegin() {
            return reporttimebegin;
        }

        public String getAddress() {
            return address;
        }

        public String getTeamleadername() {
            return teamleadername;
        }

        public String getConnectcode() {
            return connectcode;
        }

        /**
         * Returns whatever object was stored, with no conversion; the result is null when the
         * field was never set.
         */
        public Object getPercost() {
            return percost;
        }

        public String getSporttimebegin() {
            return sporttimebegin;
        }

        public String getDescs() {
            return descs;
        }

        public String getSporttimeend() {
            return sporttimeend;
        }

        public int getReportstatuscode() {
            return reportstatuscode;
        }

        public String getReporttimeend() {
            return reporttimeend;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the same list object that was set, or null when none was.
         */
        public List<ReportuserlistBean> getReportuserlist() {
            return reportuserlist;
        }

        public void setUsernum(String usernum) {
            this.usernum = usernum;
        }

        public void setCoast(String coast) {
            this.coast = coast;
        }

        public void setIsdelete(String isdelete) {
            this.isdelete = isdelete;
        }

        public void setCompusernum(String compusernum) {
            this.compusernum = compusernum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setTeamleaderid(String teamleaderid) {
            this.teamleaderid = teamleaderid;
        }

        public void setReportstatus(String reportstatus) {
            this.reportstatus = reportstatus;
        }

        public void setHeadimgpath(Object headimgpath) {
            this.headimgpath = headimgpath;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSportname(String sportname) {
            this.sportname = sportname;
        }

        public void setExcuteres(String excuteres) {
            this.excuteres = excuteres;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setSporttime(String sporttime) {
            this.sporttime = sporttime;
        }

        public void setIsreport(int isreport) {
            this.isreport = isreport;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setSportclassid(String sportclassid) {
            this.sportclassid = sportclassid;
        }

        public void setHeadimgid(String headimgid) {
            this.headimgid = headimgid;
        }

        public void setReporttimebegin(String reporttimebegin) {
            this.reporttimebegin = reporttimebegin;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setTeamleadername(String teamleadername) {
            this.teamleadername = teamleadername;
        }

        public void setConnectcode(String connectcode) {
            this.connectcode = connectcode;
        }

        public void setPercost(Object percost) {
            this.percost = percost;
        }

        public void setSporttimebegin(String sporttimebegin) {
            this.sporttimebegin = sporttimebegin;
        }

        public void setDescs(String descs) {
            this.descs = descs;
        }

        public void setSporttimeend(String sporttimeend) {
            this.sporttimeend = sporttimeend;
        }

        public void setReportstatuscode(int reportstatuscode) {
            this.reportstatuscode = reportstatuscode;
        }

        public void setReporttimeend(String reporttimeend) {
            this.reporttimeend = reporttimeend;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Stores the list without copying, so later edits to it by the code that passed it are
         * visible through getReportuserlist.
         */
        public void setReportuserlist(List<ReportuserlistBean> reportuserlist) {
            this.reportuserlist = reportuserlist;
        }

        /**
         * Entry type nested in this ResBean. It is a different class from
         * YunDongData.ResBean.ReportuserlistBean, even though both declare the same eight field
         * names.
         */
        public static class ReportuserlistBean {

            private String createtime;
            private String uid;
            private String teamsportid;
            private String status;
            /**
             * headimgid and headimgpath are Object here, while every other field of this entry is
             * a String. Callers must check the runtime type before treating either one as text.
             */
            private Object headimgid;
            private String isdelete;
            private Object headimgpath;
            private String id;

            public String getCreatetime() {
                return createtime;
            }

            public String getUid() {
                return uid;
            }

            public String getTeamsportid() {
                return teamsportid;
            }

            public String getStatus() {
                return status;
            }

            public Object getHeadimgid() {
                return headimgid;
            }

            public String getIsdelete() {
                return isdelete;
            }

            public Object getHeadimgpath() {
                return headimgpath;
            }

            public String getId() {
                return id;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setTeamsportid(String teamsportid) {
                this.teamsportid = teamsportid;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Accepts any object, so a number, a string or null can all be stored, and each is
             * returned unchanged by getHeadimgid.
             */
            public void setHeadimgid(Object headimgid) {
                this.headimgid = headimgid;
            }

            public void setIsdelete(String isdelete) {
                this.isdelete = isdelete;
            }

            public void setHeadimgpath(Object headimgpath) {
                this.headimgpath = headimgpath;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}

/*
 * Holds a response made of a size, a code, a message and a list of ResBean records, each of which
 * may carry its own list of ReportuserlistBean entries. Every method is a getter or setter that
 * reads or writes one field with no checks, conversion or copying, so the object is filled through
 * the setters and read back through the getters in any order. Reference fields start as null and
 * int fields as 0 until set. Lists are stored and returned as the very same objects, so a list
 * passed to a setter stays shared with the code that passed it.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder. size is an int kept apart from res, and nothing here ties it to res.size(), so
 * code that needs the record count should not assume the two agree.
 */
public class YunDongData {

    private int size;
    private String code;
    private String msg;
    /**
     * Declared as ArrayList rather than List, so setRes accepts only an ArrayList, while the
     * nested reportuserlist field uses List and takes any List implementation.
     */
    private ArrayList<ResBean> res;

    /**
     * Returns 0 both when size was set to 0 and when it was never set, because an int field
     * defaults to 0.
     */
    public int getSize() {
        return size;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, or null if setRes was never called; adding to or removing
     * from the returned list changes this object's contents.
     */
    public ArrayList<ResBean> getRes() {
        return res;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Keeps the given reference without copying, so later changes to that list show up through
     * getRes; passing null clears the field.
     */
    public void setRes(ArrayList<ResBean> res) {
        this.res = res;
    }

    /**
     * One record in res. Being static, it can be built with new YunDongData.ResBean() without an
     * enclosing YunDongData. Almost every field is a String, so any numeric or time value is kept
     * as text and callers must parse it themselves, with null meaning unset.
     */
    public static class ResBean {

        private String address;
        private String percost;
        private String status;
        private String compusernum;
        private String id;
        private String headimgid;
        private String teamleaderid;
        private String reportstatus;
        private String title;
        private String sportname;
        private String uid;
        private String sporttime;
        private String excuteres;
        private String usernum;
        private String isdelete;
        private String createtime;
        private String reporttimebegin;
        private String reporttimeend;
        private String lng;
        private String lat;
        private String teamleadername;
        private String sportclassid;
        private String descs;
        private String nickname;
        /**
         * realnum, min and reportstatuscode are the only int fields in this class. Each reads 0
         * when absent, so a missing value cannot be told apart from a real 0.
         */
        private int realnum;
        private int min;
        private int reportstatuscode;
        private String distance;
        private String coast;
        private String connectcode;
        private String sporttimebegin;
        private String sporttimeend;
        /**
         * Entries nested under this record. The field is null until setReportuserlist is called,
         * so code iterating it needs a null check first.
         */
        private List<ReportuserlistBean> reportuserlist;

        public String getAddress() {
            return address;
        }

        public String getPercost() {
            return percost;
        }

        public String getStatus() {
            return status;
        }

        public String getCompusernum() {
            return compusernum;
        }

        public String getId() {
            return id;
        }

        public String getHeadimgid() {
            return headimgid;
        }

        public String getTeamleaderid() {
            return teamleaderid;
        }

        public String getReportstatus() {
            return reportstatus;
        }

        public String getTitle() {
            return title;
        }

        public String getSportname() {
            return sportname;
        }

        public String getUid() {
            return uid;
        }

        public String getSporttime() {
            return sporttime;
        }

        public String getExcuteres() {
            return excuteres;
        }

        public String getUsernum() {
            return usernum;
        }

        public String getIsdelete() {
            return isdelete;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getReporttimebegin() {
            return reporttimebegin;
        }

        public String getReporttimeend() {
            return reporttimeend;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public String getTeamleadername() {
            return teamleadername;
        }

        public String getSportclassid() {
            return sportclassid;
        }

        public String getDescs() {
            return descs;
        }

        public String getNickname() {
            return nickname;
        }

        public int getRealnum() {
            return realnum;
        }

        public int getMin() {
            return min;
        }

        public int getReportstatuscode() {
            return reportstatuscode;
        }

        public String getDistance() {
            return distance;
        }

        public String getCoast() {
            return coast;
        }

        public String getConnectcode() {
            return connectcode;
        }

        public String getSporttimebegin() {
            return sporttimebegin;
        }

        public String getSporttimeend() {
            return sporttimeend;
        }

        /**
         * Returns the same List object that was set, not a copy.
         */
        public List<ReportuserlistBean> getReportuserlist() {
            return reportuserlist;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPercost(String percost) {
            this.percost = percost;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCompusernum(String compusernum) {
            this.compusernum = compusernum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setHeadimgid(String headimgid) {
            this.headimgid = headimgid;
        }

        public void setTeamleaderid(String teamleaderid) {
            this.teamleaderid = teamleaderid;
        }

        public void setReportstatus(String reportstatus) {
            this.reportstatus = reportstatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSportname(String sportname) {
            this.sportname = sportname;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setSporttime(String sporttime) {
            this.sporttime = sporttime;
        }

        public void setExcuteres(String excuteres) {
            this.excuteres = excuteres;
        }

        public void setUsernum(String usernum) {
            this.usernum = usernum;
        }

        public void setIsdelete(String isdelete) {
            this.isdelete = isdelete;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setReporttimebegin(String reporttimebegin) {
            this.reporttimebegin = reporttimebegin;
        }

        public void setReporttimeend(String reporttimeend) {
            this.reporttimeend = reporttimeend;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setTeamleadername(String teamleadername) {
            this.teamleadername = teamleadername;
        }

        public void setSportclassid(String sportclassid) {
            this.sportclassid = sportclassid;
        }

        public void setDescs(String descs) {
            this.descs = descs;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRealnum(int realnum) {
            this.realnum = realnum;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setReportstatuscode(int reportstatuscode) {
            this.reportstatuscode = reportstatuscode;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setCoast(String coast) {
            this.coast = coast;
        }

        public void setConnectcode(String connectcode) {
            this.connectcode = connectcode;
        }

        public void setSporttimebegin(String sporttimebegin) {
            this.sporttimebegin = sporttimebegin;
        }

        public void setSporttimeend(String sporttimeend) {
            this.sporttimeend = sporttimeend;
        }

        /**
         * Accepts any List implementation, unlike setRes on the outer class, which requires an
         * ArrayList.
         */
        public void setReportuserlist(List<ReportuserlistBean> reportuserlist) {
            this.reportuserlist = reportuserlist;
        }

        /**
         * Per-entry holder inside a ResBean. It repeats names such as uid, status and isdelete
         * from ResBean but is a separate type, and all eight of its fields are Strings.
         */
        public static class ReportuserlistBean {

            private String createtime;
            private String uid;
            private String teamsportid;
            private String status;
            private String id;
            private String isdelete;
            /**
             * headimgpath and headimgid are Strings here, but the same-named fields in
             * YunDongInfoData's ReportuserlistBean are typed Object, so values cannot move between
             * the two types without a cast or conversion.
             */
            private String headimgpath;
            private String headimgid;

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

            public String getId() {
                return id;
            }

            public String getIsdelete() {
                return isdelete;
            }

            public String getHeadimgpath() {
                return headimgpath;
            }

            public String getHeadimgid() {
                return headimgid;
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

            public void setId(String id) {
                this.id = id;
            }

            public void setIsdelete(String isdelete) {
                this.isdelete = isdelete;
            }

            public void setHeadimgpath(String headimgpath) {
                this.headimgpath = headimgpath;
            }

            public void setHeadimgid(String headimgid) {
                // Like every setter in this file, it stores the value exactly as given, so an
                // empty string and null stay distinct values.
                this.headimgid = headimgid;
            }
        }
    }
}

/*
 * Holds a single-record detail response: a string code, a message and one ResBean that nests a
 * BetweenYMBean. A reader calls getRes() and then getBetweenYM(), null-checking both, since
 * neither is created here. ResBean mixes String fields with int counters and keeps coordinates and
 * times as text. All classes only store and return values, with no parsing or validation.
 */
package com.syverex.tiyus.NetWork.respond;

public class XieHuiInfoData {
    private String code;
    private String msg;
    /**
     * A single object, not a list as in XieHuiData, even though both name their record type
     * ResBean. The two ResBean classes are distinct nested types and do not convert into each
     * other.
     */
    private ResBean res;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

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

    public static class ResBean {
        private String address;
        private String concerndegree;
        private String createtime;
        /**
         * descs and descs1 to descs3 are four independent strings. Nothing combines or orders
         * them, so a view that shows all four must read each one.
         */
        private String descs;
        private String descs1;
        private String descs2;
        private String descs3;
        private String id;
        private String imgid;
        private String imgpath;
        /**
         * istop and isdelete are Strings rather than booleans, so any check compares text, and a
         * null must be handled before equals is called on it.
         */
        private String istop;
        private String managername;
        /**
         * An int that reads 0 when unset. Its values are not interpreted anywhere here.
         */
        private int memberflag;
        private String name;
        private String status;
        private String tags;
        private String uid;
        /**
         * peoplenum, stadiumnum and clubnum are ints that nothing here sums or checks. Each reads
         * 0 until its setter runs.
         */
        private int peoplenum;
        private String connectcode;
        private String isdelete;
        /**
         * lng and lat are Strings, so a distance or map calculation must parse them, for example
         * with Double.parseDouble. It must also handle null, which throws NullPointerException,
         * and non-numeric text, which throws NumberFormatException.
         */
        private String lng;
        private String lat;
        /**
         * Null until setBetweenYM runs, so calling getBetweenYM().getUnit() on a record without it
         * throws NullPointerException.
         */
        private BetweenYMBean betweenYM;
        /**
         * societybegintime and createtime are both Strings with no parsing, so they keep exactly
         * the text passed to their setters.
         */
        private String societybegintime;
        private int stadiumnum;
        private int clubnum;

        public String getAddress() {
            return address;
        }

        public BetweenYMBean getBetweenYM() {
            return betweenYM;
        }

        public String getConcerndegree() {
            return concerndegree;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDescs() {
            return descs;
        }

        public String getDescs1() {
            return descs1;
        }

        public String getDescs2() {
            return descs2;
        }

        public String getDescs3() {
            return descs3;
        }

        public String getId() {
            return id;
        }

        public String getImgid() {
            return imgid;
        }

        public String getImgpath() {
            return imgpath;
        }

        public String getIstop() {
            return istop;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getManagername() {
            return managername;
        }

        public int getMemberflag() {
            return memberflag;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getTags() {
            return tags;
        }

        public String getUid() {
            return uid;
        }

        public int getPeoplenum() {
            return peoplenum;
        }

        public String getConnectcode() {
            return connectcode;
        }

        public String getIsdelete() {
            return isdelete;
        }

        public int getClubnum() {
            return clubnum;
        }

        public String getSocietybegintime() {
            return societybegintime;
        }

        public int getStadiumnum() {
            return stadiumnum;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBetweenYM(BetweenYMBean betweenYM) {
            this.betweenYM = betweenYM;
        }

        public void setConcerndegree(String concerndegree) {
            this.concerndegree = concerndegree;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDescs(String descs) {
            this.descs = descs;
        }

        public void setDescs1(String descs1) {
            this.descs1 = descs1;
        }

        public void setDescs2(String descs2) {
            this.descs2 = descs2;
        }

        public void setDescs3(String descs3) {
            this.descs3 = descs3;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgid(String imgid) {
            this.imgid = imgid;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }

        public void setIstop(String istop) {
            this.istop = istop;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setManagername(String managername) {
            this.managername = managername;
        }

        public void setMemberflag(int memberflag) {
            this.memberflag = memberflag;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setClubnum(int clubnum) {
            this.clubnum = clubnum;
        }

        public void setIsdelete(String isdelete) {
            this.isdelete = isdelete;
        }

        public void setConnectcode(String connectcode) {
            this.connectcode = connectcode;
        }

        public void setPeoplenum(int peoplenum) {
            this.peoplenum = peoplenum;
        }

        public void setSocietybegintime(String societybegintime) {
            this.societybegintime = societybegintime;
        }

        public void setStadiumnum(int stadiumnum) {
            this.stadiumnum = stadiumnum;
        }

        /**
         * Holds two strings, unit and timestr, side by side. Nothing combines them, so a caller
         * builds any display text from both itself.
         */
        public static class BetweenYMBean {
            private String unit;
            private String timestr;

            public String getUnit() {
                return unit;
            }

            public String getTimestr() {
                return timestr;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setTimestr(String timestr) {
                this.timestr = timestr;
            }
        }
    }
}

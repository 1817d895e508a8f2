/*
 * Holds a response made of a string code, a string message and a list of DataDTO records, each
 * record a flat set of strings and ints with one getter and one setter per field. Nothing here
 * parses, validates or converts values. Every getter returns the stored reference, and every
 * setter stores its argument as given, so a caller reads code or msg first and then walks
 * getData(). Until set, string and list fields are null and int fields are 0.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.ArrayList;

public class ShoppingData {
    private String msg;
    private String code;
    /**
     * Stays null until setData is called. The getter hands back this same list, not a copy, so
     * adding or removing entries through it changes what this object holds.
     */
    private ArrayList<DataDTO> data;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public ArrayList<DataDTO> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(ArrayList<DataDTO> data) {
        this.data = data;
    }

    /**
     * One entry of the data list. Its int fields read 0 and its strings read null for any value
     * never set, so this object alone cannot tell a real 0 from an absent value.
     */
    public static class DataDTO {
        private String address;
        private String name;
        private String contentpic;
        private int is_coupon;
        private String bigintime;
        private String totalTime;
        /**
         * Kept as a String rather than a number, so any arithmetic or numeric sorting on it needs
         * the caller to parse it first, and to handle null.
         */
        private String price;
        private String remain_expirytime;
        private String expirytime;
        private int sportsid;
        private String priceInfo;
        private String signInfo;

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getContentpic() {
            return contentpic;
        }

        public int getIs_coupon() {
            return is_coupon;
        }

        public String getBigintime() {
            return bigintime;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public String getPrice() {
            return price;
        }

        public String getRemain_expirytime() {
            return remain_expirytime;
        }

        public String getExpirytime() {
            return expirytime;
        }

        public int getSportsid() {
            return sportsid;
        }

        public String getPriceInfo() {
            return priceInfo;
        }

        public String getSignInfo() {
            return signInfo;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setContentpic(String contentpic) {
            this.contentpic = contentpic;
        }

        public void setIs_coupon(int is_coupon) {
            this.is_coupon = is_coupon;
        }

        public void setBigintime(String bigintime) {
            this.bigintime = bigintime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemain_expirytime(String remain_expirytime) {
            this.remain_expirytime = remain_expirytime;
        }

        public void setExpirytime(String expirytime) {
            this.expirytime = expirytime;
        }

        public void setSportsid(int sportsid) {
            this.sportsid = sportsid;
        }

        public void setPriceInfo(String priceInfo) {
            this.priceInfo = priceInfo;
        }

        public void setSignInfo(String signInfo) {
            this.signInfo = signInfo;
        }
    }
}

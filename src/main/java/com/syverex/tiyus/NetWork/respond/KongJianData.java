/*
 * Holds another JSON response as plain beans. Status sits in error, message and response. A data
 * object holds ad slots, a menu list, several title and note strings, tj_list with tj_total, and
 * share parameters. The fields carry no annotations, so a reflection mapper such as the Gson used
 * beside it in this package binds each one by its exact snake_case or camelCase name. The classes
 * only store and return values; no method checks, converts or links them, so type conversion and
 * null checks fall to callers.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.ArrayList;
import java.util.List;

/**
 * Status is spread over three fields, and nothing here decides which of error or response signals
 * success. Callers apply that rule themselves.
 */
public class KongJianData {

    private DataDTO data;
    /**
     * Both int status fields keep 0 when their keys are missing, the same as a sent 0.
     */
    private int error;
    private String message;
    private int response;

    public DataDTO getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getResponse() {
        return response;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    public static class DataDTO {

        /**
         * Typed Object, so Gson picks the runtime type from the JSON: an object becomes a Map, an
         * array a List, a number a Double and text a String. Callers must check with instanceof
         * before casting.
         */
        private Object index_bottom_ad;
        private Object index_middle_ad;
        /**
         * A missing key or JSON null leaves the list null rather than empty, so iterate only after
         * a null check.
         */
        private List<IndexTopAdDTO> index_top_ad;
        private List<MenuListDTO> menu_list;
        private String title;
        private String note_1;
        private String suibian_title;
        private String title_1;
        private String note_2;
        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList and the setter
         * accepts only that class.
         */
        private ArrayList<TjListDTO> tj_list;
        /**
         * Held as text and never derived from tj_list. Nothing checks that it matches
         * tj_list.size().
         */
        private String tj_total;
        private ShareDataDTO share_data;

        public Object getIndex_bottom_ad() {
            return index_bottom_ad;
        }

        public Object getIndex_middle_ad() {
            return index_middle_ad;
        }

        public List<IndexTopAdDTO> getIndex_top_ad() {
            return index_top_ad;
        }

        public List<MenuListDTO> getMenu_list() {
            return menu_list;
        }

        public String getTitle() {
            return title;
        }

        public String getNote_1() {
            return note_1;
        }

        public String getSuibian_title() {
            return suibian_title;
        }

        public String getTitle_1() {
            return title_1;
        }

        public String getNote_2() {
            return note_2;
        }

        public ArrayList<TjListDTO> getTj_list() {
            return tj_list;
        }

        public String getTj_total() {
            return tj_total;
        }

        public ShareDataDTO getShare_data() {
            return share_data;
        }


        public void setIndex_bottom_ad(Object index_bottom_ad) {
            this.index_bottom_ad = index_bottom_ad;
        }

        public void setIndex_middle_ad(Object index_middle_ad) {
            this.index_middle_ad = index_middle_ad;
        }

        public void setIndex_top_ad(List<IndexTopAdDTO> index_top_ad) {
            this.index_top_ad = index_top_ad;
        }

        public void setMenu_list(List<MenuListDTO> menu_list) {
            this.menu_list = menu_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNote_1(String note_1) {
            this.note_1 = note_1;
        }

        public void setSuibian_title(String suibian_title) {
            this.suibian_title = suibian_title;
        }

        public void setTitle_1(String title_1) {
            this.title_1 = title_1;
        }

        public void setNote_2(String note_2) {
            this.note_2 = note_2;
        }

        public void setTj_list(ArrayList<TjListDTO> tj_list) {
            this.tj_list = tj_list;
        }

        public void setTj_total(String tj_total) {
            this.tj_total = tj_total;
        }

        public void setShare_data(ShareDataDTO share_data) {
            this.share_data = share_data;
        }


        /**
         * Every field is a String, including width, height and jump_time. A numeric JSON value is
         * kept as its text, and callers parse it; Integer.parseInt throws NumberFormatException on
         * an empty or non-numeric value.
         */
        public static class IndexTopAdDTO {

            private String ad_id;
            private String ad_pic;
            private String ad_pic_width;
            private String ad_pic_height;
            private String ad_go_action;
            private String ad_go_action_id;
            private String ad_go_action_text;
            private String jump_time;
            /**
             * Stored as text, not boolean; a JSON true here arrives as "true".
             */
            private String is_allow_close;

            public String getAd_id() {
                return ad_id;
            }

            public String getAd_pic() {
                return ad_pic;
            }

            public String getAd_pic_width() {
                return ad_pic_width;
            }

            public String getAd_pic_height() {
                return ad_pic_height;
            }

            public String getAd_go_action() {
                return ad_go_action;
            }

            public String getAd_go_action_id() {
                return ad_go_action_id;
            }

            public String getAd_go_action_text() {
                return ad_go_action_text;
            }

            public String getJump_time() {
                return jump_time;
            }

            public String getIs_allow_close() {
                return is_allow_close;
            }

            public void setAd_id(String ad_id) {
                this.ad_id = ad_id;
            }

            public void setAd_pic(String ad_pic) {
                this.ad_pic = ad_pic;
            }

            public void setAd_pic_width(String ad_pic_width) {
                this.ad_pic_width = ad_pic_width;
            }

            public void setAd_pic_height(String ad_pic_height) {
                this.ad_pic_height = ad_pic_height;
            }

            public void setAd_go_action(String ad_go_action) {
                this.ad_go_action = ad_go_action;
            }

            public void setAd_go_action_id(String ad_go_action_id) {
                this.ad_go_action_id = ad_go_action_id;
            }

            public void setAd_go_action_text(String ad_go_action_text) {
                this.ad_go_action_text = ad_go_action_text;
            }

            public void setJump_time(String jump_time) {
                this.jump_time = jump_time;
            }

            public void setIs_allow_close(String is_allow_close) {
                this.is_allow_close = is_allow_close;
            }
        }

        /**
         * Uses camelCase names, unlike the snake_case of the other classes, so the JSON keys for
         * this object must be camelCase too for the fields to bind.
         */
        public static class ShareDataDTO {

            private String appId;

            private String title;
            private String desc;
            private String link;
            private String imgUrl;

            /**
             * An int, so a value above 2147483647 or with a fraction makes Gson reject the whole
             * response.
             */
            private int timestamp;
            private String nonceStr;
            /**
             * These values are only stored; nothing here computes or checks them, so they pass
             * through exactly as received.
             */
            private String signature;
            private String rawString;
            private String url;

            public String getAppId() {
                return appId;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getLink() {
                return link;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getTimestamp() {
                return timestamp;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            public String getSignature() {
                return signature;
            }

            public String getRawString() {
                return rawString;
            }

            public String getUrl() {
                return url;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setTimestamp(int timestamp) {
                this.timestamp = timestamp;
            }

            public void setNonceStr(String nonceStr) {
                this.nonceStr = nonceStr;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public void setRawString(String rawString) {
                this.rawString = rawString;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }


        /**
         * Here action_id is a String, while TjListDTO.action_id is an int. Code sharing one
         * handler between menu items and tj_list items must convert one side.
         */
        public static class MenuListDTO {
            private String action;
            private String action_id;
            private String action_text;
            private String key_icon;
            private String key_name;

            public String getAction() {
                return action;
            }

            public String getAction_id() {
                return action_id;
            }

            public String getAction_text() {
                return action_text;
            }

            public String getKey_icon() {
                return key_icon;
            }

            public String getKey_name() {
                return key_name;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public void setAction_id(String action_id) {
                this.action_id = action_id;
            }

            public void setAction_text(String action_text) {
                this.action_text = action_text;
            }

            public void setKey_icon(String key_icon) {
                this.key_icon = key_icon;
            }

            public void setKey_name(String key_name) {
                this.key_name = key_name;
            }
        }

        /**
         * One element of tj_list. Its time and status fields are plain text with no enforced
         * format.
         */
        public static class TjListDTO {

            private String pic;
            private String province_name;
            private String sub_name;
            private String launch_company;
            private String activity_status;
            /**
             * A missing key reads as 0. A non-numeric string such as "abc" makes Gson fail the
             * parse.
             */
            private int action_id;
            private String action_text;
            private String action;
            /**
             * Kept as received; no date parsing or ordering against activity_start_time happens
             * here.
             */
            private String baoming_start_time;
            private String activity_start_time;
            /**
             * Null when absent; elements are plain strings with no further structure.
             */
            private List<String> item;

            public String getAction() {
                return action;
            }

            public int getAction_id() {
                return action_id;
            }

            public String getAction_text() {
                return action_text;
            }

            public String getActivity_start_time() {
                return activity_start_time;
            }

            public String getActivity_status() {
                return activity_status;
            }

            public String getBaoming_start_time() {
                return baoming_start_time;
            }

            public List<String> getItem() {
                return item;
            }

            public String getLaunch_company() {
                return launch_company;
            }

            public String getPic() {
                return pic;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getSub_name() {
                return sub_name;
            }


            public void setAction(String action) {
                this.action = action;
            }

            public void setAction_id(int action_id) {
                this.action_id = action_id;
            }

            public void setAction_text(String action_text) {
                this.action_text = action_text;
            }

            public void setActivity_start_time(String activity_start_time) {
                this.activity_start_time = activity_start_time;
            }

            public void setActivity_status(String activity_status) {
                this.activity_status = activity_status;
            }

            public void setBaoming_start_time(String baoming_start_time) {
                this.baoming_start_time = baoming_start_time;
            }

            public void setItem(List<String> item) {
                this.item = item;
            }

            public void setLaunch_company(String launch_company) {
                this.launch_company = launch_company;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public void setSub_name(String sub_name) {
                this.sub_name = sub_name;
            }

        }

    }
}

/*
 * Holds a brand-list reply: an int status code with a message, and a data branch with a list of
 * brand entries and a separate list of strings in zm. The classes are plain getter/setter holders
 * with no checks; reference fields start null and ints start at 0 until set.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.ArrayList;
import java.util.List;

public class ChangJiaData {

    /**
     * code : 1
     * msg : 操作成功.
     */

    private int code;
    /**
     * Null until setData runs, so getData().getBrand() fails on an unfilled reply.
     */
    private DataBean data;
    private String msg;

    /**
     * Here code is an int, unlike the String code in the venue reply, so the sample 1 compares
     * with ==.
     */
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * Declared as ArrayList rather than List, so the setter accepts only an ArrayList or
         * subclass.
         */
        private ArrayList<BrandBean> brand;
        /**
         * Not linked to brand by any code here; the two lists can differ in length.
         */
        private List<String> zm;

        public ArrayList<BrandBean> getBrand() {
            return brand;
        }

        public List<String> getZm() {
            return zm;
        }

        /**
         * Stores the given list by reference with no copy and no sorting by list_order.
         */
        public void setBrand(ArrayList<BrandBean> brand) {
            this.brand = brand;
        }

        public void setZm(List<String> zm) {
            this.zm = zm;
        }

        public static class BrandBean {
            /**
             * brang_icon : 2020/04/24/d35fba07aeca3578a67bf85ac5a8b35c.jpg
             * id : 480
             * list_order : 0
             * title : !强!
             */

            private String brang_icon;
            private int id;
            /**
             * An int defaulting to 0; no code here orders entries by it.
             */
            private int list_order;
            private String title;

            public String getBrang_icon() {
                return brang_icon;
            }

            public int getId() {
                return id;
            }

            public int getList_order() {
                return list_order;
            }

            public String getTitle() {
                return title;
            }

            public void setBrang_icon(String brang_icon) {
                this.brang_icon = brang_icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setList_order(int list_order) {
                this.list_order = list_order;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}

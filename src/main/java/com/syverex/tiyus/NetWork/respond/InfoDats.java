/*
 * Holds one parsed JSON response as plain beans. A top-level code and msg come first, followed by
 * data. Data splits into list and other. In list, fixed numeric-string keys each map to an entry
 * with begin and now string lists plus a company name and id. Other carries average, min and max
 * blocks, each with begin and now lists. Gson fills the objects from JSON keys, so the getters
 * only return what the parse left. Any JSON key without a matching field is dropped. Nothing here
 * validates or links the parts, so callers read code and msg, then walk data.list and data.other.
 */
package com.syverex.tiyus.NetWork.respond;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoDats {

    /**
     * With no code key in the JSON this keeps Java's default 0, which a caller cannot tell apart
     * from a sent 0.
     */
    private int code;
    /**
     * Null when the key is missing or JSON null; no fallback text is ever supplied.
     */
    private String msg;
    /**
     * Null when the response has no data object, so callers must check it before calling getList
     * or getOther.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }


    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The two parts are bound independently, so list can be null while other is filled, and the
     * reverse.
     */
    public static class DataBean {

        /**
         * Null if the JSON has no list object; then every per-key entry is unreachable.
         */
        private ListBean list;
        /**
         * Null if the JSON has no other object.
         */
        private OtherBean other;

        public ListBean getList() {
            return list;
        }

        public OtherBean getOther() {
            return other;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public void setOther(OtherBean other) {
            this.other = other;
        }

        public static class ListBean {

            // Entries are keyed by company id in the JSON response.
            @SerializedName("2")
            private _$2Bean _$2;
            /**
             * The annotation value, not the field name, decides which key binds here. Changing "3"
             * rebinds this field to a different entry while its getter keeps the same name.
             */
            @SerializedName("3")
            private _$3Bean _$3;
            @SerializedName("4")
            private _$4Bean _$4;
            @SerializedName("6")
            private _$6Bean _$6;
            @SerializedName("7")
            private _$7Bean _$7;
            @SerializedName("10")
            private _$10Bean _$10;
            @SerializedName("11")
            private _$11Bean _$11;
            @SerializedName("14")
            private _$14Bean _$14;
            @SerializedName("15")
            private _$15Bean _$15;
            @SerializedName("16")
            private _$16Bean _$16;
            @SerializedName("17")
            private _$17Bean _$17;
            @SerializedName("21")
            private _$21Bean _$21;
            /**
             * Keys are matched as exact strings, so "22" does not match "022" or a numeric key
             * written differently.
             */
            @SerializedName("22")
            private _$22Bean _$22;

            /**
             * Each getter returns the bound entry or null. None falls back to another key, so code
             * reading several entries must null-check each one.
             */
            public _$2Bean get_$2() {
                return _$2;
            }

            public _$3Bean get_$3() {
                return _$3;
            }

            public _$4Bean get_$4() {
                return _$4;
            }

            public _$6Bean get_$6() {
                return _$6;
            }

            public _$7Bean get_$7() {
                return _$7;
            }

            public _$10Bean get_$10() {
                return _$10;
            }

            public _$11Bean get_$11() {
                return _$11;
            }

            public _$14Bean get_$14() {
                return _$14;
            }

            public _$15Bean get_$15() {
                return _$15;
            }

            public _$16Bean get_$16() {
                return _$16;
            }

            public _$17Bean get_$17() {
                return _$17;
            }

            public _$21Bean get_$21() {
                return _$21;
            }

            public _$22Bean get_$22() {
                return _$22;
            }

            /**
             * Setters store the passed reference as is, so later changes to that bean show through
             * this list object.
             */
            public void set_$2(_$2Bean _$2) {
                this._$2 = _$2;
            }

            public void set_$3(_$3Bean _$3) {
                this._$3 = _$3;
            }

            public void set_$4(_$4Bean _$4) {
                this._$4 = _$4;
            }

            public void set_$6(_$6Bean _$6) {
                this._$6 = _$6;
            }

            public void set_$7(_$7Bean _$7) {
                this._$7 = _$7;
            }

            public void set_$10(_$10Bean _$10) {
                this._$10 = _$10;
            }

            public void set_$11(_$11Bean _$11) {
                this._$11 = _$11;
            }

            public void set_$14(_$14Bean _$14) {
                this._$14 = _$14;
            }

            public void set_$15(_$15Bean _$15) {
                this._$15 = _$15;
            }

            public void set_$16(_$16Bean _$16) {
                this._$16 = _$16;
            }

            public void set_$17(_$17Bean _$17) {
                this._$17 = _$17;
            }

            public void set_$21(_$21Bean _$21) {
                this._$21 = _$21;
            }

            public void set_$22(_$22Bean _$22) {
                this._$22 = _$22;
            }

            /**
             * _$2Bean through _$22Bean declare the same four fields with the same types, but they
             * are separate classes with no shared supertype. One method cannot accept any of them,
             * so code that treats entries alike must repeat per class or copy the fields out.
             */
            public static class _$2Bean {

                /**
                 * Both lists hold Strings, so numeric-looking elements arrive as text and must be
                 * parsed by the caller. Gson also accepts JSON numbers here and stores their
                 * literal text.
                 */
                private List<String> begin_data;
                private List<String> now_data;
                private String company_name;
                /**
                 * A missing key leaves 0. A fractional value such as 1.5, or one outside the int
                 * range, makes Gson fail the whole parse, not just this field.
                 */
                private int company_id;

                public List<String> getBegin_data() {
                    return begin_data;
                }

                public List<String> getNow_data() {
                    return now_data;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public int getCompany_id() {
                    return company_id;
                }

                public void setBegin_data(List<String> begin_data) {
                    this.begin_data = begin_data;
                }

                public void setNow_data(List<String> now_data) {
                    this.now_data = now_data;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }
            }

            /**
             * Same shape and parsing rules as _$2Bean; bound to key "3".
             */
            public static class _$3Bean {

                private List<String> begin_data;
                private List<String> now_data;
                private String company_name;
                private int company_id;

                public List<String> getBegin_data() {
                    return begin_data;
                }

                public List<String> getNow_data() {
                    return now_data;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public int getCompany_id() {
                    return company_id;
                }

                public void setBegin_data(List<String> begin_data) {
                    this.begin_data = begin_data;
                }

                public void setNow_data(List<String> now_data) {
                    this.now_data = now_data;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }
            }

            /**
             * Same shape as _$2Bean; bound to key "4".
             */
            public static class _$4Bean {

                private List<String> begin_data;
                private List<String> now_data;
                private String company_name;
                private int company_id;

                public List<String> getBegin_data() {
                    return begin_data;
                }

                public List<String> getNow_data() {
                    return now_data;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public int getCompany_id() {
                    return company_id;
                }

                public void setBegin_data(List<String> begin_data) {
                    this.begin_data = begin_data;
                }

                public void setNow_data(List<String> now_data) {
                    this.now_data = now_data;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }
            }

            public static class _$6Bean {

                private List<String> begin_data;
                private List<String> now_data;
                private String company_name;
                private int company_id;

                public List<String> getBegin_data() {
                    return begin_data;
                }

                public List<String> getNow_data() {
                    return now_data;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public int getCompany_id() {
                    return company_id;
                }

                public void setBegin_data(List<String> begin_data) {
                    this.begin_data = begin_data;
                }

                public void setNow_data(List<String> now_data) {
                    this.now_data = now_data;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }
            }

            public static class _$7Bean {

                private List<String> begin_data;
                private List<String> now_data;
                private String company_name;
                private int company_id;

                public List<String> getBegin_data() {
                    return begin_data;
                }

                public List<String> getNow_data() {
                    return now_data;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public int getCompany_id() {
                    return company_id;
                }

                public void setBegin_data(List<String> begin_data) {
                    this.begin_data = begin_data;
                }

                public void setNow_data(List<String> now_data) {
                    this.now_data = now_data;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }
            }

            /**
             * Same shape as _$2Bean; bound to key "10".
             */
            public static class _$10Bean {

                private List<String> begin_data;
                private List<String> now_data;
                private String company_name;
                private int company_id;

                public List<String> getBegin_data() {
                    return begin_data;
                }

                public List<String> getNow_data() {
                    return now_data;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public int getCompany_id() {
                    return company_id;
                }

                public void setBegin_data(List<String> begin_data) {
                    this.begin_data = begin_data;
                }

                public void setNow_data(List<String> now_data) {
                    this.now_data = now_data;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }
            }

            public static class _$11Bean {

                /**
                 * An absent or JSON-null list stays null, not empty.
                 */
                private List<String> begin_data;
                private List<String> now_data;
                private String company_name;
                private int company_id;

                public List<String> getBegin_data() {
                    return begin_data;
                }

                public List<String> getNow_data() {
                    return now_data;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public int getCompany_id() {
                    return company_id;
                }

                public void setBegin_data(List<String> begin_data) {
                    this.begin_data = begin_data;
                }

                public void setNow_data(List<String> now_data) {
                    this.now_data = now_data;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }
            }

            public static class _$14Bean {

                private List<String> begin_data;
                private List<String> now_data;
                private String company_name;
                private int company_id;

                public List<String> getBegin_data() {
                    return begin_data;
                }

                public List<String> getNow_data() {
                    return now_data;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public int getCompany_id() {
                    return company_id;
                }

                public void setBegin_data(List<String> begin_data) {
                    this.begin_data = begin_data;
                }

                public void setNow_data(List<String> now_data) {
                    this.now_data = now_data;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }
            }

            /**
             * Same shape as _$2Bean; bound to key "15".
             */
            public static class _$15Bean {

                private List<String> begin_data;
                private List<String> now_data;
                private String company_name;
                private int company_id;

                public List<String> getBegin_data() {
                    return begin_data;
                }

                public List<String> getNow_data() {
                    return now_data;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public int getCompany_id() {
                    return company_id;
                }

                public void setBegin_data(List<String> begin_data) {
                    this.begin_data = begin_data;
                }

                public void setNow_data(List<String> now_data) {
                    this.now_data = now_data;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }
            }

            public static class _$16Bean {

                private List<String> begin_data;
                private List<String> now_data;
                private String company_name;
                private int company_id;

                public List<String> getBegin_data() {
                    return begin_data;
                }

                public List<String> getNow_data() {
                    return now_data;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public int getCompany_id() {
                    return company_id;
                }

                public void setBegin_data(List<String> begin_data) {
                    this.begin_data = begin_data;
                }

                public void setNow_data(List<String> now_data) {
                    this.now_data = now_data;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }
            }

            public static class _$17Bean {

                private List<String> begin_data;
                private List<String> now_data;
                private String company_name;
                private int company_id;

                public List<String> getBegin_data() {
                    return begin_data;
                }

                public List<String> getNow_data() {
                    return now_data;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public int getCompany_id() {
                    return company_id;
                }

                public void setBegin_data(List<String> begin_data) {
                    this.begin_data = begin_data;
                }

                public void setNow_data(List<String> now_data) {
                    this.now_data = now_data;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }
            }

            public static class _$21Bean {

                private List<String> begin_data;
                private List<String> now_data;
                private String company_name;
                private int company_id;

                public List<String> getBegin_data() {
                    return begin_data;
                }

                public List<String> getNow_data() {
                    return now_data;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public int getCompany_id() {
                    return company_id;
                }

                public void setBegin_data(List<String> begin_data) {
                    this.begin_data = begin_data;
                }

                public void setNow_data(List<String> now_data) {
                    this.now_data = now_data;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }
            }

            /**
             * Same shape as _$2Bean; bound to key "22".
             */
            public static class _$22Bean {

                private List<String> begin_data;
                private List<String> now_data;
                private String company_name;
                /**
                 * This id is read from inside the entry and is independent of the key the entry
                 * sits under. Nothing checks that the two agree.
                 */
                private int company_id;

                public List<String> getBegin_data() {
                    return begin_data;
                }

                public List<String> getNow_data() {
                    return now_data;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public int getCompany_id() {
                    return company_id;
                }

                public void setBegin_data(List<String> begin_data) {
                    this.begin_data = begin_data;
                }

                public void setNow_data(List<String> now_data) {
                    this.now_data = now_data;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }
            }
        }

        /**
         * Holds three summary blocks, each with a begin and a now list. They are separate from
         * list, so nothing in this code ties an element here to a particular keyed entry.
         */
        public static class OtherBean {

            /**
             * Each of the three may be null on its own when its key is missing.
             */
            private AverageBean average;
            private MinBean min;
            private MaxBean max;

            public AverageBean getAverage() {
                return average;
            }

            public MinBean getMin() {
                return min;
            }

            public MaxBean getMax() {
                return max;
            }

            public void setAverage(AverageBean average) {
                this.average = average;
            }

            public void setMin(MinBean min) {
                this.min = min;
            }

            public void setMax(MaxBean max) {
                this.max = max;
            }

            /**
             * Unlike MinBean and MaxBean, its lists hold Integer, so Gson accepts whole numbers
             * and quoted digits such as "3". An element like 2.5 fails the parse. A JSON null
             * element arrives as a null Integer, which throws NullPointerException if unboxed to
             * int.
             */
            public static class AverageBean {
                private List<Integer> begin;
                private List<Integer> now;

                public List<Integer> getBegin() {
                    return begin;
                }

                public List<Integer> getNow() {
                    return now;
                }

                public void setBegin(List<Integer> begin) {
                    this.begin = begin;
                }

                public void setNow(List<Integer> now) {
                    this.now = now;
                }
            }

            /**
             * Keeps values as text. A non-numeric string fails only when a caller later converts
             * it, not during parsing.
             */
            public static class MinBean {
                private List<String> begin;
                private List<String> now;

                public List<String> getBegin() {
                    return begin;
                }

                public List<String> getNow() {
                    return now;
                }

                public void setBegin(List<String> begin) {
                    this.begin = begin;
                }

                public void setNow(List<String> now) {
                    this.now = now;
                }
            }

            /**
             * Same shape as MinBean but a distinct type, so a MinBean cannot be assigned where a
             * MaxBean is expected.
             */
            public static class MaxBean {
                private List<String> begin;
                private List<String> now;

                public List<String> getBegin() {
                    return begin;
                }

                public List<String> getNow() {
                    return now;
                }

                public void setBegin(List<String> begin) {
                    this.begin = begin;
                }

                public void setNow(List<String> now) {
                    this.now = now;
                }
            }
        }
    }
}

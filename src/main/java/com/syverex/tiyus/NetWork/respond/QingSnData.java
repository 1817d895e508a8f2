/*
 * Models a three-level response. The outer object carries int error and response codes, a message
 * and one DataDTO; DataDTO holds a title and a list of BaomingDataDTO rows; each row is a flat set
 * of String values plus a List<String> rank. Reading a row means walking getData(), then
 * getBaoming_data(), then an index. Any link in that chain may be null, because no constructor or
 * setter fills in defaults. None of the classes validate, copy or derive values.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.ArrayList;
import java.util.List;

public class QingSnData {

    private DataDTO data;
    /**
     * error and response are primitive ints, so an unset value reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int error;
    private String message;
    private int response;

    /**
     * Returns null until setData is called, so callers reading nested fields should check it
     * first.
     */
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

        private String title;
        /**
         * Declared as ArrayList, unlike rank below, which is a List; the setter therefore rejects
         * other List types at compile time.
         */
        private ArrayList<BaomingDataDTO> baoming_data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ArrayList<BaomingDataDTO> getBaoming_data() {
            return baoming_data;
        }

        public void setBaoming_data(ArrayList<BaomingDataDTO> baoming_data) {
            this.baoming_data = baoming_data;
        }

        /**
         * Static nested class, so an instance can be created on its own without an enclosing
         * DataDTO.
         */
        public static class BaomingDataDTO {

            private String address;
            private String apply_id;
            private String baoming_start_time;
            private String exam_start_time;
            private String group_a;
            /**
             * is_kao and is_renzheng are Strings, not booleans. Comparisons need equals, because
             * == on String compares references.
             */
            private String is_kao;
            private String is_renzheng;
            private String item;
            private String jigou_uid;
            /**
             * kao_num and stars are also Strings, so any arithmetic or ordering on them needs
             * explicit parsing first, and a non-numeric value would fail there, not here.
             */
            private String kao_num;
            private String kaodian;
            private String realname;
            private String stars;
            private String touxiang;
            /**
             * rank is the only collection in a row; it is typed as the List interface, so any
             * implementation can be set.
             */
            private List<String> rank;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getApply_id() {
                return apply_id;
            }

            public void setApply_id(String apply_id) {
                this.apply_id = apply_id;
            }

            public String getBaoming_start_time() {
                return baoming_start_time;
            }

            public void setBaoming_start_time(String baoming_start_time) {
                this.baoming_start_time = baoming_start_time;
            }

            public String getExam_start_time() {
                return exam_start_time;
            }

            public void setExam_start_time(String exam_start_time) {
                this.exam_start_time = exam_start_time;
            }

            public String getGroup_a() {
                return group_a;
            }

            public void setGroup_a(String group_a) {
                this.group_a = group_a;
            }

            public String getIs_kao() {
                return is_kao;
            }

            public void setIs_kao(String is_kao) {
                this.is_kao = is_kao;
            }

            public String getIs_renzheng() {
                return is_renzheng;
            }

            public void setIs_renzheng(String is_renzheng) {
                this.is_renzheng = is_renzheng;
            }

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getJigou_uid() {
                return jigou_uid;
            }

            public void setJigou_uid(String jigou_uid) {
                this.jigou_uid = jigou_uid;
            }

            public String getKao_num() {
                return kao_num;
            }

            public void setKao_num(String kao_num) {
                this.kao_num = kao_num;
            }

            public String getKaodian() {
                return kaodian;
            }

            public void setKaodian(String kaodian) {
                this.kaodian = kaodian;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getStars() {
                return stars;
            }

            public void setStars(String stars) {
                this.stars = stars;
            }

            public String getTouxiang() {
                return touxiang;
            }

            public void setTouxiang(String touxiang) {
                this.touxiang = touxiang;
            }

            /**
             * Returns the stored list reference, so changes made through it are visible in this
             * row.
             */
            public List<String> getRank() {
                return rank;
            }

            public void setRank(List<String> rank) {
                this.rank = rank;
            }
        }
    }
}

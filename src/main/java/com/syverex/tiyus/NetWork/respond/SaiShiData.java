/*
 * Models a response with the same wrapper shape as QingSnData and QingSnInfoData (error, response,
 * message, data). Its DataDTO carries two parallel lists: AreaDataDTO entries with an id and a
 * name, and ListDataDTO entries with seventeen String fields. The classes only store and return
 * values; nothing links a ListDataDTO's area_name to an AreaDataDTO entry, sorts the lists or
 * checks their contents. Reading an entry walks getData(), then getList_data() or getArea_data(),
 * then an index, and each step may return null.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.ArrayList;

public class SaiShiData {

    private DataDTO data;
    /**
     * error and response default to 0 when unset, which cannot be told apart from a received 0.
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
         * Both lists are declared as ArrayList, so the setters accept only that class; an empty
         * list and a null list are distinct states.
         */
        private ArrayList<AreaDataDTO> area_data;
        private ArrayList<ListDataDTO> list_data;

        /**
         * Returns the stored list reference, so changes made through it alter this DataDTO.
         */
        public ArrayList<AreaDataDTO> getArea_data() {
            return area_data;
        }

        public void setArea_data(ArrayList<AreaDataDTO> area_data) {
            this.area_data = area_data;
        }

        public ArrayList<ListDataDTO> getList_data() {
            return list_data;
        }

        public void setList_data(ArrayList<ListDataDTO> list_data) {
            this.list_data = list_data;
        }

        public static class AreaDataDTO {
            /**
             * province_id is a String, so ids compare with equals and any numeric use needs
             * parsing.
             */
            private String province_id;
            private String province_name;

            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }
        }

        /**
         * One entry of list_data. Every field is a String, so there is no numeric, date or color
         * typing and no validation of any value.
         */
        public static class ListDataDTO {
            private String action;
            private String action_id;
            private String area_name;
            /**
             * date_color_bg, date_color_text, status_color_bg, status_color_text and time_color_bg
             * are stored as given; parsing them into colors, and handling null or malformed text,
             * falls to the caller.
             */
            private String date_color_bg;
            private String date_color_text;
            /**
             * date_value and time_value are separate Strings with no combined form, so nothing
             * here orders entries by them.
             */
            private String date_value;
            private String event_id;
            private String event_item;
            private String event_logo;
            private String event_name;
            /**
             * event_order is a String, so sorting by it as text would place "10" before "9";
             * numeric order needs parsing first.
             */
            private String event_order;
            /**
             * status and status_value are two independent fields; setting one does not update the
             * other.
             */
            private String status;
            private String status_color_bg;
            private String status_color_text;
            private String status_value;
            private String time_color_bg;
            private String time_value;

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public String getAction_id() {
                return action_id;
            }

            public void setAction_id(String action_id) {
                this.action_id = action_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getDate_color_bg() {
                return date_color_bg;
            }

            public void setDate_color_bg(String date_color_bg) {
                this.date_color_bg = date_color_bg;
            }

            public String getDate_color_text() {
                return date_color_text;
            }

            public void setDate_color_text(String date_color_text) {
                this.date_color_text = date_color_text;
            }

            public String getDate_value() {
                return date_value;
            }

            public void setDate_value(String date_value) {
                this.date_value = date_value;
            }

            public String getEvent_id() {
                return event_id;
            }

            public void setEvent_id(String event_id) {
                this.event_id = event_id;
            }

            public String getEvent_item() {
                return event_item;
            }

            public void setEvent_item(String event_item) {
                this.event_item = event_item;
            }

            public String getEvent_logo() {
                return event_logo;
            }

            public void setEvent_logo(String event_logo) {
                this.event_logo = event_logo;
            }

            public String getEvent_name() {
                return event_name;
            }

            public void setEvent_name(String event_name) {
                this.event_name = event_name;
            }

            public String getEvent_order() {
                return event_order;
            }

            public void setEvent_order(String event_order) {
                this.event_order = event_order;
            }

            /**
             * Returns the raw status text; no mapping to any fixed set of values is done here.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_color_bg() {
                return status_color_bg;
            }

            public void setStatus_color_bg(String status_color_bg) {
                this.status_color_bg = status_color_bg;
            }

            public String getStatus_color_text() {
                return status_color_text;
            }

            public void setStatus_color_text(String status_color_text) {
                this.status_color_text = status_color_text;
            }

            public String getStatus_value() {
                return status_value;
            }

            public void setStatus_value(String status_value) {
                this.status_value = status_value;
            }

            public String getTime_color_bg() {
                return time_color_bg;
            }

            public void setTime_color_bg(String time_color_bg) {
                this.time_color_bg = time_color_bg;
            }

            /**
             * Returns null until setTime_value is called.
             */
            public String getTime_value() {
                return time_value;
            }

            public void setTime_value(String time_value) {
                this.time_value = time_value;
            }
        }
    }
}

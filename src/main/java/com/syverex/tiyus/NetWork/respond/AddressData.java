/*
 * Holds a province list reply as plain getters and setters with no logic. The nesting mirrors the
 * reply: a data object wrapping province_data. Read with Gson, as JsonReply does, each field fills
 * from the JSON key of the same name, so renaming a field breaks that mapping.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.ArrayList;

/**
 * Response holder for the province list: data.province_data holds one entry per province.
 */
public class AddressData {

    /**
     * Stays null when the reply has no data key, so callers must check it before calling
     * getProvince_data.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private ArrayList<ProvinceDataDTO> province_data;

        public ArrayList<ProvinceDataDTO> getProvince_data() {
            return province_data;
        }

        public void setProvince_data(ArrayList<ProvinceDataDTO> province_data) {
            this.province_data = province_data;
        }

        public static class ProvinceDataDTO {
            /**
             * The id is kept as a string, so any numeric use needs parsing by the caller.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

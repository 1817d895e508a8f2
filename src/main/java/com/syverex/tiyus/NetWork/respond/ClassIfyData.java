/*
 * Holds a category-dictionary reply: an int response and error with a message, and a data branch
 * holding a list of age strings, a list of institution dictionaries, and a single item dictionary.
 * Each dictionary pairs a dict_name with a data_list of entries. The two entry types are both
 * named DataListDTO but are separate nested classes, one under each dictionary class, so code that
 * uses them must qualify the name, e.g. ItemDataDTO.DataListDTO. All classes are plain
 * getter/setter holders without checks.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.List;

public class ClassIfyData {


    /**
     * response : 1
     * message : 操作成功
     * error : 0
     */
    private DataDTO data;
    /**
     * An int that defaults to 0 when unset; nothing here relates it to error.
     */
    private int response;
    private String message;
    /**
     * Also an int with default 0, so a reply whose error was never filled reads as 0.
     */
    private int error;

    public DataDTO getData() {
        return data;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public int getError() {
        return error;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setError(int error) {
        this.error = error;
    }

    public static class DataDTO {
        /**
         * Plain strings with no entry type; order is whatever the list holds.
         */
        private List<String> age_data;
        /**
         * A list of dictionaries, while item_data below is a single dictionary, so the two are
         * read differently.
         */
        private List<ZhuguanJigouDataDTO> zhuguan_jigou_data;
        /**
         * A single object, not a list; null until setItem_data runs.
         */
        private ItemDataDTO item_data;

        public List<String> getAge_data() {
            return age_data;
        }

        public List<ZhuguanJigouDataDTO> getZhuguan_jigou_data() {
            return zhuguan_jigou_data;
        }

        public ItemDataDTO getItem_data() {
            return item_data;
        }

        public void setAge_data(List<String> age_data) {
            this.age_data = age_data;
        }

        public void setZhuguan_jigou_data(List<ZhuguanJigouDataDTO> zhuguan_jigou_data) {
            this.zhuguan_jigou_data = zhuguan_jigou_data;
        }

        public void setItem_data(ItemDataDTO item_data) {
            this.item_data = item_data;
        }

        /**
         * One dictionary whose data_list holds institution id/name pairs.
         */
        public static class ZhuguanJigouDataDTO {
            /**
             * dict_name : 主管机构
             */
            private List<DataListDTO> data_list;
            private String dict_name;

            public List<DataListDTO> getData_list() {
                return data_list;
            }

            public String getDict_name() {
                return dict_name;
            }

            public void setData_list(List<DataListDTO> data_list) {
                this.data_list = data_list;
            }

            public void setDict_name(String dict_name) {
                this.dict_name = dict_name;
            }

            /**
             * Entry type distinct from ItemDataDTO.DataListDTO despite the same simple name; the
             * two are not interchangeable.
             */
            public static class DataListDTO {
                /**
                 * jigou_id :
                 * jigou_name : 辅职
                 */
                private String jigou_id;
                private String jigou_name;

                public String getJigou_id() {
                    return jigou_id;
                }

                public String getJigou_name() {
                    return jigou_name;
                }

                public void setJigou_id(String jigou_id) {
                    this.jigou_id = jigou_id;
                }

                public void setJigou_name(String jigou_name) {
                    this.jigou_name = jigou_name;
                }
            }
        }

        /**
         * A dictionary whose entries carry item_name and item_number; same shape as
         * ZhuguanJigouDataDTO but with a different entry type.
         */
        public static class ItemDataDTO {
            /**
             * dict_name : 机构类型
             */
            private List<DataListDTO> data_list;
            private String dict_name;

            public List<DataListDTO> getData_list() {
                return data_list;
            }

            public String getDict_name() {
                return dict_name;
            }

            public void setData_list(List<DataListDTO> data_list) {
                this.data_list = data_list;
            }

            public void setDict_name(String dict_name) {
                this.dict_name = dict_name;
            }

            /**
             * The item_number sample mixes letters and digits, so it is kept as a String rather
             * than a number.
             */
            public static class DataListDTO {
                /**
                 * item_name : 跳水
                 * item_number : 089b5d13054a
                 */
                private String item_name;
                private String item_number;

                public String getItem_name() {
                    return item_name;
                }

                public String getItem_number() {
                    return item_number;
                }

                public void setItem_name(String item_name) {
                    this.item_name = item_name;
                }

                public void setItem_number(String item_number) {
                    this.item_number = item_number;
                }
            }
        }
    }
}

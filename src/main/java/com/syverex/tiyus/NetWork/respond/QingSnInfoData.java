/*
 * Models a nested response: an outer wrapper with error, response, message and data, and a DataDTO
 * that groups a basic block, an info block, a share block, two lists and an Object-typed slot.
 * Every class only stores and returns references through paired accessors, with no validation,
 * copying or derived values. KaodianDataDTO declares its own ShareDataDTO and ExamDataDTO, and
 * inside it the simple name ShareDataDTO binds to that inner class, not to DataDTO.ShareDataDTO.
 * Int fields start at 0 and reference fields start at null until their setters run.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.List;

public class QingSnInfoData {

    /**
     * data is the only nested reference in the wrapper; it stays null until setData stores a
     * DataDTO.
     */
    private DataDTO data;
    /**
     * Unset error and response read as 0, because int fields default to zero, so a 0 does not
     * prove a value was received.
     */
    private int error;
    private String message;
    private int response;

    /**
     * Top of the chain getData().getKaodian_data().get(i).getExam_data(). Each step can return
     * null, so a reader walking down to exam dates must check every level.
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

    /**
     * Stores the reference as given, so later changes to that DataDTO show through getData.
     */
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
         * basic_data, info_data and share_data are single objects, while kaodian_data and
         * rank_data are lists; an empty list and a null list are distinct states here.
         */
        private BasicDataDTO basic_data;
        /**
         * info_data carries its own realname and touxiang, separate from any QingSnData row;
         * nothing here links the two.
         */
        private InfoDataDTO info_data;
        /**
         * reg_agreement is kept as a plain String with no length or format check.
         */
        private String reg_agreement;
        private ShareDataDTO share_data;
        /**
         * subject_data is typed Object, so it can hold any value. Code using it must test with
         * instanceof and cast, and a wrong cast fails with ClassCastException at the use site, not
         * in this class.
         */
        private Object subject_data;
        /**
         * kaodian_data and rank_data use the List interface, unlike the ArrayList fields in
         * PubData and SaiShiData, so any List implementation is accepted.
         */
        private List<KaodianDataDTO> kaodian_data;
        private List<RankDataDTO> rank_data;

        public BasicDataDTO getBasic_data() {
            return basic_data;
        }

        public void setBasic_data(BasicDataDTO basic_data) {
            this.basic_data = basic_data;
        }

        public InfoDataDTO getInfo_data() {
            return info_data;
        }

        public void setInfo_data(InfoDataDTO info_data) {
            this.info_data = info_data;
        }

        public String getReg_agreement() {
            return reg_agreement;
        }

        public void setReg_agreement(String reg_agreement) {
            this.reg_agreement = reg_agreement;
        }

        public ShareDataDTO getShare_data() {
            return share_data;
        }

        public void setShare_data(ShareDataDTO share_data) {
            this.share_data = share_data;
        }

        /**
         * Returns the raw Object exactly as stored; no conversion happens here.
         */
        public Object getSubject_data() {
            return subject_data;
        }

        public void setSubject_data(Object subject_data) {
            this.subject_data = subject_data;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * DataDTO.
         */
        public List<KaodianDataDTO> getKaodian_data() {
            return kaodian_data;
        }

        public void setKaodian_data(List<KaodianDataDTO> kaodian_data) {
            this.kaodian_data = kaodian_data;
        }

        /**
         * Follows the same sharing rule as getKaodian_data: the returned list is the field's own
         * reference.
         */
        public List<RankDataDTO> getRank_data() {
            return rank_data;
        }

        public void setRank_data(List<RankDataDTO> rank_data) {
            this.rank_data = rank_data;
        }

        public static class BasicDataDTO {

            private String apply_id;
            private String ceping_type;
            private String city;
            /**
             * cloud_select_data is untyped like subject_data, so the same instanceof-and-cast rule
             * applies before it is used.
             */
            private Object cloud_select_data;
            private String item;
            private String jigou_uid;
            /**
             * Here rank is a single String, whereas QingSnData rows hold rank as a List<String>;
             * the two are not interchangeable.
             */
            private String rank;

            public String getApply_id() {
                return apply_id;
            }

            public void setApply_id(String apply_id) {
                this.apply_id = apply_id;
            }

            public String getCeping_type() {
                return ceping_type;
            }

            public void setCeping_type(String ceping_type) {
                this.ceping_type = ceping_type;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            /**
             * Returns the stored Object unconverted, or null if it was never set.
             */
            public Object getCloud_select_data() {
                return cloud_select_data;
            }

            public void setCloud_select_data(Object cloud_select_data) {
                this.cloud_select_data = cloud_select_data;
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

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }
        }

        public static class InfoDataDTO {

            /**
             * children_data is the third Object-typed field in this response and carries no
             * element type, so whatever shape it has must be checked with instanceof before use.
             */
            private Object children_data;
            private String examinee_notes_str;
            private String realname;
            private String regulation_url;
            /**
             * status and subject_status are ints, while most flags elsewhere in this file are
             * Strings; both default to 0 when unset.
             */
            private int status;
            private int subject_status;
            private String touxiang;

            /**
             * Hands back the untyped value as stored and leaves all type checks to the caller.
             */
            public Object getChildren_data() {
                return children_data;
            }

            public void setChildren_data(Object children_data) {
                this.children_data = children_data;
            }

            public String getExaminee_notes_str() {
                return examinee_notes_str;
            }

            public void setExaminee_notes_str(String examinee_notes_str) {
                this.examinee_notes_str = examinee_notes_str;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getRegulation_url() {
                return regulation_url;
            }

            public void setRegulation_url(String regulation_url) {
                this.regulation_url = regulation_url;
            }

            /**
             * An unset status reads as 0, the same as an explicit 0.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getSubject_status() {
                return subject_status;
            }

            public void setSubject_status(int subject_status) {
                this.subject_status = subject_status;
            }

            public String getTouxiang() {
                return touxiang;
            }

            public void setTouxiang(String touxiang) {
                this.touxiang = touxiang;
            }
        }

        /**
         * DataDTO.ShareDataDTO has the same fields as KaodianDataDTO.ShareDataDTO but is a
         * different type. An instance of one cannot be assigned to a field of the other, so
         * copying between them means calling each setter.
         */
        public static class ShareDataDTO {

            private String appId;
            private String desc;
            private String imgUrl;
            private String link;
            private String nonceStr;
            private String rawString;
            private String signature;
            /**
             * timestamp is an int, so it holds values only up to 2,147,483,647; anything beyond
             * that range cannot be stored in this field.
             */
            private int timestamp;
            private String title;
            private String url;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            public void setNonceStr(String nonceStr) {
                this.nonceStr = nonceStr;
            }

            public String getRawString() {
                return rawString;
            }

            public void setRawString(String rawString) {
                this.rawString = rawString;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            /**
             * Returns the primitive value, which is 0 when never set.
             */
            public int getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(int timestamp) {
                this.timestamp = timestamp;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * One entry of kaodian_data. It carries its own share block and a list of ExamDataDTO
         * entries, so its share values are held apart from the top-level share_data and can differ
         * from it.
         */
        public static class KaodianDataDTO {

            private String action;
            private String action_id;
            private String address;
            private String addtime;
            private String apply_id;
            private String baoming_time;
            /**
             * basic_id and apply_id are separate String fields; nothing in this class ties an
             * entry to BasicDataDTO.apply_id.
             */
            private String basic_id;
            private String ceping_type;
            /**
             * exam_start_time, exam_time, baoming_time and sign_in_time are all free-form Strings;
             * no date parsing or ordering check is done here.
             */
            private String exam_start_time;
            private String exam_time;
            /**
             * is_select is a String here and in RankDataDTO, so a check compares text with equals
             * rather than testing a boolean.
             */
            private String is_select;
            private String jg_short;
            private String kaodian_detail;
            private String kaodian_name;
            /**
             * lat and lng are kept as Strings with no numeric check, so any parsing, and its
             * failure on null or malformed text, happens in the caller.
             */
            private String lat;
            private String lng;
            private String mobile;
            /**
             * This ShareDataDTO resolves to KaodianDataDTO.ShareDataDTO declared below, because a
             * member class of the enclosing type shadows an outer class of the same name.
             */
            private ShareDataDTO share_data;
            private String sign_in_time;
            private String sign_type;
            /**
             * Each exam_data entry holds one exam_date with separate am and pm time Strings. The
             * list order is whatever the setter received, because nothing sorts it.
             */
            private List<ExamDataDTO> exam_data;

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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getApply_id() {
                return apply_id;
            }

            public void setApply_id(String apply_id) {
                this.apply_id = apply_id;
            }

            public String getBaoming_time() {
                return baoming_time;
            }

            public void setBaoming_time(String baoming_time) {
                this.baoming_time = baoming_time;
            }

            public String getBasic_id() {
                return basic_id;
            }

            public void setBasic_id(String basic_id) {
                this.basic_id = basic_id;
            }

            public String getCeping_type() {
                return ceping_type;
            }

            public void setCeping_type(String ceping_type) {
                this.ceping_type = ceping_type;
            }

            public String getExam_start_time() {
                return exam_start_time;
            }

            public void setExam_start_time(String exam_start_time) {
                this.exam_start_time = exam_start_time;
            }

            public String getExam_time() {
                return exam_time;
            }

            public void setExam_time(String exam_time) {
                this.exam_time = exam_time;
            }

            public String getIs_select() {
                return is_select;
            }

            public void setIs_select(String is_select) {
                this.is_select = is_select;
            }

            public String getJg_short() {
                return jg_short;
            }

            public void setJg_short(String jg_short) {
                this.jg_short = jg_short;
            }

            public String getKaodian_detail() {
                return kaodian_detail;
            }

            public void setKaodian_detail(String kaodian_detail) {
                this.kaodian_detail = kaodian_detail;
            }

            public String getKaodian_name() {
                return kaodian_name;
            }

            public void setKaodian_name(String kaodian_name) {
                this.kaodian_name = kaodian_name;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getSign_in_time() {
                return sign_in_time;
            }

            public void setSign_in_time(String sign_in_time) {
                this.sign_in_time = sign_in_time;
            }

            public String getSign_type() {
                return sign_type;
            }

            public void setSign_type(String sign_type) {
                this.sign_type = sign_type;
            }

            /**
             * Returns the inner ShareDataDTO type; passing it where DataDTO.ShareDataDTO is
             * expected does not compile.
             */
            public ShareDataDTO getShare_data() {
                return share_data;
            }

            public void setShare_data(ShareDataDTO share_data) {
                this.share_data = share_data;
            }

            /**
             * Returns the stored list reference, or null if it was never set.
             */
            public List<ExamDataDTO> getExam_data() {
                return exam_data;
            }

            public void setExam_data(List<ExamDataDTO> exam_data) {
                this.exam_data = exam_data;
            }

            /**
             * Static nested class, so instances exist without an enclosing KaodianDataDTO and can
             * be created directly.
             */
            public static class ExamDataDTO {

                /**
                 * All three values are Strings, so comparing or sorting them needs the caller to
                 * parse them first.
                 */
                private String exam_am_time;
                private String exam_date;
                private String exam_pm_time;

                public String getExam_am_time() {
                    return exam_am_time;
                }

                public void setExam_am_time(String exam_am_time) {
                    this.exam_am_time = exam_am_time;
                }

                public String getExam_date() {
                    return exam_date;
                }

                public void setExam_date(String exam_date) {
                    this.exam_date = exam_date;
                }

                public String getExam_pm_time() {
                    return exam_pm_time;
                }

                public void setExam_pm_time(String exam_pm_time) {
                    this.exam_pm_time = exam_pm_time;
                }
            }

            /**
             * Copies the field layout of DataDTO.ShareDataDTO, including the int timestamp with
             * its 2,147,483,647 ceiling; a change to one class's fields is not reflected in the
             * other.
             */
            public static class ShareDataDTO {

                private String appId;
                private String desc;
                private String imgUrl;
                private String link;
                private String nonceStr;
                private String rawString;
                private String signature;
                private int timestamp;
                private String title;
                private String url;

                public String getAppId() {
                    return appId;
                }

                public void setAppId(String appId) {
                    this.appId = appId;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public String getNonceStr() {
                    return nonceStr;
                }

                public void setNonceStr(String nonceStr) {
                    this.nonceStr = nonceStr;
                }

                public String getRawString() {
                    return rawString;
                }

                public void setRawString(String rawString) {
                    this.rawString = rawString;
                }

                public String getSignature() {
                    return signature;
                }

                public void setSignature(String signature) {
                    this.signature = signature;
                }

                /**
                 * Returns 0 when unset, matching DataDTO.ShareDataDTO.getTimestamp.
                 */
                public int getTimestamp() {
                    return timestamp;
                }

                public void setTimestamp(int timestamp) {
                    this.timestamp = timestamp;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * One entry of rank_data. All five fields are Strings, and is_select and is_show are text
         * flags rather than booleans.
         */
        public static class RankDataDTO {

            private String dict_name;
            private String dict_value;
            private String is_select;
            private String is_show;
            /**
             * item_rank_course_url is stored as given; nothing here checks that it is a
             * well-formed URL.
             */
            private String item_rank_course_url;

            public String getDict_name() {
                return dict_name;
            }

            public void setDict_name(String dict_name) {
                this.dict_name = dict_name;
            }

            public String getDict_value() {
                return dict_value;
            }

            public void setDict_value(String dict_value) {
                this.dict_value = dict_value;
            }

            public String getIs_select() {
                return is_select;
            }

            /**
             * Stores the flag text as given; no set of allowed values is enforced.
             */
            public void setIs_select(String is_select) {
                this.is_select = is_select;
            }

            public String getIs_show() {
                return is_show;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public String getItem_rank_course_url() {
                return item_rank_course_url;
            }

            public void setItem_rank_course_url(String item_rank_course_url) {
                this.item_rank_course_url = item_rank_course_url;
            }
        }
    }
}

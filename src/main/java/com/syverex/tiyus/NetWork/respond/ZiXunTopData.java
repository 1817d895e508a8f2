/*
 * Holds a paged response: an int code and a message wrap a DataBeanX page, which carries paging
 * numbers and links plus an ArrayList of DataBean items. All methods are plain getters and setters
 * that store and return values as given. Nothing here keeps the paging numbers consistent with
 * each other or with the item list, unset int fields read 0, and reference fields read null. A
 * caller reads the outer object, then its getData for the page, then that page's getData for the
 * items; the two getData methods share a name but return different types.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.ArrayList;

/**
 * code is an int here, unlike the String code in YunDongData and YunDongInfoData, so a code that
 * was never set reads 0 rather than null.
 */
public class ZiXunTopData {

    private int code;
    private String message;
    /**
     * Page payload, null until setData is called, so chaining getData().getData() on an unset
     * object throws NullPointerException.
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Page wrapper. Being static, it can be created on its own with new ZiXunTopData.DataBeanX().
     */
    public static class DataBeanX {

        /**
         * current_page, from, last_page, per_page, to and total are stored independently. For
         * example, setting total to 45 and per_page to 20 leaves last_page at whatever was last
         * set, or 0 if it was never set; nothing computes 3 from them.
         */
        private int current_page;
        private String first_page_url;
        private int from;
        private int last_page;
        private String last_page_url;
        /**
         * next_page_url is a String while prev_page_url is an Object, so code handling both links
         * the same way needs a type check and cast on the second.
         */
        private String next_page_url;
        private String path;
        private int per_page;
        /**
         * Typed Object, so the stored value is returned as is; check its type before using it as a
         * String.
         */
        private Object prev_page_url;
        private int to;
        private int total;
        /**
         * Item list. Its size is not tied to per_page, from or to, so read data.size() for the
         * actual number of items held.
         */
        private ArrayList<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public String getFirst_page_url() {
            return first_page_url;
        }

        public int getFrom() {
            return from;
        }

        public int getLast_page() {
            return last_page;
        }

        public String getLast_page_url() {
            return last_page_url;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public String getPath() {
            return path;
        }

        public int getPer_page() {
            return per_page;
        }

        public Object getPrev_page_url() {
            return prev_page_url;
        }

        public int getTo() {
            return to;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored ArrayList itself. This getData returns the items, while
         * ZiXunTopData.getData returns the page that holds them.
         */
        public ArrayList<DataBean> getData() {
            return data;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setFirst_page_url(String first_page_url) {
            this.first_page_url = first_page_url;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setLast_page_url(String last_page_url) {
            this.last_page_url = last_page_url;
        }

        public void setNext_page_url(String next_page_url) {
            this.next_page_url = next_page_url;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setPrev_page_url(Object prev_page_url) {
            this.prev_page_url = prev_page_url;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Keeps the given list reference, so the caller and this page share one list, and later
         * changes through either are seen by both.
         */
        public void setData(ArrayList<DataBean> data) {
            this.data = data;
        }

        /**
         * One item in the page: mostly int counters and flags plus String text fields, with icon
         * as a list of Strings. Being static, it can be created without a DataBeanX.
         */
        public static class DataBean {

            private int id;
            private String title;
            private String n_type;
            private int cid;
            private String target;
            private String url;
            private int status;
            private int show_comment_model;
            private int is_recommend;
            private String modify_time;
            private String create_time;
            /**
             * collect, comment, views and the other int fields read 0 when never set, so a real 0
             * and an absent value look the same.
             */
            private int collect;
            /**
             * comment here and commentCount further down are two separate int fields with no link
             * between them; setting one leaves the other unchanged.
             */
            private int comment;
            private int views;
            private int deleted;
            private int sort;
            private int is_pay;
            /**
             * money is a String while the nearby numeric fields are ints. Any arithmetic on it
             * needs parsing first, and Double.parseDouble, for instance, throws on null or
             * non-numeric text.
             */
            private String money;
            private int source;
            private String video_url;
            private String img_url;
            private String keywords;
            private int width;
            private int height;
            /**
             * seconds is declared between height and size, but getSeconds comes last among the
             * getters and setSeconds sits between setHeight and setSize. Search by name rather
             * than by position when editing.
             */
            private int seconds;
            private int size;
            private String description;
            /**
             * base_views and views are independent ints. For example, setting views to 10 leaves
             * base_views unchanged, and any total of the two must be computed by the caller.
             */
            private int base_views;
            private int commentCount;
            private int is_buy;
            /**
             * is_fabulous, fabulous_id and fabulous are three independent ints. Nothing here
             * updates one when another changes, so setFabulous(5) leaves is_fabulous at its
             * previous value.
             */
            private int is_fabulous;
            private int fabulous_id;
            private int fabulous;
            private int dry_top_level;
            private int nid;
            private String article_source;
            /**
             * Null until setIcon is called. The getter hands back that same ArrayList, so edits
             * through it change this item.
             */
            private ArrayList<String> icon;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getN_type() {
                return n_type;
            }

            public int getCid() {
                return cid;
            }

            public String getTarget() {
                return target;
            }

            public String getUrl() {
                return url;
            }

            public int getStatus() {
                return status;
            }

            public int getShow_comment_model() {
                return show_comment_model;
            }

            public int getIs_recommend() {
                return is_recommend;
            }

            public String getModify_time() {
                return modify_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getCollect() {
                return collect;
            }

            public int getComment() {
                return comment;
            }

            public int getViews() {
                return views;
            }

            public int getDeleted() {
                return deleted;
            }

            public int getSort() {
                return sort;
            }

            public int getIs_pay() {
                return is_pay;
            }

            public String getMoney() {
                return money;
            }

            public int getSource() {
                return source;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getKeywords() {
                return keywords;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public int getSize() {
                return size;
            }

            public String getDescription() {
                return description;
            }

            public int getBase_views() {
                return base_views;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public int getIs_buy() {
                return is_buy;
            }

            public int getIs_fabulous() {
                return is_fabulous;
            }

            public int getFabulous_id() {
                return fabulous_id;
            }

            public int getFabulous() {
                return fabulous;
            }

            public int getDry_top_level() {
                return dry_top_level;
            }

            public int getNid() {
                return nid;
            }

            public String getArticle_source() {
                return article_source;
            }

            /**
             * Reads the seconds field like any other getter. It just sits after getArticle_source
             * instead of beside getSize.
             */
            public int getSeconds() {
                return seconds;
            }

            public ArrayList<String> getIcon() {
                return icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setN_type(String n_type) {
                this.n_type = n_type;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setShow_comment_model(int show_comment_model) {
                this.show_comment_model = show_comment_model;
            }

            public void setIs_recommend(int is_recommend) {
                this.is_recommend = is_recommend;
            }

            public void setModify_time(String modify_time) {
                this.modify_time = modify_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setCollect(int collect) {
                this.collect = collect;
            }

            public void setComment(int comment) {
                this.comment = comment;
            }

            public void setViews(int views) {
                this.views = views;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setIs_pay(int is_pay) {
                this.is_pay = is_pay;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setBase_views(int base_views) {
                this.base_views = base_views;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setIs_buy(int is_buy) {
                this.is_buy = is_buy;
            }

            public void setIs_fabulous(int is_fabulous) {
                this.is_fabulous = is_fabulous;
            }

            public void setFabulous_id(int fabulous_id) {
                this.fabulous_id = fabulous_id;
            }

            public void setFabulous(int fabulous) {
                this.fabulous = fabulous;
            }

            public void setDry_top_level(int dry_top_level) {
                this.dry_top_level = dry_top_level;
            }

            public void setNid(int nid) {
                this.nid = nid;
            }

            public void setArticle_source(String article_source) {
                this.article_source = article_source;
            }

            /**
             * Stores the given list as is, so later changes to that list by the code that passed
             * it are seen through getIcon; passing null clears the field.
             */
            public void setIcon(ArrayList<String> icon) {
                this.icon = icon;
            }
        }
    }
}

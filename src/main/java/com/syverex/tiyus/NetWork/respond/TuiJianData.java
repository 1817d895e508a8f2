/*
 * Models a paged list response: a string code plus an ItemBean. The ItemBean carries paging
 * counters and a list of ListBean posts, and each post may carry a list of MediaListBean entries.
 * A reader goes from getItem() to getList() to getMediaList() on each post, and must null-check
 * every level because none of them is created here. All four classes only store and return values.
 * No count is checked against another, so totalPage, totalCount and the list size can disagree.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.ArrayList;
import java.util.List;

public class TuiJianData {
    private String code;
    /**
     * Null until setItem runs and there is no default ItemBean, so calling getItem().getList() on
     * a response built without one throws NullPointerException.
     */
    private ItemBean item;

    public String getCode() {
        return code;
    }

    public ItemBean getItem() {
        return item;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    /**
     * The five paging counters are independent ints. No method derives one from another or checks
     * them, so totalPage is whatever was set, even if it does not match totalCount and pageSize.
     */
    public static class ItemBean {
        /**
         * Reads 0 if never set. Nothing here fixes whether counting starts at 0 or 1, so callers
         * must agree on that themselves.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int extendCount;
        private int totalPage;
        /**
         * Declared as ArrayList, unlike mediaList below, which accepts any List. The getter
         * returns this same instance without copying.
         */
        private ArrayList<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getExtendCount() {
            return extendCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public ArrayList<ListBean> getList() {
            return list;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setExtendCount(int extendCount) {
            this.extendCount = extendCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        /**
         * One post entry. Flags such as isCollect, isFollow, isShowFollow and isLaud are ints
         * rather than booleans, so callers compare them to numbers, and an unset flag reads 0.
         */
        public static class ListBean {
            /**
             * Counters such as commentsCount, laudCount, pv and readNum are plain ints that
             * nothing here increments. They change only through their setters.
             */
            private int commentsCount;
            private int commendState;
            private String title;
            /**
             * type and postType are separate ints with no mapping between them here, and
             * MediaListBean keeps its own, unrelated type field.
             */
            private int type;
            private int userId;
            private String content;
            /**
             * Two time fields are kept: createTime as a String and timestamp as a long. Neither is
             * derived from the other, so they can disagree.
             */
            private String createTime;
            private int laudCount;
            private int dataCountryId;
            private int dataProvinceId;
            private int dataCityId;
            /**
             * nickName, headImg and userTag are Strings stored exactly as passed to their setters,
             * and each reads null when absent.
             */
            private String nickName;
            private int labelId;
            private int postId;
            private String headImg;
            private String userTag;
            private int userType;
            private int postType;
            private int pushSource;
            private int pv;
            private int readNum;
            /**
             * A long, unlike the surrounding int fields, so it can hold values above 2147483647
             * without overflowing.
             */
            private long timestamp;
            private int isCollect;
            private int isFollow;
            private int isShowFollow;
            private int isLaud;
            private int groupId;
            /**
             * Typed as List, so setMediaList accepts any List implementation. It is null until
             * set, so a post without media needs a null check before iteration.
             */
            private List<MediaListBean> mediaList;

            public int getCommentsCount() {
                return commentsCount;
            }

            public int getCommendState() {
                return commendState;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public int getUserId() {
                return userId;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getLaudCount() {
                return laudCount;
            }

            public int getDataCountryId() {
                return dataCountryId;
            }

            public int getDataProvinceId() {
                return dataProvinceId;
            }

            public int getDataCityId() {
                return dataCityId;
            }

            public String getNickName() {
                return nickName;
            }

            public int getLabelId() {
                return labelId;
            }

            public int getPostId() {
                return postId;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getUserTag() {
                return userTag;
            }

            public int getUserType() {
                return userType;
            }

            public int getPostType() {
                return postType;
            }

            public int getPushSource() {
                return pushSource;
            }

            public int getPv() {
                return pv;
            }

            public int getReadNum() {
                return readNum;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public int getIsShowFollow() {
                return isShowFollow;
            }

            public int getIsLaud() {
                return isLaud;
            }

            public int getGroupId() {
                return groupId;
            }

            public List<MediaListBean> getMediaList() {
                return mediaList;
            }

            public void setCommentsCount(int commentsCount) {
                this.commentsCount = commentsCount;
            }

            public void setCommendState(int commendState) {
                this.commendState = commendState;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setLaudCount(int laudCount) {
                this.laudCount = laudCount;
            }

            public void setDataCountryId(int dataCountryId) {
                this.dataCountryId = dataCountryId;
            }

            public void setDataProvinceId(int dataProvinceId) {
                this.dataProvinceId = dataProvinceId;
            }

            public void setDataCityId(int dataCityId) {
                this.dataCityId = dataCityId;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setLabelId(int labelId) {
                this.labelId = labelId;
            }

            public void setPostId(int postId) {
                this.postId = postId;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setUserTag(String userTag) {
                this.userTag = userTag;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public void setPostType(int postType) {
                this.postType = postType;
            }

            public void setPushSource(int pushSource) {
                this.pushSource = pushSource;
            }

            public void setPv(int pv) {
                this.pv = pv;
            }

            public void setReadNum(int readNum) {
                this.readNum = readNum;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }

            public void setIsShowFollow(int isShowFollow) {
                this.isShowFollow = isShowFollow;
            }

            public void setIsLaud(int isLaud) {
                this.isLaud = isLaud;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public void setMediaList(List<MediaListBean> mediaList) {
                this.mediaList = mediaList;
            }

            /**
             * One media entry. imgWidth and imgHeight are plain ints with no check, so a caller
             * that divides by imgHeight must guard against 0, which is the value an unset field
             * reads.
             */
            public static class MediaListBean {
                private String url;
                private int imgWidth;
                private int imgHeight;
                /**
                 * Shares its name with ListBean's type field, but the two are stored
                 * independently.
                 */
                private int type;

                public String getUrl() {
                    return url;
                }

                public int getImgWidth() {
                    return imgWidth;
                }

                public int getImgHeight() {
                    return imgHeight;
                }

                public int getType() {
                    return type;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setImgWidth(int imgWidth) {
                    this.imgWidth = imgWidth;
                }

                public void setImgHeight(int imgHeight) {
                    this.imgHeight = imgHeight;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}

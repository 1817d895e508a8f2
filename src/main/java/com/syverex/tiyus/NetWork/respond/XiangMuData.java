/*
 * The article sits one level down under data, so readers go through getData() before reaching the
 * title, the content or the comment list. DataBean and CommentVOSBean hold only strings and a
 * list, with no checks, so any part that was never set stays null.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.ArrayList;

/**
 * Response holder for one article: its title, HTML content and comments.
 */
public class XiangMuData {

    /**
     * Null until setData is called, so getData().getTitle() needs it set first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String content;
        /**
         * An absent list is null, not empty; getCommentVOS returns the stored list itself.
         */
        private ArrayList<CommentVOSBean> commentVOS;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public ArrayList<CommentVOSBean> getCommentVOS() {
            return commentVOS;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCommentVOS(ArrayList<CommentVOSBean> commentVOS) {
            this.commentVOS = commentVOS;
        }

        /**
         * One comment with its writer's avatar and nickname.
         */
        public static class CommentVOSBean {
            /**
             * The avatar's address as text; nothing here loads or checks it.
             */
            private String headerUrl;
            private String nickName;
            /**
             * The comment's own text, separate from DataBean.content, which holds the article.
             */
            private String content;

            public String getHeaderUrl() {
                return headerUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public String getContent() {
                return content;
            }

            public void setHeaderUrl(String headerUrl) {
                this.headerUrl = headerUrl;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}

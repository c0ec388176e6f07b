/*
 * Maps the common questions response: a status and message, then data with the total question
 * count, the ints limit, count and pos, and list holding the question-and-answer rows of the
 * current page. Every class has plain getters and setters, so the bean can be filled reflectively
 * or assembled in code. Whether more pages remain follows from comparing the parsed total with the
 * rows already held.
 */
package com.mivivex.trip.mivivex.bean.details;

import com.mivivex.trip.mivivex.bean.RBResponse;
import java.util.List;

/**
 * 常见问题：data.total 为问题总数，data.list 为当前页的问答
 */
public class NormalProblemBean extends RBResponse {

    /**
     * status and msg carry the response outcome and have setters as well as getters, unlike
     * TicketSearch where they are hidden.
     */
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * total is a string while limit, count and pos are ints, so total must be parsed before it
         * can be compared with them; a missing or non-numeric total needs a fallback.
         */
        private String total;
        /**
         * The int fields fall back to 0 when their keys are absent, so a 0 here cannot be told
         * apart from a missing value.
         */
        private int limit;
        private int count;
        private int pos;
        /**
         * Rows of the current page only; may be null if the key is absent, so check before
         * iterating or reading its size.
         */
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One question row; every field is a string, so ids, flags such as ifhide and dates all
         * stay as sent and need parsing for any numeric or date logic.
         */
        public static class ListBean {

            private String id;
            private String uid;
            private String staid;
            private String ifhide;
            private String name;
            private String type;
            private String extid;
            private String exttype;
            private String tel;
            private String retel;
            private String touch;
            private String subject;
            private String content;
            /**
             * postDate and postDate_show arrive as separate keys and are stored independently;
             * neither is derived from the other here.
             */
            private String postDate;
            /**
             * reply and replyDate stay null when the response omits them, so a row lacking them
             * must be handled before showing either.
             */
            private String reply;
            private String replyDate;
            private String sname;
            private String postDate_show;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getStaid() {
                return staid;
            }

            public void setStaid(String staid) {
                this.staid = staid;
            }

            public String getIfhide() {
                return ifhide;
            }

            public void setIfhide(String ifhide) {
                this.ifhide = ifhide;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getExtid() {
                return extid;
            }

            public void setExtid(String extid) {
                this.extid = extid;
            }

            public String getExttype() {
                return exttype;
            }

            public void setExttype(String exttype) {
                this.exttype = exttype;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getRetel() {
                return retel;
            }

            public void setRetel(String retel) {
                this.retel = retel;
            }

            public String getTouch() {
                return touch;
            }

            public void setTouch(String touch) {
                this.touch = touch;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPostDate() {
                return postDate;
            }

            public void setPostDate(String postDate) {
                this.postDate = postDate;
            }

            public String getReply() {
                return reply;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            public String getReplyDate() {
                return replyDate;
            }

            public void setReplyDate(String replyDate) {
                this.replyDate = replyDate;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public String getPostDate_show() {
                return postDate_show;
            }

            public void setPostDate_show(String postDate_show) {
                this.postDate_show = postDate_show;
            }
        }
    }
}

/*
 * Review list response. getList returns the parsed entries. Each entry holds the surname, evtime,
 * evgood, traveller count and group code as strings, plus a nested guide object with firstname and
 * name.
 */
package com.mivivex.trip.mivivex.private_group;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * 私家团用户点评
 */
public class PrivateCommentBean extends RBResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String surname;
        private String evtime;
        /**
         * Kept as a string, so it must be parsed before any arithmetic or comparison. For example,
         * "4" becomes 4.
         */
        private String prs_nr;        // 出行人数
        private String evgood;
        private String code;          // 团号
        /**
         * Nested object for the guide. Read its name parts through getDataGuide().getFirstname()
         * and getName().
         */
        private DataGuideBean dataGuide;

        public String getSurname() {
            return surname;
        }

        public String getEvtime() {
            return evtime;
        }

        public String getPrs_nr() {
            return prs_nr;
        }

        public String getEvgood() {
            return evgood;
        }

        public String getCode() {
            return code;
        }

        public DataGuideBean getDataGuide() {
            return dataGuide;
        }

        /**
         * 带团导游
         */
        public static class DataGuideBean {

            private String firstname;
            private String name;

            public String getFirstname() {
                return firstname;
            }

            public String getName() {
                return name;
            }
        }
    }
}

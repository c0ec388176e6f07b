/*
 * Holds a response about a ticket order: an int status plus a data object that nests one
 * order-info bean, one sight bean and two lists. Each class is a plain mutable holder. Every
 * getter returns its field and every setter stores the given reference unchanged, with no copying,
 * trimming or validation. Readers reach the nested beans through getData() and then getOrderInfo()
 * or getOrderSight(). Most values are Strings, so any numeric or flag logic must parse or compare
 * them in the caller. Unlike Search, this class extends nothing.
 */
package com.mivivex.trip.mivivex.bean;

import java.util.List;

public class TicketSightDetails {

    /**
     * Starts at 0 and stays 0 if never set, so a real 0 cannot be told apart from a missing
     * status.
     */
    private int status;
    /**
     * Null until set, so a chain such as getData().getOrderInfo() throws NullPointerException
     * unless each step is checked first.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Separate from Search.DataBean despite the same simple name. Code that imports both must
     * qualify one of them, for example TicketSightDetails.DataBean.
     */
    public static class DataBean {

        /**
         * These four fields start with a capital letter. A mapper that binds by field name
         * therefore expects the keys OrderInfo, OrderSight, OrderMan and OrderSource spelled
         * exactly that way, and renaming a field changes the key it matches.
         */
        private OrderInfoBean OrderInfo;
        private OrderSightBean OrderSight;
        /**
         * Because of the wildcard, elements can only be read as Object. A caller cannot add
         * anything but null through this type, and must check each element with instanceof before
         * casting.
         */
        private List<?> OrderMan;
        /**
         * Stays null when never set, so iteration needs a null check first. An empty list simply
         * loops zero times.
         */
        private List<String> OrderSource;

        public OrderInfoBean getOrderInfo() {
            return OrderInfo;
        }

        public void setOrderInfo(OrderInfoBean OrderInfo) {
            this.OrderInfo = OrderInfo;
        }

        public OrderSightBean getOrderSight() {
            return OrderSight;
        }

        public void setOrderSight(OrderSightBean OrderSight) {
            this.OrderSight = OrderSight;
        }

        public List<?> getOrderMan() {
            return OrderMan;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show through getOrderMan.
         */
        public void setOrderMan(List<?> OrderMan) {
            this.OrderMan = OrderMan;
        }

        public List<String> getOrderSource() {
            return OrderSource;
        }

        public void setOrderSource(List<String> OrderSource) {
            this.OrderSource = OrderSource;
        }

        /**
         * Of its 44 fields, 41 are Strings and three are Object (agent_orderid, outdate and
         * logistics). Field names with underscores must match their keys exactly under name-based
         * binding.
         */
        public static class OrderInfoBean {

            private String id;
            private String uid;
            private String mid;
            private String tid;
            private String tmid;
            private String sid;
            private String supply_id;
            /**
             * Typed Object, so it can hold any value, including null. Readers must test the
             * runtime type with instanceof before casting, or a ClassCastException follows.
             */
            private Object agent_orderid;
            private String ownid;
            private String startdate;
            private Object outdate;
            private String meal_info;
            private String timemeal_info;
            /**
             * Stored as text. Arithmetic needs parsing first: Double.parseDouble("120.00") gives
             * 120.0, a null value throws NullPointerException, and an empty string throws
             * NumberFormatException.
             */
            private String price_adult;
            /**
             * Integer.parseInt("2") gives 2, but Integer.parseInt("2.0") throws
             * NumberFormatException, so pick the parser that matches the text's form.
             */
            private String numadult;
            private String price_child;
            private String numchild;
            private String buy_price;
            private String express_fee;
            private String promotion_id;
            private String cur_rate;
            /**
             * Being a String, it sorts as text, not as a number: "100".compareTo("99") is negative
             * because '1' sorts before '9'. Parse it before comparing amounts.
             */
            private String total;
            private String ip;
            private String real_pay;
            private String linkman;
            private String mobile;
            private String email;
            private String msg;
            private String created;
            /**
             * This flag and the other is_ fields are Strings, not booleans. Compare them with
             * equals instead of ==, which compares references. Put the constant first so a null
             * field returns false instead of throwing.
             */
            private String is_delivery;
            private Object logistics;
            private String is_confirm;
            private String is_pay;
            private String is_arrival;
            private String pay_id;
            private String is_done;
            private String notebook;
            private String ifpayproof;
            /**
             * A separate field from supply_id; each of the two setters writes only its own field.
             * sid and sid_bak work the same way.
             */
            private String supply_id_bak;
            private String sid_bak;
            private String meal_name;
            private String adult;
            private String child;
            private String time_meal;

            public String getId() {
                return id;
            }

            /**
             * Stores the value as given, including an empty string or null; no format is enforced.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getMid() {
                return mid;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public String getTmid() {
                return tmid;
            }

            public void setTmid(String tmid) {
                this.tmid = tmid;
            }

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getSupply_id() {
                return supply_id;
            }

            public void setSupply_id(String supply_id) {
                this.supply_id = supply_id;
            }

            public Object getAgent_orderid() {
                return agent_orderid;
            }

            public void setAgent_orderid(Object agent_orderid) {
                this.agent_orderid = agent_orderid;
            }

            public String getOwnid() {
                return ownid;
            }

            public void setOwnid(String ownid) {
                this.ownid = ownid;
            }

            public String getStartdate() {
                return startdate;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

            public Object getOutdate() {
                return outdate;
            }

            /**
             * Accepts any object, so the type a reader gets back is whatever was stored last.
             */
            public void setOutdate(Object outdate) {
                this.outdate = outdate;
            }

            public String getMeal_info() {
                return meal_info;
            }

            public void setMeal_info(String meal_info) {
                this.meal_info = meal_info;
            }

            public String getTimemeal_info() {
                return timemeal_info;
            }

            public void setTimemeal_info(String timemeal_info) {
                this.timemeal_info = timemeal_info;
            }

            public String getPrice_adult() {
                return price_adult;
            }

            public void setPrice_adult(String price_adult) {
                this.price_adult = price_adult;
            }

            public String getNumadult() {
                return numadult;
            }

            public void setNumadult(String numadult) {
                this.numadult = numadult;
            }

            public String getPrice_child() {
                return price_child;
            }

            public void setPrice_child(String price_child) {
                this.price_child = price_child;
            }

            public String getNumchild() {
                return numchild;
            }

            public void setNumchild(String numchild) {
                this.numchild = numchild;
            }

            public String getBuy_price() {
                return buy_price;
            }

            public void setBuy_price(String buy_price) {
                this.buy_price = buy_price;
            }

            public String getExpress_fee() {
                return express_fee;
            }

            public void setExpress_fee(String express_fee) {
                this.express_fee = express_fee;
            }

            public String getPromotion_id() {
                return promotion_id;
            }

            public void setPromotion_id(String promotion_id) {
                this.promotion_id = promotion_id;
            }

            public String getCur_rate() {
                return cur_rate;
            }

            public void setCur_rate(String cur_rate) {
                this.cur_rate = cur_rate;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getReal_pay() {
                return real_pay;
            }

            /**
             * Not tied to total or price fields; nothing here computes or checks this value
             * against them.
             */
            public void setReal_pay(String real_pay) {
                this.real_pay = real_pay;
            }

            public String getLinkman() {
                return linkman;
            }

            public void setLinkman(String linkman) {
                this.linkman = linkman;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getIs_delivery() {
                return is_delivery;
            }

            public void setIs_delivery(String is_delivery) {
                this.is_delivery = is_delivery;
            }

            public Object getLogistics() {
                return logistics;
            }

            /**
             * Typed Object like agent_orderid and outdate, so the same instanceof check applies
             * before any cast.
             */
            public void setLogistics(Object logistics) {
                this.logistics = logistics;
            }

            public String getIs_confirm() {
                return is_confirm;
            }

            public void setIs_confirm(String is_confirm) {
                this.is_confirm = is_confirm;
            }

            public String getIs_pay() {
                return is_pay;
            }

            public void setIs_pay(String is_pay) {
                this.is_pay = is_pay;
            }

            public String getIs_arrival() {
                return is_arrival;
            }

            public void setIs_arrival(String is_arrival) {
                this.is_arrival = is_arrival;
            }

            public String getPay_id() {
                return pay_id;
            }

            public void setPay_id(String pay_id) {
                this.pay_id = pay_id;
            }

            /**
             * Returns null when never set, so calling equals on the result directly would throw;
             * call equals on the constant instead.
             */
            public String getIs_done() {
                return is_done;
            }

            public void setIs_done(String is_done) {
                this.is_done = is_done;
            }

            public String getNotebook() {
                return notebook;
            }

            public void setNotebook(String notebook) {
                this.notebook = notebook;
            }

            public String getIfpayproof() {
                return ifpayproof;
            }

            public void setIfpayproof(String ifpayproof) {
                this.ifpayproof = ifpayproof;
            }

            public String getSupply_id_bak() {
                return supply_id_bak;
            }

            public void setSupply_id_bak(String supply_id_bak) {
                this.supply_id_bak = supply_id_bak;
            }

            public String getSid_bak() {
                return sid_bak;
            }

            public void setSid_bak(String sid_bak) {
                this.sid_bak = sid_bak;
            }

            public String getMeal_name() {
                return meal_name;
            }

            public void setMeal_name(String meal_name) {
                this.meal_name = meal_name;
            }

            public String getAdult() {
                return adult;
            }

            public void setAdult(String adult) {
                this.adult = adult;
            }

            public String getChild() {
                return child;
            }

            public void setChild(String child) {
                this.child = child;
            }

            public String getTime_meal() {
                return time_meal;
            }

            public void setTime_meal(String time_meal) {
                // meal_info, timemeal_info, meal_name and time_meal are four independent fields;
                // setting one leaves the others unchanged.
                this.time_meal = time_meal;
            }
        }

        /**
         * All 25 fields are Strings. Its id, is_confirm and express_fee are stored apart from the
         * same-named fields in OrderInfoBean, so setting one bean never updates the other.
         */
        public static class OrderSightBean {

            private String id;
            private String name_cn;
            private String name_eu;
            private String name_code;
            private String country_id;
            private String city_id;
            private String product_ids;
            private String type_ids;
            private String server_lang;
            /**
             * price_base and price_space are text, so the parsing rules shown for OrderInfoBean's
             * price fields apply here as well.
             */
            private String price_base;
            private String price_space;
            private String date_space;
            /**
             * Despite its name it is a single String; this class does no splitting or decoding of
             * its contents.
             */
            private String img_list;
            private String thumbid;
            private String info_base;
            private String info_sources;
            private String is_confirm;
            private String attr_recommend;
            private String is_electron;
            private String is_shoping;
            private String create_time;
            /**
             * A String, so a day count needs Integer.parseInt first, where "3" gives 3 and an
             * empty value throws NumberFormatException.
             */
            private String after_days;
            private String express_fee;
            private String must_travellers;
            private String oldsid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName_cn() {
                return name_cn;
            }

            public void setName_cn(String name_cn) {
                this.name_cn = name_cn;
            }

            public String getName_eu() {
                return name_eu;
            }

            public void setName_eu(String name_eu) {
                this.name_eu = name_eu;
            }

            public String getName_code() {
                return name_code;
            }

            public void setName_code(String name_code) {
                this.name_code = name_code;
            }

            public String getCountry_id() {
                return country_id;
            }

            public void setCountry_id(String country_id) {
                this.country_id = country_id;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getProduct_ids() {
                return product_ids;
            }

            public void setProduct_ids(String product_ids) {
                this.product_ids = product_ids;
            }

            public String getType_ids() {
                return type_ids;
            }

            public void setType_ids(String type_ids) {
                this.type_ids = type_ids;
            }

            public String getServer_lang() {
                return server_lang;
            }

            public void setServer_lang(String server_lang) {
                this.server_lang = server_lang;
            }

            public String getPrice_base() {
                return price_base;
            }

            public void setPrice_base(String price_base) {
                this.price_base = price_base;
            }

            public String getPrice_space() {
                return price_space;
            }

            public void setPrice_space(String price_space) {
                this.price_space = price_space;
            }

            public String getDate_space() {
                return date_space;
            }

            public void setDate_space(String date_space) {
                this.date_space = date_space;
            }

            public String getImg_list() {
                return img_list;
            }

            public void setImg_list(String img_list) {
                this.img_list = img_list;
            }

            public String getThumbid() {
                return thumbid;
            }

            public void setThumbid(String thumbid) {
                this.thumbid = thumbid;
            }

            public String getInfo_base() {
                return info_base;
            }

            public void setInfo_base(String info_base) {
                this.info_base = info_base;
            }

            public String getInfo_sources() {
                return info_sources;
            }

            public void setInfo_sources(String info_sources) {
                this.info_sources = info_sources;
            }

            public String getIs_confirm() {
                return is_confirm;
            }

            /**
             * Writes only this bean's is_confirm; OrderInfoBean.is_confirm keeps its own value.
             */
            public void setIs_confirm(String is_confirm) {
                this.is_confirm = is_confirm;
            }

            public String getAttr_recommend() {
                return attr_recommend;
            }

            public void setAttr_recommend(String attr_recommend) {
                this.attr_recommend = attr_recommend;
            }

            public String getIs_electron() {
                return is_electron;
            }

            public void setIs_electron(String is_electron) {
                this.is_electron = is_electron;
            }

            public String getIs_shoping() {
                return is_shoping;
            }

            public void setIs_shoping(String is_shoping) {
                this.is_shoping = is_shoping;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getAfter_days() {
                return after_days;
            }

            public void setAfter_days(String after_days) {
                this.after_days = after_days;
            }

            public String getExpress_fee() {
                return express_fee;
            }

            public void setExpress_fee(String express_fee) {
                // Separate from OrderInfoBean's express_fee; the two can hold different text for
                // the same order.
                this.express_fee = express_fee;
            }

            public String getMust_travellers() {
                return must_travellers;
            }

            public void setMust_travellers(String must_travellers) {
                this.must_travellers = must_travellers;
            }

            public String getOldsid() {
                return oldsid;
            }

            /**
             * Stores the reference as given with no check against id.
             */
            public void setOldsid(String oldsid) {
                this.oldsid = oldsid;
            }
        }
    }
}

/*
 * Gson model for one tour product's detail reply, filled field by field from JSON keys of the same
 * names. The top level carries a status flag and a data object. data holds product info, a
 * gaikuang block, the itinerary detail, fee and lingdui texts, a city count and a timetable list.
 * Most values are strings, prices and dates included, so arithmetic or date handling needs
 * explicit parsing. The few int and boolean fields fall back to 0 or false when their key is
 * absent.
 */
package com.mivivex.trip.mivivex.test_package;

import com.google.gson.annotations.SerializedName;
import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * Extends RBResponse so that it can reach a ResponseListener, whose success callback takes
 * RBResponse and narrows it with instanceof, as PrivateQuestionFragment does for its own type.
 */
public class DetailsBeans extends RBResponse {

    /**
     * A primitive boolean, so Gson leaves it false when the key is missing; false alone cannot
     * tell a failed request from a reply without the flag.
     */
    private boolean status;
    /**
     * Null when data is missing or is JSON null, so a chain such as
     * getData().getInfo().getCaption() needs a null check at each level.
     */
    private DataBean data;

    /**
     * Gson reads and writes fields, not getters, so renaming this or any other accessor has no
     * effect on parsing.
     */
    public boolean isStatus() {
        return status;
    }

    /**
     * Gson never calls the setters in this file, so any check added to a setter would not run on
     * parsed data.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Body of the reply. Each nested block is its own static class, so an absent block is just a
     * null field while the rest still parses.
     */
    public static class DataBean {

        /**
         * basePrice is text: Integer.parseInt("3200") gives 3200, but "3200.5" throws there and
         * needs Double.parseDouble or BigDecimal, and a null value throws in every case.
         */
        private String basePrice;
        private InfoBean info;
        private GaikuangBean gaikuang;
        private TravelDetailBean travelDetail;
        /**
         * This fee is separate from RoutesBean.fee further down; the two come from different
         * objects in the JSON.
         */
        private String fee;
        /**
         * An int: a missing key gives 0, and a value that is not a whole number, such as 2.5,
         * makes Gson fail the whole parse with JsonSyntaxException.
         */
        private int city_count;
        private String lingdui;
        /**
         * Null when the key is missing and empty when the server sends [], so loops over it must
         * handle both.
         */
        private List<TimetableBean> timetable;

        /**
         * Returns the raw text exactly as received; no trimming or number formatting happens here.
         */
        public String getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(String basePrice) {
            this.basePrice = basePrice;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public GaikuangBean getGaikuang() {
            return gaikuang;
        }

        public void setGaikuang(GaikuangBean gaikuang) {
            this.gaikuang = gaikuang;
        }

        /**
         * The itinerary block has three parts, and each may be null independently of the others.
         */
        public TravelDetailBean getTravelDetail() {
            return travelDetail;
        }

        public void setTravelDetail(TravelDetailBean travelDetail) {
            this.travelDetail = travelDetail;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        /**
         * Returns 0 both for a real zero and for a missing key, so the two cases cannot be told
         * apart here.
         */
        public int getCity_count() {
            return city_count;
        }

        public void setCity_count(int city_count) {
            this.city_count = city_count;
        }

        public String getLingdui() {
            return lingdui;
        }

        public void setLingdui(String lingdui) {
            this.lingdui = lingdui;
        }

        /**
         * Returns the list that Gson created, not a copy, so changes made through it are seen by
         * every holder of this DataBean.
         */
        public List<TimetableBean> getTimetable() {
            return timetable;
        }

        /**
         * Stores the given list by reference, with no copy and no null check.
         */
        public void setTimetable(List<TimetableBean> timetable) {
            this.timetable = timetable;
        }

        /**
         * Product header fields, nearly all strings; star is the only number and beforebook the
         * only nested object.
         */
        public static class InfoBean {

            /**
             * id is a String, so ids must be compared with equals, not ==.
             */
            private String id;
            private String caption;
            private String captionpy;
            private String summary;
            private String travelpeople;
            private String evpeople;
            private String ifround;
            private String currency_code;
            private String uid;
            private String ssid;
            private String thumbimg;
            private BeforebookBean beforebook;
            private String morebook;
            private String childage;
            private String childdiscount;
            private String linecode;
            private String product_manager_id;
            private String design_concept;
            private String evgrade;
            /**
             * star is an int here, while PrivateHomeDateBean keeps its star as a String, so a
             * value from one cannot be assigned to the other without conversion; a missing key
             * gives 0.
             */
            private int star;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * caption and captionpy are separate keys in the reply, and neither getter derives one
             * from the other.
             */
            public String getCaption() {
                return caption;
            }

            public void setCaption(String caption) {
                this.caption = caption;
            }

            public String getCaptionpy() {
                return captionpy;
            }

            public void setCaptionpy(String captionpy) {
                this.captionpy = captionpy;
            }

            /**
             * InfoBean and GaikuangBean each have their own summary and caption, filled from
             * different JSON objects, so pick the getter of the block that is meant.
             */
            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getTravelpeople() {
                return travelpeople;
            }

            public void setTravelpeople(String travelpeople) {
                this.travelpeople = travelpeople;
            }

            public String getEvpeople() {
                return evpeople;
            }

            public void setEvpeople(String evpeople) {
                this.evpeople = evpeople;
            }

            public String getIfround() {
                return ifround;
            }

            public void setIfround(String ifround) {
                this.ifround = ifround;
            }

            public String getCurrency_code() {
                return currency_code;
            }

            public void setCurrency_code(String currency_code) {
                this.currency_code = currency_code;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getSsid() {
                return ssid;
            }

            public void setSsid(String ssid) {
                this.ssid = ssid;
            }

            public String getThumbimg() {
                return thumbimg;
            }

            public void setThumbimg(String thumbimg) {
                this.thumbimg = thumbimg;
            }

            public BeforebookBean getBeforebook() {
                return beforebook;
            }

            public void setBeforebook(BeforebookBean beforebook) {
                this.beforebook = beforebook;
            }

            public String getMorebook() {
                return morebook;
            }

            public void setMorebook(String morebook) {
                this.morebook = morebook;
            }

            public String getChildage() {
                return childage;
            }

            public void setChildage(String childage) {
                this.childage = childage;
            }

            public String getChilddiscount() {
                return childdiscount;
            }

            public void setChilddiscount(String childdiscount) {
                this.childdiscount = childdiscount;
            }

            public String getLinecode() {
                return linecode;
            }

            public void setLinecode(String linecode) {
                this.linecode = linecode;
            }

            public String getProduct_manager_id() {
                return product_manager_id;
            }

            public void setProduct_manager_id(String product_manager_id) {
                this.product_manager_id = product_manager_id;
            }

            public String getDesign_concept() {
                return design_concept;
            }

            public void setDesign_concept(String design_concept) {
                this.design_concept = design_concept;
            }

            public String getEvgrade() {
                return evgrade;
            }

            public void setEvgrade(String evgrade) {
                this.evgrade = evgrade;
            }

            /**
             * A JSON number such as 4 is read as 4, but a value with a fraction such as 4.5 makes
             * the parse fail rather than round.
             */
            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public static class BeforebookBean {
                // The JSON keys are numeric, so they are mapped onto named fields.
                @SerializedName("20")
                private String value20;
                @SerializedName("30")
                private String value30;
                @SerializedName("40")
                private String value40;
                @SerializedName("50")
                private String value50;

                /**
                 * Each of these getters returns the raw string for its key, or null when the reply
                 * lacks that key.
                 */
                public String getValue20() {
                    return value20;
                }

                public void setValue20(String value20) {
                    this.value20 = value20;
                }

                public String getValue30() {
                    return value30;
                }

                public void setValue30(String value30) {
                    this.value30 = value30;
                }

                public String getValue40() {
                    return value40;
                }

                public void setValue40(String value40) {
                    this.value40 = value40;
                }

                public String getValue50() {
                    return value50;
                }

                public void setValue50(String value50) {
                    this.value50 = value50;
                }
            }
        }

        /**
         * A block that mixes text fields, two nested objects and two lists. pminfo and Additem
         * have no fixed element type, so their contents come back in Gson's generic form.
         */
        public static class GaikuangBean {

            private BaotuanPriceBean baotuanPrice;
            private String summary;
            private String caption;
            private String childyouhui;
            private BeforebookShuomingBean beforebook_shuoming;
            private String infodouble;
            /**
             * Declared as Object, so Gson fills it with a generic value: a LinkedTreeMap for a
             * JSON object, an ArrayList for an array, a Double for a number, and a String or
             * Boolean otherwise. Reading it needs instanceof checks and casts.
             */
            private Object pminfo;
            private String productCate;
            private String upcityInfo;
            private String downcityInfo;
            /**
             * The field name starts with a capital letter and must match the JSON key exactly,
             * because Gson's default naming is case sensitive. With the wildcard element type,
             * each element arrives in the same generic form as pminfo, so the number 2 comes back
             * as the Double 2.0.
             */
            private List<?> Additem;
            /**
             * Elements are strings, so a number inside this array is read as its text.
             */
            private List<String> Addroom;

            /**
             * Returns whatever generic value Gson built; this class offers no typed view of it.
             */
            public Object getPminfo() {
                return pminfo;
            }

            public void setPminfo(Object pminfo) {
                this.pminfo = pminfo;
            }

            public String getCaption() {
                return caption;
            }

            public void setCaption(String caption) {
                this.caption = caption;
            }

            public String getProductCate() {
                return productCate;
            }

            public void setProductCate(String productCate) {
                this.productCate = productCate;
            }

            public String getUpcityInfo() {
                return upcityInfo;
            }

            public void setUpcityInfo(String upcityInfo) {
                this.upcityInfo = upcityInfo;
            }

            public String getDowncityInfo() {
                return downcityInfo;
            }

            public void setDowncityInfo(String downcityInfo) {
                this.downcityInfo = downcityInfo;
            }

            public BaotuanPriceBean getBaotuanPrice() {
                return baotuanPrice;
            }

            public void setBaotuanPrice(BaotuanPriceBean baotuanPrice) {
                this.baotuanPrice = baotuanPrice;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getChildyouhui() {
                return childyouhui;
            }

            public void setChildyouhui(String childyouhui) {
                this.childyouhui = childyouhui;
            }

            public BeforebookShuomingBean getBeforebook_shuoming() {
                return beforebook_shuoming;
            }

            public void setBeforebook_shuoming(BeforebookShuomingBean beforebook_shuoming) {
                this.beforebook_shuoming = beforebook_shuoming;
            }

            public String getInfodouble() {
                return infodouble;
            }

            public void setInfodouble(String infodouble) {
                this.infodouble = infodouble;
            }

            /**
             * Through List<?> callers can read elements only as Object and can add nothing but
             * null, so the element types must be checked at runtime.
             */
            public List<?> getAdditem() {
                return Additem;
            }

            /**
             * Accepts a list of any element type because the field is List<?>.
             */
            public void setAdditem(List<?> Additem) {
                this.Additem = Additem;
            }

            public List<String> getAddroom() {
                return Addroom;
            }

            public void setAddroom(List<String> Addroom) {
                this.Addroom = Addroom;
            }


            /**
             * Holds one string, single, which is null when the key is missing.
             */
            public static class BaotuanPriceBean {

                private String single;

                public String getSingle() {
                    return single;
                }

                public void setSingle(String single) {
                    this.single = single;
                }
            }

            /**
             * Pairs a text, shuoming, with a list of strings, array; the two are independent keys,
             * and either may be null.
             */
            public static class BeforebookShuomingBean {

                private String shuoming;
                private List<String> array;

                public String getShuoming() {
                    return shuoming;
                }

                public void setShuoming(String shuoming) {
                    this.shuoming = shuoming;
                }

                public List<String> getArray() {
                    return array;
                }

                public void setArray(List<String> array) {
                    this.array = array;
                }
            }
        }

        /**
         * Itinerary detail in three parts that parse independently: day texts in travelDetailTwo,
         * sight entries in sights and one route record in routes.
         */
        public static class TravelDetailBean {

            private TravelDetailTwoBean travelDetailTwo;
            private SightsBean sights;
            private RoutesBean routes;

            public TravelDetailTwoBean getTravelDetailTwo() {
                return travelDetailTwo;
            }

            public void setTravelDetailTwo(TravelDetailTwoBean travelDetailTwo) {
                this.travelDetailTwo = travelDetailTwo;
            }

            public SightsBean getSights() {
                return sights;
            }

            public void setSights(SightsBean sights) {
                this.sights = sights;
            }

            public RoutesBean getRoutes() {
                return routes;
            }

            public void setRoutes(RoutesBean routes) {
                this.routes = routes;
            }

            /**
             * Days are stored under separate letter keys rather than in an array, so this model
             * holds at most the seven declared fields, a to h without g. A day key absent from the
             * reply leaves its field null, and an undeclared key is dropped. To walk the days,
             * read getA to getH one by one and skip the nulls.
             */
            public static class TravelDetailTwoBean {

                /**
                 * Each field has its own type even though all seven share one shape, so they
                 * cannot go into one typed list without conversion.
                 */
                private ABean a;
                private BBean b;
                private CBean c;
                private DBean d;
                private EBean e;
                private FBean f;
                private HBean h;

                /**
                 * Returns null when the reply has no key a.
                 */
                public ABean getA() {
                    return a;
                }

                public void setA(ABean a) {
                    this.a = a;
                }

                public BBean getB() {
                    return b;
                }

                public void setB(BBean b) {
                    this.b = b;
                }

                public CBean getC() {
                    return c;
                }

                public void setC(CBean c) {
                    this.c = c;
                }

                public DBean getD() {
                    return d;
                }

                public void setD(DBean d) {
                    this.d = d;
                }

                public EBean getE() {
                    return e;
                }

                public void setE(EBean e) {
                    this.e = e;
                }

                public FBean getF() {
                    return f;
                }

                public void setF(FBean f) {
                    this.f = f;
                }

                public HBean getH() {
                    return h;
                }

                public void setH(HBean h) {
                    this.h = h;
                }

                /**
                 * One day's record with nine string fields, filled from key a. It has the same
                 * simple name as SightsBean.ABean below but is a different type, so references
                 * must name the outer class to tell them apart.
                 */
                public static class ABean {

                    private String day_n;
                    private String via_city;
                    /**
                     * Here sights is a single string, unlike the list of sight objects in
                     * SightsBean.
                     */
                    private String sights;
                    private String hotel;
                    private String activity;
                    private String overview;
                    private String dinner;
                    private String geton_info;
                    /**
                     * countries_covered is one string, not a list; this class does no splitting.
                     */
                    private String countries_covered;

                    public String getDay_n() {
                        return day_n;
                    }

                    public void setDay_n(String day_n) {
                        this.day_n = day_n;
                    }

                    public String getVia_city() {
                        return via_city;
                    }

                    public void setVia_city(String via_city) {
                        this.via_city = via_city;
                    }

                    public String getSights() {
                        return sights;
                    }

                    public void setSights(String sights) {
                        this.sights = sights;
                    }

                    public String getHotel() {
                        return hotel;
                    }

                    public void setHotel(String hotel) {
                        this.hotel = hotel;
                    }

                    public String getActivity() {
                        return activity;
                    }

                    public void setActivity(String activity) {
                        this.activity = activity;
                    }

                    public String getOverview() {
                        return overview;
                    }

                    public void setOverview(String overview) {
                        this.overview = overview;
                    }

                    public String getDinner() {
                        return dinner;
                    }

                    public void setDinner(String dinner) {
                        this.dinner = dinner;
                    }

                    public String getGeton_info() {
                        return geton_info;
                    }

                    public void setGeton_info(String geton_info) {
                        this.geton_info = geton_info;
                    }

                    public String getCountries_covered() {
                        return countries_covered;
                    }

                    public void setCountries_covered(String countries_covered) {
                        this.countries_covered = countries_covered;
                    }
                }

                /**
                 * Has the same nine string fields as ABean and is filled from key b. Any change to
                 * the day shape has to be made in all seven classes, because each key maps to its
                 * own type.
                 */
                public static class BBean {

                    private String day_n;
                    private String via_city;
                    private String sights;
                    private String hotel;
                    private String activity;
                    private String overview;
                    private String dinner;
                    private String geton_info;
                    private String countries_covered;

                    public String getDay_n() {
                        return day_n;
                    }

                    public void setDay_n(String day_n) {
                        this.day_n = day_n;
                    }

                    public String getVia_city() {
                        return via_city;
                    }

                    public void setVia_city(String via_city) {
                        this.via_city = via_city;
                    }

                    public String getSights() {
                        return sights;
                    }

                    public void setSights(String sights) {
                        this.sights = sights;
                    }

                    public String getHotel() {
                        return hotel;
                    }

                    public void setHotel(String hotel) {
                        this.hotel = hotel;
                    }

                    public String getActivity() {
                        return activity;
                    }

                    public void setActivity(String activity) {
                        this.activity = activity;
                    }

                    public String getOverview() {
                        return overview;
                    }

                    public void setOverview(String overview) {
                        this.overview = overview;
                    }

                    public String getDinner() {
                        return dinner;
                    }

                    public void setDinner(String dinner) {
                        this.dinner = dinner;
                    }

                    public String getGeton_info() {
                        return geton_info;
                    }

                    public void setGeton_info(String geton_info) {
                        this.geton_info = geton_info;
                    }

                    public String getCountries_covered() {
                        return countries_covered;
                    }

                    public void setCountries_covered(String countries_covered) {
                        this.countries_covered = countries_covered;
                    }
                }

                /**
                 * Filled from key c; it has the same shape as ABean and BBean but shares no type
                 * with them.
                 */
                public static class CBean {

                    private String day_n;
                    private String via_city;
                    private String sights;
                    private String hotel;
                    private String activity;
                    private String overview;
                    private String dinner;
                    private String geton_info;
                    private String countries_covered;

                    public String getDay_n() {
                        return day_n;
                    }

                    public void setDay_n(String day_n) {
                        this.day_n = day_n;
                    }

                    public String getVia_city() {
                        return via_city;
                    }

                    public void setVia_city(String via_city) {
                        this.via_city = via_city;
                    }

                    public String getSights() {
                        return sights;
                    }

                    public void setSights(String sights) {
                        this.sights = sights;
                    }

                    public String getHotel() {
                        return hotel;
                    }

                    public void setHotel(String hotel) {
                        this.hotel = hotel;
                    }

                    public String getActivity() {
                        return activity;
                    }

                    public void setActivity(String activity) {
                        this.activity = activity;
                    }

                    public String getOverview() {
                        return overview;
                    }

                    public void setOverview(String overview) {
                        this.overview = overview;
                    }

                    public String getDinner() {
                        return dinner;
                    }

                    public void setDinner(String dinner) {
                        this.dinner = dinner;
                    }

                    public String getGeton_info() {
                        return geton_info;
                    }

                    public void setGeton_info(String geton_info) {
                        this.geton_info = geton_info;
                    }

                    public String getCountries_covered() {
                        return countries_covered;
                    }

                    public void setCountries_covered(String countries_covered) {
                        this.countries_covered = countries_covered;
                    }
                }

                /**
                 * Filled from key d. A missing d leaves getD null even when later days such as e
                 * are present, so a walk over the days cannot stop at the first null.
                 */
                public static class DBean {

                    private String day_n;
                    private String via_city;
                    private String sights;
                    private String hotel;
                    private String activity;
                    private String overview;
                    private String dinner;
                    private String geton_info;
                    private String countries_covered;

                    public String getDay_n() {
                        return day_n;
                    }

                    public void setDay_n(String day_n) {
                        this.day_n = day_n;
                    }

                    public String getVia_city() {
                        return via_city;
                    }

                    public void setVia_city(String via_city) {
                        this.via_city = via_city;
                    }

                    public String getSights() {
                        return sights;
                    }

                    public void setSights(String sights) {
                        this.sights = sights;
                    }

                    public String getHotel() {
                        return hotel;
                    }

                    public void setHotel(String hotel) {
                        this.hotel = hotel;
                    }

                    public String getActivity() {
                        return activity;
                    }

                    public void setActivity(String activity) {
                        this.activity = activity;
                    }

                    public String getOverview() {
                        return overview;
                    }

                    public void setOverview(String overview) {
                        this.overview = overview;
                    }

                    public String getDinner() {
                        return dinner;
                    }

                    public void setDinner(String dinner) {
                        this.dinner = dinner;
                    }

                    public String getGeton_info() {
                        return geton_info;
                    }

                    public void setGeton_info(String geton_info) {
                        this.geton_info = geton_info;
                    }

                    public String getCountries_covered() {
                        return countries_covered;
                    }

                    public void setCountries_covered(String countries_covered) {
                        this.countries_covered = countries_covered;
                    }
                }

                /**
                 * Filled from key e. As with the other days, a field is null wherever that day's
                 * JSON omits the key, and setText(null) on a TextView shows empty text.
                 */
                public static class EBean {

                    private String day_n;
                    private String via_city;
                    private String sights;
                    private String hotel;
                    private String activity;
                    private String overview;
                    private String dinner;
                    private String geton_info;
                    private String countries_covered;

                    public String getDay_n() {
                        return day_n;
                    }

                    public void setDay_n(String day_n) {
                        this.day_n = day_n;
                    }

                    public String getVia_city() {
                        return via_city;
                    }

                    public void setVia_city(String via_city) {
                        this.via_city = via_city;
                    }

                    public String getSights() {
                        return sights;
                    }

                    public void setSights(String sights) {
                        this.sights = sights;
                    }

                    public String getHotel() {
                        return hotel;
                    }

                    public void setHotel(String hotel) {
                        this.hotel = hotel;
                    }

                    public String getActivity() {
                        return activity;
                    }

                    public void setActivity(String activity) {
                        this.activity = activity;
                    }

                    public String getOverview() {
                        return overview;
                    }

                    public void setOverview(String overview) {
                        this.overview = overview;
                    }

                    public String getDinner() {
                        return dinner;
                    }

                    public void setDinner(String dinner) {
                        this.dinner = dinner;
                    }

                    public String getGeton_info() {
                        return geton_info;
                    }

                    public void setGeton_info(String geton_info) {
                        this.geton_info = geton_info;
                    }

                    public String getCountries_covered() {
                        return countries_covered;
                    }

                    public void setCountries_covered(String countries_covered) {
                        this.countries_covered = countries_covered;
                    }
                }

                /**
                 * Filled from key f, the last letter before the gap: no class or field exists for
                 * key g.
                 */
                public static class FBean {

                    private String day_n;
                    private String via_city;
                    private String sights;
                    private String hotel;
                    private String activity;
                    private String overview;
                    private String dinner;
                    private String geton_info;
                    private String countries_covered;

                    public String getDay_n() {
                        return day_n;
                    }

                    public void setDay_n(String day_n) {
                        this.day_n = day_n;
                    }

                    public String getVia_city() {
                        return via_city;
                    }

                    public void setVia_city(String via_city) {
                        this.via_city = via_city;
                    }

                    public String getSights() {
                        return sights;
                    }

                    public void setSights(String sights) {
                        this.sights = sights;
                    }

                    public String getHotel() {
                        return hotel;
                    }

                    public void setHotel(String hotel) {
                        this.hotel = hotel;
                    }

                    public String getActivity() {
                        return activity;
                    }

                    public void setActivity(String activity) {
                        this.activity = activity;
                    }

                    public String getOverview() {
                        return overview;
                    }

                    public void setOverview(String overview) {
                        this.overview = overview;
                    }

                    public String getDinner() {
                        return dinner;
                    }

                    public void setDinner(String dinner) {
                        this.dinner = dinner;
                    }

                    public String getGeton_info() {
                        return geton_info;
                    }

                    public void setGeton_info(String geton_info) {
                        this.geton_info = geton_info;
                    }

                    public String getCountries_covered() {
                        return countries_covered;
                    }

                    public void setCountries_covered(String countries_covered) {
                        this.countries_covered = countries_covered;
                    }
                }

                /**
                 * Filled from key h, the last day field this model declares; any day key after h
                 * is dropped during parsing.
                 */
                public static class HBean {

                    private String day_n;
                    private String via_city;
                    private String sights;
                    private String hotel;
                    private String activity;
                    private String overview;
                    private String dinner;
                    private String geton_info;
                    private String countries_covered;

                    public String getDay_n() {
                        return day_n;
                    }

                    public void setDay_n(String day_n) {
                        this.day_n = day_n;
                    }

                    public String getVia_city() {
                        return via_city;
                    }

                    public void setVia_city(String via_city) {
                        this.via_city = via_city;
                    }

                    public String getSights() {
                        return sights;
                    }

                    public void setSights(String sights) {
                        this.sights = sights;
                    }

                    public String getHotel() {
                        return hotel;
                    }

                    public void setHotel(String hotel) {
                        this.hotel = hotel;
                    }

                    public String getActivity() {
                        return activity;
                    }

                    public void setActivity(String activity) {
                        this.activity = activity;
                    }

                    public String getOverview() {
                        return overview;
                    }

                    public void setOverview(String overview) {
                        this.overview = overview;
                    }

                    public String getDinner() {
                        return dinner;
                    }

                    public void setDinner(String dinner) {
                        this.dinner = dinner;
                    }

                    public String getGeton_info() {
                        return geton_info;
                    }

                    public void setGeton_info(String geton_info) {
                        this.geton_info = geton_info;
                    }

                    public String getCountries_covered() {
                        return countries_covered;
                    }

                    public void setCountries_covered(String countries_covered) {
                        this.countries_covered = countries_covered;
                    }
                }
            }

            /**
             * Sight entries under the single key a as a list; unlike TravelDetailTwoBean's a, this
             * a is an array of sight objects.
             */
            public static class SightsBean {
                private List<ABean> a;

                public List<ABean> getA() {
                    return a;
                }

                public void setA(List<ABean> a) {
                    this.a = a;
                }

                /**
                 * One sight: title, image and sight_description, all strings that may be null.
                 */
                public static class ABean {

                    private String title;
                    private String image;
                    private String sight_description;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }

                    public String getSight_description() {
                        return sight_description;
                    }

                    public void setSight_description(String sight_description) {
                        this.sight_description = sight_description;
                    }
                }
            }

            /**
             * One route record with eight string fields; ids and is_round are text, so is_round
             * has to be compared as a string, not tested as a boolean.
             */
            public static class RoutesBean {

                private String id;
                private String title;
                private String pid;
                private String is_round;
                private String from_city_id;
                private String to_city_id;
                private String hotel;
                /**
                 * Separate from DataBean.fee; both are strings read from different objects.
                 */
                private String fee;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPid() {
                    return pid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public String getIs_round() {
                    return is_round;
                }

                public void setIs_round(String is_round) {
                    this.is_round = is_round;
                }

                public String getFrom_city_id() {
                    return from_city_id;
                }

                public void setFrom_city_id(String from_city_id) {
                    this.from_city_id = from_city_id;
                }

                public String getTo_city_id() {
                    return to_city_id;
                }

                public void setTo_city_id(String to_city_id) {
                    this.to_city_id = to_city_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getHotel() {
                    return hotel;
                }

                public void setHotel(String hotel) {
                    this.hotel = hotel;
                }

                public String getFee() {
                    return fee;
                }

                public void setFee(String fee) {
                    this.fee = fee;
                }
            }
        }

        /**
         * One entry of the timetable list, with all thirteen values kept as strings; numbers need
         * Integer.parseInt or Double.parseDouble before arithmetic, and flag-like values need
         * string comparison.
         */
        public static class TimetableBean {

            private String tid;
            private String signtotal;
            private String team;
            /**
             * start, end and start_date are three separate keys, and none of them is derived from
             * another here.
             */
            private String start;
            private String end;
            private String niceprice;
            private String pricea;
            private String ifcancel;
            private String ifwifi;
            private String amount;
            private String signup;
            private String minge;
            private String start_date;

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public String getSigntotal() {
                return signtotal;
            }

            public void setSigntotal(String signtotal) {
                this.signtotal = signtotal;
            }

            public String getTeam() {
                return team;
            }

            public void setTeam(String team) {
                this.team = team;
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            /**
             * Returns the raw text: "1299" goes through Integer.parseInt to 1299, while "1299.00"
             * needs Double.parseDouble or BigDecimal instead.
             */
            public String getNiceprice() {
                return niceprice;
            }

            public void setNiceprice(String niceprice) {
                this.niceprice = niceprice;
            }

            public String getPricea() {
                return pricea;
            }

            public void setPricea(String pricea) {
                this.pricea = pricea;
            }

            public String getIfcancel() {
                return ifcancel;
            }

            public void setIfcancel(String ifcancel) {
                this.ifcancel = ifcancel;
            }

            public String getIfwifi() {
                return ifwifi;
            }

            public void setIfwifi(String ifwifi) {
                this.ifwifi = ifwifi;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getSignup() {
                return signup;
            }

            public void setSignup(String signup) {
                this.signup = signup;
            }

            public String getMinge() {
                return minge;
            }

            public void setMinge(String minge) {
                this.minge = minge;
            }

            /**
             * Returns the raw date text; any date arithmetic needs a parser that matches the
             * server's format, which this class does not check.
             */
            public String getStart_date() {
                return start_date;
            }

            /**
             * Like every setter in this file, stores the value without any validation.
             */
            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }
        }
    }
}

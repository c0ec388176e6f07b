/*
 * Maps an older itinerary response in which data.travelDetail carries two parallel structures:
 * travelDetailSecond with one object per day, and sights with one list of sights per day. Days are
 * fixed named fields rather than a list, a through i for day one to nine, paired with aa through
 * ii, so day n's details and sights come from matching letters. There is no loop form, so a reader
 * calls getA() through getI() one by one, and every level must be null-checked because absent keys
 * stay null. The per-day subclasses add nothing, so code written against ABean and AaBean handles
 * any day.
 */
package com.mivivex.trip.mivivex.bean.details;

import java.util.List;

/**
 * 行程（旧版）：data.travelDetail 里按天的行程与景点
 */
public class TravelBean {

    /**
     * data is null when the response lacks it; setters at every level also allow an itinerary to
     * be built by hand without a response.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Holds both halves of the itinerary; when it is null, neither half is reachable.
         */
        private TravelDetailBean travelDetail;

        public TravelDetailBean getTravelDetail() {
            return travelDetail;
        }

        public void setTravelDetail(TravelDetailBean travelDetail) {
            this.travelDetail = travelDetail;
        }

        public static class TravelDetailBean {

            /**
             * Day details and day sights come from separate keys, so one can be present while the
             * other is missing; callers check each.
             */
            private TravelDetailSecondBean travelDetailSecond;
            private SightsBean sights;

            public TravelDetailSecondBean getTravelDetailSecond() {
                return travelDetailSecond;
            }

            public void setTravelDetailSecond(TravelDetailSecondBean travelDetailSecond) {
                this.travelDetailSecond = travelDetailSecond;
            }

            public SightsBean getSights() {
                return sights;
            }

            public void setSights(SightsBean sights) {
                this.sights = sights;
            }

            /**
             * 第一天到第九天，依次为 a 到 i
             */
            public static class TravelDetailSecondBean {

                /**
                 * Exactly nine day slots. A trip with fewer days leaves the later fields null, so
                 * a three-day trip fills a, b and c and leaves d through i null; a tenth day has
                 * no field here and cannot be kept.
                 */
                private ABean a;
                private BBean b;
                private CBean c;
                private DBean d;
                private EBean e;
                private FBean f;
                private GBean g;
                private HBean h;
                private IBean i;

                /**
                 * There is no indexed accessor; to handle day n a caller maps n to the getter
                 * itself, such as 3 to getC().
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

                public GBean getG() {
                    return g;
                }

                public void setG(GBean g) {
                    this.g = g;
                }

                public HBean getH() {
                    return h;
                }

                public void setH(HBean h) {
                    this.h = h;
                }

                public IBean getI() {
                    return i;
                }

                public void setI(IBean i) {
                    this.i = i;
                }

                /**
                 * Field layout shared by all nine days; each field is a string taken as sent and
                 * is null when its key is missing.
                 */
                public static class ABean {

                    /**
                     * day_n is text, not an int, so ordering days by it needs parsing; the slot
                     * letter already gives the order.
                     */
                    private String day_n;
                    private String countries_covered;
                    private String via_city;
                    private String overview;
                    private String geton_info;
                    private String activity;
                    private String dinner;
                    private String hotel;
                    /**
                     * This sights string is separate from the SightsBean lists; the two come from
                     * different keys and this code does not keep them in step.
                     */
                    private String sights;

                    public String getDay_n() {
                        return day_n;
                    }

                    public void setDay_n(String day_n) {
                        this.day_n = day_n;
                    }

                    public String getCountries_covered() {
                        return countries_covered;
                    }

                    public void setCountries_covered(String countries_covered) {
                        this.countries_covered = countries_covered;
                    }

                    public String getVia_city() {
                        return via_city;
                    }

                    public void setVia_city(String via_city) {
                        this.via_city = via_city;
                    }

                    public String getOverview() {
                        return overview;
                    }

                    public void setOverview(String overview) {
                        this.overview = overview;
                    }

                    public String getGeton_info() {
                        return geton_info;
                    }

                    public void setGeton_info(String geton_info) {
                        this.geton_info = geton_info;
                    }

                    public String getActivity() {
                        return activity;
                    }

                    public void setActivity(String activity) {
                        this.activity = activity;
                    }

                    public String getDinner() {
                        return dinner;
                    }

                    public void setDinner(String dinner) {
                        this.dinner = dinner;
                    }

                    public String getHotel() {
                        return hotel;
                    }

                    public void setHotel(String hotel) {
                        this.hotel = hotel;
                    }

                    public String getSights() {
                        return sights;
                    }

                    public void setSights(String sights) {
                        this.sights = sights;
                    }
                }

                // 第二天到第九天与第一天字段相同
                public static class BBean extends ABean {
                }

                /**
                 * Each day class exists only so its getter has a distinct type; it inherits every
                 * ABean field and getter, so any day can be passed where an ABean is expected.
                 */
                public static class CBean extends ABean {
                }

                public static class DBean extends ABean {
                }

                public static class EBean extends ABean {
                }

                public static class FBean extends ABean {
                }

                public static class GBean extends ABean {
                }

                public static class HBean extends ABean {
                }

                /**
                 * IBean is the last slot; there is no class or field beyond day nine.
                 */
                public static class IBean extends ABean {
                }
            }

            /**
             * 每天的景点，依次为 aa 到 ii
             */
            public static class SightsBean {

                /**
                 * One list per day, aa for day one through ii for day nine; the same letter rule
                 * as the day fields applies, so day three's sights come from cc alongside getC().
                 */
                private List<AaBean> aa;
                private List<BbBean> bb;
                private List<CcBean> cc;
                private List<DdBean> dd;
                private List<EeBean> ee;
                private List<FfBean> ff;
                private List<GgBean> gg;
                private List<HhBean> hh;
                private List<IiBean> ii;

                /**
                 * Returns null, not an empty list, when that day's key is absent, so guard before
                 * iterating.
                 */
                public List<AaBean> getAa() {
                    return aa;
                }

                public void setAa(List<AaBean> aa) {
                    this.aa = aa;
                }

                public List<BbBean> getBb() {
                    return bb;
                }

                public void setBb(List<BbBean> bb) {
                    this.bb = bb;
                }

                public List<CcBean> getCc() {
                    return cc;
                }

                public void setCc(List<CcBean> cc) {
                    this.cc = cc;
                }

                public List<DdBean> getDd() {
                    return dd;
                }

                public void setDd(List<DdBean> dd) {
                    this.dd = dd;
                }

                public List<EeBean> getEe() {
                    return ee;
                }

                public void setEe(List<EeBean> ee) {
                    this.ee = ee;
                }

                public List<FfBean> getFf() {
                    return ff;
                }

                public void setFf(List<FfBean> ff) {
                    this.ff = ff;
                }

                public List<GgBean> getGg() {
                    return gg;
                }

                public void setGg(List<GgBean> gg) {
                    this.gg = gg;
                }

                public List<HhBean> getHh() {
                    return hh;
                }

                public void setHh(List<HhBean> hh) {
                    this.hh = hh;
                }

                public List<IiBean> getIi() {
                    return ii;
                }

                public void setIi(List<IiBean> ii) {
                    this.ii = ii;
                }

                /**
                 * One sight with title, image and description, all strings; image holds whatever
                 * text was sent and is not checked here.
                 */
                public static class AaBean {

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

                // 第二天到第九天的景点与第一天字段相同
                public static class BbBean extends AaBean {
                }

                /**
                 * As with the day classes, these subclasses add no fields, so their lists can be
                 * handled as List<? extends AaBean> by one routine for all nine days.
                 */
                public static class CcBean extends AaBean {
                }

                public static class DdBean extends AaBean {
                }

                public static class EeBean extends AaBean {
                }

                public static class FfBean extends AaBean {
                }

                public static class GgBean extends AaBean {
                }

                public static class HhBean extends AaBean {
                }

                /**
                 * IiBean closes the nine sight lists, matching IBean.
                 */
                public static class IiBean extends AaBean {
                }
            }
        }
    }
}

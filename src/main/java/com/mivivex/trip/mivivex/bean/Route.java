/*
 * Holds one page of the route list: data.total as text and data.list with one ListBean per route.
 * ListBean carries the route's display fields plus name and color, the only two fields with
 * setters, so they can be set after parsing. Because ListBean is Parcelable, a row can travel in
 * an Intent whole: writeToParcel and the Parcel constructor move all twelve fields in one fixed
 * sequence, with star as the single int.
 */
package com.mivivex.trip.mivivex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Route list (product/filterlist, filterlist_new, filterlist_Bytype): data holds the total count
 * and this page's list. ListBean is Parcelable; a tapped row goes to DetailsActivity as "body".
 */
public class Route extends RBResponse {

    /**
     * Null when the response has no data key; getData().getList() then throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Total number of routes, read with Integer.parseInt by ProductTyteActivity.
         */
        private String total;
        /**
         * Only this page's rows, so list.size() can be smaller than the parsed total, for example
         * 10 rows against a total of "37".
         */
        private List<ListBean> list;

        /**
         * A null or non-numeric total makes Integer.parseInt throw NumberFormatException, so the
         * caller must handle that.
         */
        public String getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One route row; keep Parcelable so it can go into an Intent whole.
         */
        public static class ListBean implements Parcelable {

            private String pid;
            private String caption;
            private String summary;
            private String thumbimg;
            private String currency_code;
            private String pricea;
            private String niceprice;
            private String travelpeople;
            private String evgrade;
            /**
             * The only int field, so it is written and read with writeInt and readInt; a missing
             * key leaves 0.
             */
            private int star;
            /**
             * name and color are filled in by ProductTyteActivity from the list type. color is
             * "0" or "1"; ProductTypeAdapter calls equals on it, so it starts as "" rather than null.
             */
            private String name;
            private String color = "";

            /**
             * Declaring the Parcel constructor removes Java's implicit no-argument one, so this
             * empty constructor keeps new ListBean() available.
             */
            public ListBean() {
            }

            /**
             * Reads the fields in the order writeToParcel writes them.
             */
            protected ListBean(Parcel in) {
                pid = in.readString();
                caption = in.readString();
                summary = in.readString();
                thumbimg = in.readString();
                currency_code = in.readString();
                pricea = in.readString();
                niceprice = in.readString();
                travelpeople = in.readString();
                evgrade = in.readString();
                // readInt sits at the same position as writeInt; reading a string here would shift
                // name and color out of place.
                star = in.readInt();
                name = in.readString();
                // writeToParcel always writes color, so a sender holding the "" default gets ""
                // back, while a null set through setColor comes back null.
                color = in.readString();
            }

            /**
             * Android finds this field by the name CREATOR; it must stay public static final.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Returns an array of nulls; the Parcel code fills the slots.
                    return new ListBean[size];
                }
            };

            @Override
            public int describeContents() {
                // 0 because only strings and an int are written, with no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(pid);
                dest.writeString(caption);
                dest.writeString(summary);
                dest.writeString(thumbimg);
                dest.writeString(currency_code);
                dest.writeString(pricea);
                dest.writeString(niceprice);
                dest.writeString(travelpeople);
                dest.writeString(evgrade);
                dest.writeInt(star);
                dest.writeString(name);
                // Written last to match the constructor's last read; new fields must be added at
                // the same position in both places.
                dest.writeString(color);
            }

            public String getPid() {
                return pid;
            }

            public String getCaption() {
                return caption;
            }

            public String getSummary() {
                return summary;
            }

            public String getThumbimg() {
                return thumbimg;
            }

            public String getCurrency_code() {
                return currency_code;
            }

            public String getPricea() {
                return pricea;
            }

            public String getNiceprice() {
                return niceprice;
            }

            public String getTravelpeople() {
                return travelpeople;
            }

            public String getEvgrade() {
                return evgrade;
            }

            /**
             * Star rating, 1 to 5.
             */
            public int getStar() {
                return star;
            }

            public String getName() {
                return name;
            }

            /**
             * Set after parsing; writeToParcel includes it, so it survives passing the row to
             * another screen.
             */
            public void setName(String name) {
                this.name = name;
            }

            public String getColor() {
                return color;
            }

            /**
             * Keep this to "0" or "1" rather than null, since the adapter calls equals on the
             * stored value.
             */
            public void setColor(String color) {
                this.color = color;
            }
        }
    }
}

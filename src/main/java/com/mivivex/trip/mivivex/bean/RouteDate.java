/*
 * Holds the round-trip route list: data.list with one ListBean per route, and no total. ListBean
 * has nine fields, which are Route's list fields without evgrade, name and color, and no setters.
 * Being Parcelable, a row travels whole in an Intent: writeToParcel and the Parcel constructor
 * move the eight strings and then the int star in one fixed sequence.
 */
package com.mivivex.trip.mivivex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Round-trip route list (product/round-list). ListBean is Parcelable; a tapped row goes to
 * DetailsActivity as "body2".
 */
public class RouteDate extends RBResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the key is missing; no total is sent, so the row count is only list.size().
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A separate class from Route's ListBean, with a different field set, so a parcel from one
         * cannot be read as the other.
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
            /**
             * The only int, kept last in both the write and read sequences; a missing key leaves
             * 0.
             */
            private int star;

            /**
             * Declaring the Parcel constructor removes the implicit no-argument one, so this empty
             * constructor keeps new ListBean() available.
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
                // Read with readInt last, because writeToParcel writes star last; any new field
                // must be added after it in both places, or before it in both.
                star = in.readInt();
            }

            /**
             * Android finds this field by the name CREATOR when unparcelling; it must stay public
             * static final.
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
                // 0 because no file descriptors are written.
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
                // writeString accepts null, so missing text fields come back null after the round
                // trip.
                dest.writeInt(star);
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

            /**
             * Star rating, 1 to 5.
             */
            public int getStar() {
                return star;
            }
        }
    }
}

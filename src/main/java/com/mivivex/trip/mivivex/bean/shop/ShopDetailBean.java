/*
 * Reply holding one item's detail. Only the nested DataBean implements Parcelable, so it, not the
 * outer reply, is what can travel in an Intent or Bundle. DataBean writes and reads its six
 * strings as a fixed sequence, and CREATOR rebuilds it from that sequence.
 */
package com.mivivex.trip.mivivex.bean.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivivex.trip.mivivex.bean.RBResponse;

/**
 * 商品详情；data 作为 "shopDetailBean" 传给下单页
 */
public class ShopDetailBean extends RBResponse {

    private int status;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Parcelable {

        private String name;
        private String photo;
        /**
         * 现价、原价、库存
         */
        private String value;
        private String mvalue;
        private String number;
        /**
         * 商品介绍（HTML）
         */
        private String descri;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getValue() {
            return value;
        }

        public String getMvalue() {
            return mvalue;
        }

        public String getNumber() {
            return number;
        }

        public String getDescri() {
            return descri;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; a field added to one method
         * must go at the same position in the other, or every later value lands in the wrong
         * field.
         */
        protected DataBean(Parcel in) {
            name = in.readString();
            photo = in.readString();
            value = in.readString();
            mvalue = in.readString();
            number = in.readString();
            descri = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(photo);
            dest.writeString(value);
            dest.writeString(mvalue);
            dest.writeString(number);
            dest.writeString(descri);
        }

        /**
         * Returns 0 because the bean holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild a DataBean from a Parcel;
         * newArray only allocates the typed array.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}

/*
 * Holds the profile response: status, msg and data.member_info, whose fifteen string fields
 * describe the member. MemberInfoBean implements Parcelable so it can be put in an Intent or
 * Bundle and rebuilt on the other side. writeToParcel writes the fields one after another, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence. The only
 * declared constructor takes a Parcel and is protected, so outside code gets an instance through
 * CREATOR or a deserializer, not through new.
 */
package com.mivivex.trip.mivivex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个人资料：data.member_info 传给资料编辑界面（Parcelable）
 */
public class Profile {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the response has no member_info key, so check it before passing it to the edit
         * screen.
         */
        private MemberInfoBean member_info;

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public static class MemberInfoBean implements Parcelable {
            private String email;
            private String cname;
            private String surname;
            private String firstname;
            private String gender;
            private String birth;
            private String nationality;
            private String passport;
            private String mobilenum;
            private String countrycode;
            private String phonenum;
            private String address;
            private String zip;
            private String city;
            private String country;

            /**
             * A Parcel stores no field names, so these reads must match the writes one for one.
             * Swapping two reads would silently put the surname into firstname, for example. A new
             * field must go at the same position in both methods.
             */
            protected MemberInfoBean(Parcel in) {
                email = in.readString();
                cname = in.readString();
                surname = in.readString();
                firstname = in.readString();
                gender = in.readString();
                birth = in.readString();
                nationality = in.readString();
                passport = in.readString();
                mobilenum = in.readString();
                countrycode = in.readString();
                phonenum = in.readString();
                address = in.readString();
                zip = in.readString();
                city = in.readString();
                country = in.readString();
            }

            /**
             * Android looks up this public static field by the name CREATOR when unparcelling, so
             * renaming it or removing static means the bean can no longer be read back from an
             * Intent.
             */
            public static final Creator<MemberInfoBean> CREATOR = new Creator<MemberInfoBean>() {
                @Override
                public MemberInfoBean createFromParcel(Parcel in) {
                    return new MemberInfoBean(in);
                }

                @Override
                public MemberInfoBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size; the Parcel code fills the
                    // slots.
                    return new MemberInfoBean[size];
                }
            };

            @Override
            public int describeContents() {
                // 0 because the bean holds only strings and no file descriptors.
                return 0;
            }

            // 与 MemberInfoBean(Parcel) 的读取顺序一致
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null and readString returns it, so absent profile fields
                // come back as null after the round trip.
                dest.writeString(email);
                dest.writeString(cname);
                dest.writeString(surname);
                dest.writeString(firstname);
                dest.writeString(gender);
                dest.writeString(birth);
                dest.writeString(nationality);
                dest.writeString(passport);
                dest.writeString(mobilenum);
                dest.writeString(countrycode);
                dest.writeString(phonenum);
                dest.writeString(address);
                dest.writeString(zip);
                dest.writeString(city);
                // country is written last and read last; a new field added after it must follow
                // the same rule in the constructor.
                dest.writeString(country);
            }

            public String getEmail() {
                return email;
            }

            public String getCname() {
                return cname;
            }

            public String getSurname() {
                return surname;
            }

            public String getFirstname() {
                return firstname;
            }

            public String getGender() {
                return gender;
            }

            public String getBirth() {
                return birth;
            }

            public String getNationality() {
                return nationality;
            }

            public String getPassport() {
                return passport;
            }

            public String getMobilenum() {
                return mobilenum;
            }

            public String getCountrycode() {
                return countrycode;
            }

            public String getPhonenum() {
                return phonenum;
            }

            public String getAddress() {
                return address;
            }

            public String getZip() {
                return zip;
            }

            public String getCity() {
                return city;
            }

            public String getCountry() {
                return country;
            }
        }
    }
}

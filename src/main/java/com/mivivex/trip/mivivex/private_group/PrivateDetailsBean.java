/*
 * Product detail response split into four parts: product info, a day list, an add-on list and
 * price notes. Only the product info and its nested city and manager beans are Parcelable, so they
 * can be put in a Bundle. Days and their sights use Serializable. Add-ons and price notes
 * implement neither interface, so they cannot go into an Intent or Bundle as they are. Every value
 * is a String, including prices and counts, so readers must parse them.
 */
package com.mivivex.trip.mivivex.private_group;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 私家团产品详情：产品信息、每日行程、附加项目和价格说明
 */
public class PrivateDetailsBean extends RBResponse {

    private VipProductInfoModelBean vipProductInfoModel;
    private List<VipTravelDayModelBean> vipTravelDayModel;
    /**
     * Add-on entries. Their price and max_num are strings and must be parsed before use.
     */
    private List<VipProductAdditemBean> vipProductAdditem;
    private PriceDescriptionBean price_description;

    public VipProductInfoModelBean getVipProductInfoModel() {
        return vipProductInfoModel;
    }

    public List<VipTravelDayModelBean> getVipTravelDayModel() {
        return vipTravelDayModel;
    }

    public List<VipProductAdditemBean> getVipProductAdditem() {
        return vipProductAdditem;
    }

    public PriceDescriptionBean getPrice_description() {
        return price_description;
    }

    /**
     * 产品信息，以 Parcelable 交给各个标签页
     */
    public static class VipProductInfoModelBean implements Parcelable {

        private String title;
        private String summary;
        private String image;
        /**
         * The price and currency code are separate strings. Neither is parsed or formatted in this
         * class.
         */
        private String person_price;
        private String currency_code;
        private String hotel_star;
        private String strengths;           // html
        private String fee_info;            // html
        private String visa_info;           // html
        private String information;         // html，预订条款
        private String manager_recommend;   // html
        private CityBean upcity;
        private CityBean downcity;
        private ManagerBean manager;

        /**
         * The only constructor takes a Parcel and is protected. It reads fourteen values in the
         * order writeToParcel writes them: the eleven strings from title to manager_recommend,
         * then upcity, downcity and manager.
         */
        protected VipProductInfoModelBean(Parcel in) {
            title = in.readString();
            summary = in.readString();
            image = in.readString();
            person_price = in.readString();
            currency_code = in.readString();
            hotel_star = in.readString();
            strengths = in.readString();
            fee_info = in.readString();
            visa_info = in.readString();
            information = in.readString();
            manager_recommend = in.readString();
            // Each nested parcelable is rebuilt with its own class's loader. A null written by
            // writeParcelable reads back as null, so a missing city or manager survives the round
            // trip.
            upcity = in.readParcelable(CityBean.class.getClassLoader());
            downcity = in.readParcelable(CityBean.class.getClassLoader());
            manager = in.readParcelable(ManagerBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(summary);
            dest.writeString(image);
            dest.writeString(person_price);
            dest.writeString(currency_code);
            dest.writeString(hotel_star);
            dest.writeString(strengths);
            dest.writeString(fee_info);
            dest.writeString(visa_info);
            dest.writeString(information);
            dest.writeString(manager_recommend);
            // writeParcelable records the class name ahead of the object's data. That is why the
            // reading side has to supply a class loader.
            dest.writeParcelable(upcity, flags);
            dest.writeParcelable(downcity, flags);
            dest.writeParcelable(manager, flags);
        }

        /**
         * No file descriptors are written, so the flags are 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks this field up by name when unparcelling, so its name and its public static
         * final modifiers must stay.
         */
        public static final Creator<VipProductInfoModelBean> CREATOR = new Creator<VipProductInfoModelBean>() {
            @Override
            public VipProductInfoModelBean createFromParcel(Parcel in) {
                return new VipProductInfoModelBean(in);
            }

            @Override
            public VipProductInfoModelBean[] newArray(int size) {
                return new VipProductInfoModelBean[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getImage() {
            return image;
        }

        public String getPerson_price() {
            return person_price;
        }

        public String getCurrency_code() {
            return currency_code;
        }

        public String getHotel_star() {
            return hotel_star;
        }

        public String getStrengths() {
            return strengths;
        }

        public String getFee_info() {
            return fee_info;
        }

        public String getVisa_info() {
            return visa_info;
        }

        public String getInformation() {
            return information;
        }

        public String getManager_recommend() {
            return manager_recommend;
        }

        public CityBean getUpcity() {
            return upcity;
        }

        public CityBean getDowncity() {
            return downcity;
        }

        public ManagerBean getManager() {
            return manager;
        }

        /**
         * 出发或结束城市
         */
        public static class CityBean implements Parcelable {

            private String chinese_name;
            private String english_name;

            /**
             * Reads the two strings in the order they were written: chinese_name first, then
             * english_name. Swapping either side would swap the two names.
             */
            protected CityBean(Parcel in) {
                chinese_name = in.readString();
                english_name = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(chinese_name);
                dest.writeString(english_name);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Required by Android so that upcity and downcity can be rebuilt inside
             * VipProductInfoModelBean's parcel.
             */
            public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
                @Override
                public CityBean createFromParcel(Parcel in) {
                    return new CityBean(in);
                }

                @Override
                public CityBean[] newArray(int size) {
                    return new CityBean[size];
                }
            };

            public String getChinese_name() {
                return chinese_name;
            }

            public String getEnglish_name() {
                return english_name;
            }
        }

        /**
         * 产品经理名片
         */
        public static class ManagerBean implements Parcelable {

            private String avatar_url;
            private String fullname;
            private String office_telephone_number;
            private String phone_number;
            private String work_email;

            /**
             * Reads five strings in write order: avatar_url, fullname, office_telephone_number,
             * phone_number and work_email. Both sides must keep this sequence.
             */
            protected ManagerBean(Parcel in) {
                avatar_url = in.readString();
                fullname = in.readString();
                office_telephone_number = in.readString();
                phone_number = in.readString();
                work_email = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(avatar_url);
                dest.writeString(fullname);
                dest.writeString(office_telephone_number);
                dest.writeString(phone_number);
                dest.writeString(work_email);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used through readParcelable when the manager field is restored from the parent
             * bean's parcel.
             */
            public static final Creator<ManagerBean> CREATOR = new Creator<ManagerBean>() {
                @Override
                public ManagerBean createFromParcel(Parcel in) {
                    return new ManagerBean(in);
                }

                @Override
                public ManagerBean[] newArray(int size) {
                    return new ManagerBean[size];
                }
            };

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getFullname() {
                return fullname;
            }

            public String getOffice_telephone_number() {
                return office_telephone_number;
            }

            public String getPhone_number() {
                return phone_number;
            }

            public String getWork_email() {
                return work_email;
            }
        }
    }

    /**
     * 一天的行程，以 Serializable 交给行程页
     */
    public static class VipTravelDayModelBean implements Serializable {

        /**
         * A whole day, including its sight list, goes through Java serialization. Every object
         * reachable from it must therefore be Serializable, or writing fails with
         * NotSerializableException.
         */
        private String day_n;
        private String title;
        private String summary;
        private String special_activites;   // html
        private String destination;
        private String dinner;
        private String stay;
        /**
         * Serializes only if the runtime list type is Serializable, which ArrayList is. Each
         * element is then written as a SightBean.
         */
        private List<SightBean> sight;

        public String getDay_n() {
            return day_n;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getSpecial_activites() {
            return special_activites;
        }

        public String getDestination() {
            return destination;
        }

        public String getDinner() {
            return dinner;
        }

        public String getStay() {
            return stay;
        }

        public List<SightBean> getSight() {
            return sight;
        }

        /**
         * Must stay Serializable because it sits inside a serialized day. Without it, handing a
         * day to the itinerary page would throw at write time.
         */
        public static class SightBean implements Serializable {

            private String title;
            private String image;
            private String sight_description;

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getSight_description() {
                return sight_description;
            }
        }
    }

    /**
     * 附加项目，max_num 为可选的最大数量
     */
    public static class VipProductAdditemBean {

        private String id;
        private String title;
        /**
         * Unit price of the add-on as a string. It must be parsed before it can be multiplied by a
         * chosen count.
         */
        private String price;
        /**
         * Kept as text and must be parsed before it can cap a chosen quantity. For example, "3"
         * becomes 3, allowing counts up to 3.
         */
        private String max_num;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getMax_num() {
            return max_num;
        }
    }

    /**
     * 价格说明
     */
    public static class PriceDescriptionBean {

        /**
         * All three price notes are plain strings and are shown or parsed by the reader. This
         * class does no arithmetic between the full price and the discounts.
         */
        private String full_price;
        private String discount;
        private String discount2;

        public String getFull_price() {
            return full_price;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDiscount2() {
            return discount2;
        }
    }
}

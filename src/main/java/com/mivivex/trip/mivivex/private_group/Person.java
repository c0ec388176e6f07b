/*
 * Traveller record that is built up through setters and then passed between screens as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them: nine strings and two ints, check and index. Adding a field means adding it at the same
 * place on both sides.
 */
package com.mivivex.trip.mivivex.private_group;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 出行人信息：私家团订单和机票订单共用，在页面之间以 Parcelable 传递
 */
public class Person implements Parcelable {

    private String id;
    private int check;          // 1 = 同时作为联系人
    private String surname;
    private String firstname;
    private String passport;
    private String gender;      // "1" 男，"0" 女
    private String birth;
    private String roomtype;
    private String type;        // 机票："1" 成人，"0" 儿童
    private String nation;
    private int index;          // 机票：所选国籍在列表中的位置

    /**
     * No-arg constructor for building a Person through setters. The ints start at 0, so check is
     * not the contact value and index points at the first list entry.
     */
    public Person() {
    }

    /**
     * Read order must match writeToParcel field for field. Inserting or reordering a field on only
     * one side shifts every later value into the wrong field, or throws on a type mismatch.
     */
    protected Person(Parcel in) {
        id = in.readString();
        check = in.readInt();
        surname = in.readString();
        firstname = in.readString();
        passport = in.readString();
        gender = in.readString();
        birth = in.readString();
        roomtype = in.readString();
        type = in.readString();
        nation = in.readString();
        index = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(check);
        dest.writeString(surname);
        dest.writeString(firstname);
        dest.writeString(passport);
        dest.writeString(gender);
        dest.writeString(birth);
        dest.writeString(roomtype);
        dest.writeString(type);
        dest.writeString(nation);
        dest.writeInt(index);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so 0 is returned.
        return 0;
    }

    /**
     * Android finds this object by name when it unparcels a Person, so it must stay public static
     * final and be called CREATOR.
     */
    public static final Creator<Person> CREATOR = new Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel in) {
            return new Person(in);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getRoomtype() {
        return roomtype;
    }

    public void setRoomtype(String roomtype) {
        this.roomtype = roomtype;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * nation has a setter but no getter here. It is still written to and read from the parcel, so
     * its value survives the trip between screens.
     */
    public void setNation(String nation) {
        this.nation = nation;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

/*
 * Holds one subject code, its label and a selection flag, and flattens them into an Android Parcel
 * and back. writeToParcel writes value, then name, then one byte for isChoose. The Parcel
 * constructor reads them in that same order and CREATOR calls it, so the two sides must always
 * change together.
 */
package com.melvaren.rdfybk.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One subject of the fixed subject list: value is its code ("01".."09"), name the label shown.
 * isChoose is the selection state of the list screens. Parcelable because the list travels as an
 * Intent extra (putParcelableArrayListExtra).
 */
public class SubjectBean implements Parcelable {

    private String value;
    private String name;
    private boolean isChoose = false;

    /**
     * isChoose keeps its false default here. Use the three-argument constructor to start a subject
     * as chosen.
     */
    public SubjectBean(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public SubjectBean(String value, String name, boolean isChoose) {
        this.value = value;
        this.name = name;
        this.isChoose = isChoose;
    }

    /**
     * The reads must mirror writeToParcel exactly. Swapping value and name on one side only would
     * give each field the other's text.
     */
    protected SubjectBean(Parcel in) {
        value = in.readString();
        name = in.readString();
        // Any non-zero byte reads as true. writeToParcel writes only 1 or 0, so a chosen subject
        // written as 1 comes back true.
        isChoose = in.readByte() != 0;
    }

    /**
     * Parcelable needs a static field with this name to rebuild objects from a Parcel. newArray
     * only allocates the array, and its slots start as null.
     */
    public static final Creator<SubjectBean> CREATOR = new Creator<SubjectBean>() {
        @Override
        public SubjectBean createFromParcel(Parcel in) {
            return new SubjectBean(in);
        }

        @Override
        public SubjectBean[] newArray(int size) {
            return new SubjectBean[size];
        }
    };

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written is a file descriptor, only two strings and a byte.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(name);
        dest.writeByte((byte) (isChoose ? 1 : 0));
    }
}

/*
 * Holds one comic entry taken from a JSON object, keeps every value as a string, and passes
 * between Android components through the Parcelable contract. newInstance copies each JSON key
 * into its field with optString, so a missing key becomes an empty string; read_flag and rate_flag
 * instead fall back to "0". The helper methods interpret some of these strings: a flag of "1"
 * counts as set, a label of "2" marks the entry as new, and totalRating and updated are
 * reformatted for display. writeToParcel, readFromParcel and the Parcel constructor all handle the
 * fields in one shared order, and that order must stay in step across the three.
 */
package com.renvara.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class ComicInfo implements Parcelable {

    private String comicId;
    private String comicTypeId;
    private String comicTitle;
    private String comicDesc;
    private String label;
    private String thumbnail;
    private String displayEveryday;
    private String displayStartTime;
    private String displayEndTime;
    private String displayOrder;
    private String status;
    private String inactiveAfterEndTime;
    private String comicData;
    private String created;
    private String updated;
    private String createdBy;
    private String updatedBy;
    private String currency;
    private String brandId;
    private String totalRating;
    private String totalView;
    private String dateFilter;
    private String content;
    private String chapter;
    private String readFlag;
    private String rateFlag;
    private String shareUrl;

    /**
     * obj must be non-null, because optString is called on it without a check. Most keys are
     * lowercase or snake_case, but shareUrl is camel case, so a key is renamed only by editing its
     * string here. Giving the flags a "0" default means an absent read_flag or rate_flag reads as
     * not set rather than as an empty string.
     */
    public static ComicInfo newInstance(JSONObject obj) {
        ComicInfo comicInfo = new ComicInfo();
        comicInfo.setComicId(obj.optString("comicid"));
        comicInfo.setComicTypeId(obj.optString("comictypeid"));
        comicInfo.setComicTitle(obj.optString("comictitle"));
        comicInfo.setComicDesc(obj.optString("comicdesc"));
        comicInfo.setLabel(obj.optString("label"));
        comicInfo.setThumbnail(obj.optString("thumbnail"));
        comicInfo.setDisplayEveryday(obj.optString("displayeveryday"));
        comicInfo.setDisplayStartTime(obj.optString("displaystarttime"));
        comicInfo.setDisplayEndTime(obj.optString("displayendtime"));
        comicInfo.setDisplayOrder(obj.optString("displayorder"));
        comicInfo.setStatus(obj.optString("status"));
        comicInfo.setInactiveAfterEndTime(obj.optString("inactiveafterendtime"));
        comicInfo.setComicData(obj.optString("comic_data"));
        comicInfo.setCreated(obj.optString("created"));
        comicInfo.setUpdated(obj.optString("updated"));
        comicInfo.setCreatedBy(obj.optString("createdby"));
        comicInfo.setUpdatedBy(obj.optString("updatedby"));
        comicInfo.setCurrency(obj.optString("currency"));
        comicInfo.setBrandId(obj.optString("brandid"));
        comicInfo.setTotalRating(obj.optString("total_rating"));
        comicInfo.setTotalView(obj.optString("total_view"));
        comicInfo.setDateFilter(obj.optString("date_filter"));
        comicInfo.setContent(obj.optString("content"));
        comicInfo.setChapter(obj.optString("chapter"));
        comicInfo.setReadFlag(obj.optString("read_flag","0"));
        comicInfo.setRateFlag(obj.optString("rate_flag","0"));
        comicInfo.setShareUrl(obj.optString("shareUrl",""));

        return comicInfo;
    }

    /**
     * Leaves every field null until a setter, newInstance or readFromParcel fills it in.
     */
    public ComicInfo() {
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getRateFlag() {
        return rateFlag;
    }

    public void setRateFlag(String rateFlag) {
        this.rateFlag = rateFlag;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDateFilter() {
        return dateFilter;
    }

    public void setDateFilter(String dateFilter) {
        this.dateFilter = dateFilter;
    }

    public String getTotalView() {
        return totalView;
    }

    public void setTotalView(String totalView) {
        this.totalView = totalView;
    }

    public String getTotalRating() {
        return totalRating;
    }

    public void setTotalRating(String totalRating) {
        this.totalRating = totalRating;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getComicData() {
        return comicData;
    }

    public void setComicData(String comicData) {
        this.comicData = comicData;
    }

    public String getInactiveAfterEndTime() {
        return inactiveAfterEndTime;
    }

    public void setInactiveAfterEndTime(String inactiveAfterEndTime) {
        this.inactiveAfterEndTime = inactiveAfterEndTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getDisplayEndTime() {
        return displayEndTime;
    }

    public void setDisplayEndTime(String displayEndTime) {
        this.displayEndTime = displayEndTime;
    }

    public String getDisplayStartTime() {
        return displayStartTime;
    }

    public void setDisplayStartTime(String displayStartTime) {
        this.displayStartTime = displayStartTime;
    }

    public String getDisplayEveryday() {
        return displayEveryday;
    }

    public void setDisplayEveryday(String displayEveryday) {
        this.displayEveryday = displayEveryday;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getComicDesc() {
        return comicDesc;
    }

    public void setComicDesc(String comicDesc) {
        this.comicDesc = comicDesc;
    }

    public String getComicTitle() {
        return comicTitle;
    }

    public void setComicTitle(String comicTitle) {
        this.comicTitle = comicTitle;
    }

    public String getComicTypeId() {
        return comicTypeId;
    }

    public void setComicTypeId(String comicTypeId) {
        this.comicTypeId = comicTypeId;
    }

    public String getComicId() {
        return comicId;
    }

    public void setComicId(String comicId) {
        this.comicId = comicId;
    }

    /**
     * Compares readFlag with "1", so "0", an empty string or any other value gives false. readFlag
     * must be non-null because equals is called on the field itself; newInstance guarantees this
     * by defaulting the flag to "0".
     */
    public boolean isRead(){
       if(readFlag.equals("1")){
           return true;
       }else {
           return false;
       }
    }

    /**
     * Follows the same rule as isRead, using rateFlag: only the exact string "1" returns true, and
     * the field must be non-null.
     */
    public boolean isRated(){
       if(rateFlag.equals("1")){
           return true;
       }else {
           return false;
       }
    }

    /**
     * A null label returns false. Only the exact string "2" returns true, so "02" or " 2" count as
     * not new.
     */
    public boolean isNew(){
        if (label!=null){
            if (label.equals("2")){
                return true;
            }else {
                return false;
            }
        }else {
            return false;
        }
    }

    /**
     * Parses totalRating as a double and rounds it to one decimal place in the device locale. For
     * example, "3.86" gives "3.9", which a comma-decimal locale shows as "3,9". A null, empty or
     * non-numeric value throws inside the try; the stack trace is printed and "0" is returned,
     * without a decimal place.
     */
    public String getTotalRatingDisplayFormat() {
        try {
            return String.format(Locale.getDefault(), "%.1f", Double.parseDouble(totalRating));
        } catch (Exception ex) {
            ex.printStackTrace();
            return "0";
        }
    }

    /**
     * The value is formatted as yyyy-MM-dd in the device's default time zone, so the same
     * timestamp can show a different day on different devices. For example, "86400" becomes
     * 86400000 ms; that is "1970-01-02" in UTC but "1970-01-01" in UTC-5. A null or non-numeric
     * value returns an empty string.
     */
    public String getLastUpdatedDateDisplayFormat() {
        try {
            // updated holds a Unix timestamp in seconds
            Date date = new Date(Long.parseLong(updated) * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return sdf.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Returns 0 because every field written is a plain string and none carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 27 fields, from shareUrl back to comicId, which is the reverse of declaration
     * order. Parcel strings carry no names, so readFromParcel and the Parcel constructor must read
     * in exactly this sequence. A new field must be added at the same position in all three
     * methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareUrl);
        dest.writeString(rateFlag);
        dest.writeString(readFlag);
        dest.writeString(chapter);
        dest.writeString(content);
        dest.writeString(dateFilter);
        dest.writeString(totalView);
        dest.writeString(totalRating);
        dest.writeString(brandId);
        dest.writeString(currency);
        dest.writeString(updatedBy);
        dest.writeString(createdBy);
        dest.writeString(updated);
        dest.writeString(created);
        dest.writeString(comicData);
        dest.writeString(inactiveAfterEndTime);
        dest.writeString(status);
        dest.writeString(displayOrder);
        dest.writeString(displayEndTime);
        dest.writeString(displayStartTime);
        dest.writeString(displayEveryday);
        dest.writeString(thumbnail);
        dest.writeString(label);
        dest.writeString(comicDesc);
        dest.writeString(comicTitle);
        dest.writeString(comicTypeId);
        dest.writeString(comicId);
    }

    /**
     * Overwrites every field of an existing instance from a parcel produced by writeToParcel. If
     * one read is out of order, every later value shifts into the wrong field.
     */
    public void readFromParcel(Parcel source) {
        shareUrl = source.readString();
        rateFlag = source.readString();
        readFlag = source.readString();
        chapter = source.readString();
        content = source.readString();
        dateFilter = source.readString();
        totalView = source.readString();
        totalRating = source.readString();
        brandId = source.readString();
        currency = source.readString();
        updatedBy = source.readString();
        createdBy = source.readString();
        updated = source.readString();
        created = source.readString();
        comicData = source.readString();
        inactiveAfterEndTime = source.readString();
        status = source.readString();
        displayOrder = source.readString();
        displayEndTime = source.readString();
        displayStartTime = source.readString();
        displayEveryday = source.readString();
        thumbnail = source.readString();
        label = source.readString();
        comicDesc = source.readString();
        comicTitle = source.readString();
        comicTypeId = source.readString();
        comicId = source.readString();
    }

    /**
     * CREATOR uses this constructor to rebuild instances. It repeats the read sequence of
     * readFromParcel, so the two must change together.
     */
    protected ComicInfo(Parcel in) {
        shareUrl = in.readString();
        rateFlag = in.readString();
        readFlag = in.readString();
        chapter = in.readString();
        content = in.readString();
        dateFilter = in.readString();
        totalView = in.readString();
        totalRating = in.readString();
        brandId = in.readString();
        currency = in.readString();
        updatedBy = in.readString();
        createdBy = in.readString();
        updated = in.readString();
        created = in.readString();
        comicData = in.readString();
        inactiveAfterEndTime = in.readString();
        status = in.readString();
        displayOrder = in.readString();
        displayEndTime = in.readString();
        displayStartTime = in.readString();
        displayEveryday = in.readString();
        thumbnail = in.readString();
        label = in.readString();
        comicDesc = in.readString();
        comicTitle = in.readString();
        comicTypeId = in.readString();
        comicId = in.readString();
    }

    /**
     * Android looks up a static field with this exact name to recreate instances from a parcel.
     * newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<ComicInfo> CREATOR = new Creator<ComicInfo>() {
        @Override
        public ComicInfo createFromParcel(Parcel source) {
            return new ComicInfo(source);
        }

        @Override
        public ComicInfo[] newArray(int size) {
            return new ComicInfo[size];
        }
    };
}

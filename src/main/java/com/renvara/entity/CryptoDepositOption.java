/*
 * Describes one crypto deposit choice parsed from JSON: display strings, a minimum amount, a
 * payment type and the list of payment methods offered under that type. newInstance reads the
 * scalar fields first and then resolves the payment type. It then builds each list entry through
 * DepositOption.newMethod using that type, so the kind of each element depends on the type read
 * just before. A transient Drawable can be attached after parsing for display and is kept out of
 * serialization.
 */
package com.renvara.entity;

import android.graphics.drawable.Drawable;
import com.renvara.entity.deposit.BasePaymentMethod;
import com.renvara.entity.deposit.DepositOption;
import com.renvara.entity.deposit.PaymentType;
import com.renvara.util.BigDecimalUtil;
import java.math.BigDecimal;
import java.util.ArrayList;
import org.json.JSONObject;

public class CryptoDepositOption implements java.io.Serializable {
    private String id;
    private String name;
    private String displayname;
    private String displayDescription;
    private String currency;
    private String icon;
    private String image;
    private String link;
    private String paymentName;
    private String platform;
    private String ppid;
    private BigDecimal min;
    private PaymentType paymentType;
    /**
     * Starts as an empty list, so an instance made from null JSON, or through the constructor
     * alone, still returns a non-null list; newInstance replaces it with the result of
     * JsonOpt.list.
     */
    private ArrayList<BasePaymentMethod> paymentList = new ArrayList<>();

    public static CryptoDepositOption newInstance(JSONObject json) {
        CryptoDepositOption o = new CryptoDepositOption();
        // With null input, every field except paymentList stays null.
        if (json == null) return o;
        o.id = json.optString("id");
        o.name = json.optString("name");
        o.displayname = json.optString("displayname");
        o.displayDescription = json.optString("displayDescription");
        o.currency = json.optString("currency");
        o.icon = json.optString("icon");
        o.image = json.optString("image");
        o.link = json.optString("link");
        o.paymentName = json.optString("paymentName");
        o.platform = json.optString("platform");
        o.ppid = json.optString("ppid");
        o.min = BigDecimalUtil.optBigDecimal(json, "min");
        // Must run before the paymentList line: the lambda there reads o.paymentType, so
        // reordering would pass null to DepositOption.newMethod for every entry.
        o.paymentType = PaymentType.valueOfTypeId(json.optString("paymentType"));
        // Each element of the paymentList array is turned into a BasePaymentMethod by
        // DepositOption.newMethod, keyed on the type parsed above.
        o.paymentList = JsonOpt.list(json.optJSONArray("paymentList"), m -> DepositOption.newMethod(o.paymentType, m));
        return o;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayname() {
        return displayname;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public String getDisplayDescription() {
        return displayDescription;
    }

    public void setDisplayDescription(String displayDescription) {
        this.displayDescription = displayDescription;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPpid() {
        return ppid;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }

    public BigDecimal getMin() {
        return min;
    }

    public void setMin(BigDecimal min) {
        this.min = min;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public ArrayList<BasePaymentMethod> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(ArrayList<BasePaymentMethod> paymentList) {
        this.paymentList = paymentList;
    }

    /**
     * Transient because Drawable does not implement Serializable. It is not part of the JSON, is
     * set only through the setter, and is null again after the object is deserialized.
     */
    private transient Drawable imgDrawable;

    public Drawable getImgDrawable() {
        return imgDrawable;
    }

    public void setImgDrawable(Drawable imgDrawable) {
        this.imgDrawable = imgDrawable;
    }
}

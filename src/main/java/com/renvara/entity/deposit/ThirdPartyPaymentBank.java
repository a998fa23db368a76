/*
 * Holds one bank option of a third-party payment, read from a JSON object, with a link back to the
 * payment it belongs to that Java serialisation leaves out.
 */
package com.renvara.entity.deposit;

import org.json.JSONObject;

public class ThirdPartyPaymentBank implements java.io.Serializable {
    private String id;
    private String name;
    private String image;

    /**
     * Null input gives a bank with all fields null; otherwise each field is read with optString,
     * so a missing key becomes the empty string rather than null.
     */
    public static ThirdPartyPaymentBank newInstance(JSONObject json) {
        ThirdPartyPaymentBank o = new ThirdPartyPaymentBank();
        if (json == null) return o;
        o.id = json.optString("id");
        o.name = json.optString("name");
        o.image = json.optString("image");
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /** The payment this bank belongs to (not serialised, it points back at the payment). */
    private transient ThirdPartyPayment parent;

    public ThirdPartyPayment getParent() {
        return parent;
    }

    /**
     * Parsing never sets this link, so the caller attaches the bank to its payment after
     * newInstance; because the field is transient it is null again after deserialisation.
     */
    public void setParent(ThirdPartyPayment parent) {
        this.parent = parent;
    }
}

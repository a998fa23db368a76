/*
 * Holds the deposit settings returned by an API call and carries them between Android components
 * as a Parcelable. newInstance takes status and message from the top-level object and every other
 * value from its "data" object. Those values are permission flags, pending counts, a display mode
 * number, a crypto-ATM exchange rate, description texts and three lists. Each payment group
 * chooses the concrete class of its methods from its PaymentType through newMethod, so group
 * parsing depends on the type being read before the method list. The Parcel constructor and
 * writeToParcel must keep the same field order, because a Parcel is read back by position.
 */
package com.renvara.entity.deposit;

import android.os.Parcel;
import android.os.Parcelable;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.SimpleApiResult;
import com.renvara.util.BigDecimalUtil;
import java.math.BigDecimal;
import java.util.ArrayList;
import org.json.JSONObject;

public class DepositOption extends SimpleApiResult implements Parcelable {
    /**
     * The eight flags below are parsed by JsonOpt.bool and parcelled as the ints 1 or 0.
     */
    private boolean isUseRotate;
    private boolean isAllowDeposit;
    private boolean isAllowUploadDepositCredential;
    private boolean isProcessing;
    private boolean isDepositMustBindBankcard;
    private boolean isUploadCrypto;
    private boolean isDepositRealNameVerify;
    private boolean isDepositMustBindCryptoWallet;
    /**
     * The pg and atm pending counts come from optInt, so a missing key reads as 0.
     */
    private int pgProcessPendingCount;
    private int atmProcessPendingCount;
    private int pgAllowPendingCount;
    private int atmAllowPendingCount;
    /**
     * Kept as a raw int; no enum mapping is applied to it here.
     */
    private int showPaymentType;
    private BigDecimal cryptoAtmExchangeRate;
    private String qrDesc;
    private String cryptoDepositDesc;
    private String depositFooterDesc;
    private String phoneDepositDesc;
    private String thirdPartyDesc;
    private String bank2DepositDesc;
    private String bank3DepositDesc;
    /**
     * The three lists start empty and are replaced by parsing. After unparcelling they hold
     * whatever readSerializable returns.
     */
    private ArrayList<DepositGroup> paymentGroupList = new ArrayList<>();
    private ArrayList<QuickLinkDeposit> quickLinkDepositList = new ArrayList<>();
    private ArrayList<Crypto> cryptoList = new ArrayList<>();

    /**
     * No-arg constructor used by newInstance. It leaves the lists empty and every other field
     * declared here at its Java default.
     */
    public DepositOption() {
    }

    public static DepositOption newInstance(JSONObject json) {
        DepositOption o = new DepositOption();
        // A null response skips all parsing and returns the instance as constructed.
        if (json == null) return o;
        // status and message come from the outer object; all remaining keys are looked up in
        // "data".
        o.status = json.optInt("status");
        o.message = json.optString("message");
        // The optInt, optString and optJSONArray calls below are made on d directly, so this parse
        // requires JsonOpt.obj to return a JSONObject here.
        JSONObject d = JsonOpt.obj(json, "data");
        o.isUseRotate = JsonOpt.bool(d, "isUseRotate");
        o.isAllowDeposit = JsonOpt.bool(d, "isAllowDeposit");
        o.isAllowUploadDepositCredential = JsonOpt.bool(d, "isAllowUploadDepositCredential");
        o.isProcessing = JsonOpt.bool(d, "isProcessing");
        o.isDepositMustBindBankcard = JsonOpt.bool(d, "isDepositMustBindBankcard");
        o.isUploadCrypto = JsonOpt.bool(d, "isUploadCrypto");
        o.isDepositRealNameVerify = JsonOpt.bool(d, "isDepositRealNameVerify");
        o.isDepositMustBindCryptoWallet = JsonOpt.bool(d, "isDepositMustBindCryptoWallet");
        // optInt returns 0 for a missing or non-numeric count. For example, "pgAllowPendingCount":
        // "3" parses to 3, and an absent key gives 0.
        o.pgProcessPendingCount = d.optInt("pgProcessPendingCount");
        o.atmProcessPendingCount = d.optInt("atmProcessPendingCount");
        o.pgAllowPendingCount = d.optInt("pgAllowPendingCount");
        o.atmAllowPendingCount = d.optInt("atmAllowPendingCount");
        o.showPaymentType = d.optInt("showPaymentType");
        // Held as BigDecimal, so arithmetic on the rate avoids the binary rounding a double would
        // bring.
        o.cryptoAtmExchangeRate = BigDecimalUtil.optBigDecimal(d, "cryptoAtmExchangeRate");
        // Each description reads as an empty string when its key is missing.
        o.qrDesc = d.optString("qrDesc");
        o.cryptoDepositDesc = d.optString("cryptoDepositDesc");
        o.depositFooterDesc = d.optString("depositFooterDesc");
        o.phoneDepositDesc = d.optString("phoneDepositDesc");
        o.thirdPartyDesc = d.optString("thirdPartyDesc");
        o.bank2DepositDesc = d.optString("bank2DepositDesc");
        o.bank3DepositDesc = d.optString("bank3DepositDesc");
        // Group parsing goes through DepositGroup.newInstance, which in turn dispatches each
        // payment method through newMethod.
        o.paymentGroupList = JsonOpt.list(d.optJSONArray("paymentGroupList"), DepositGroup::newInstance);
        o.quickLinkDepositList = JsonOpt.list(d.optJSONArray("quickLinkDepositList"), QuickLinkDeposit::newInstance);
        o.cryptoList = JsonOpt.list(d.optJSONArray("cryptoList"), Crypto::newInstance);
        return o;
    }

    public boolean isUseRotate() {
        return isUseRotate;
    }

    /**
     * setUseRotate and setIsUseRotate both write the same flag; each boolean below has the same
     * pair of setters.
     */
    public void setUseRotate(boolean isUseRotate) {
        this.isUseRotate = isUseRotate;
    }

    public void setIsUseRotate(boolean isUseRotate) {
        this.isUseRotate = isUseRotate;
    }

    public boolean isAllowDeposit() {
        return isAllowDeposit;
    }

    public void setAllowDeposit(boolean isAllowDeposit) {
        this.isAllowDeposit = isAllowDeposit;
    }

    public void setIsAllowDeposit(boolean isAllowDeposit) {
        this.isAllowDeposit = isAllowDeposit;
    }

    public boolean isAllowUploadDepositCredential() {
        return isAllowUploadDepositCredential;
    }

    public void setAllowUploadDepositCredential(boolean isAllowUploadDepositCredential) {
        this.isAllowUploadDepositCredential = isAllowUploadDepositCredential;
    }

    public void setIsAllowUploadDepositCredential(boolean isAllowUploadDepositCredential) {
        this.isAllowUploadDepositCredential = isAllowUploadDepositCredential;
    }

    public boolean isProcessing() {
        return isProcessing;
    }

    public void setProcessing(boolean isProcessing) {
        this.isProcessing = isProcessing;
    }

    public void setIsProcessing(boolean isProcessing) {
        this.isProcessing = isProcessing;
    }

    public boolean isDepositMustBindBankcard() {
        return isDepositMustBindBankcard;
    }

    public void setDepositMustBindBankcard(boolean isDepositMustBindBankcard) {
        this.isDepositMustBindBankcard = isDepositMustBindBankcard;
    }

    public void setIsDepositMustBindBankcard(boolean isDepositMustBindBankcard) {
        this.isDepositMustBindBankcard = isDepositMustBindBankcard;
    }

    public boolean isUploadCrypto() {
        return isUploadCrypto;
    }

    public void setUploadCrypto(boolean isUploadCrypto) {
        this.isUploadCrypto = isUploadCrypto;
    }

    public void setIsUploadCrypto(boolean isUploadCrypto) {
        this.isUploadCrypto = isUploadCrypto;
    }

    public boolean isDepositRealNameVerify() {
        return isDepositRealNameVerify;
    }

    public void setDepositRealNameVerify(boolean isDepositRealNameVerify) {
        this.isDepositRealNameVerify = isDepositRealNameVerify;
    }

    public void setIsDepositRealNameVerify(boolean isDepositRealNameVerify) {
        this.isDepositRealNameVerify = isDepositRealNameVerify;
    }

    public boolean isDepositMustBindCryptoWallet() {
        return isDepositMustBindCryptoWallet;
    }

    public void setDepositMustBindCryptoWallet(boolean isDepositMustBindCryptoWallet) {
        this.isDepositMustBindCryptoWallet = isDepositMustBindCryptoWallet;
    }

    public void setIsDepositMustBindCryptoWallet(boolean isDepositMustBindCryptoWallet) {
        this.isDepositMustBindCryptoWallet = isDepositMustBindCryptoWallet;
    }

    public int getPgProcessPendingCount() {
        return pgProcessPendingCount;
    }

    public void setPgProcessPendingCount(int pgProcessPendingCount) {
        this.pgProcessPendingCount = pgProcessPendingCount;
    }

    public int getAtmProcessPendingCount() {
        return atmProcessPendingCount;
    }

    public void setAtmProcessPendingCount(int atmProcessPendingCount) {
        this.atmProcessPendingCount = atmProcessPendingCount;
    }

    public int getPgAllowPendingCount() {
        return pgAllowPendingCount;
    }

    public void setPgAllowPendingCount(int pgAllowPendingCount) {
        this.pgAllowPendingCount = pgAllowPendingCount;
    }

    public int getAtmAllowPendingCount() {
        return atmAllowPendingCount;
    }

    public void setAtmAllowPendingCount(int atmAllowPendingCount) {
        this.atmAllowPendingCount = atmAllowPendingCount;
    }

    public int getShowPaymentType() {
        return showPaymentType;
    }

    public void setShowPaymentType(int showPaymentType) {
        this.showPaymentType = showPaymentType;
    }

    public BigDecimal getCryptoAtmExchangeRate() {
        return cryptoAtmExchangeRate;
    }

    public void setCryptoAtmExchangeRate(BigDecimal cryptoAtmExchangeRate) {
        this.cryptoAtmExchangeRate = cryptoAtmExchangeRate;
    }

    public String getQrDesc() {
        return qrDesc;
    }

    public void setQrDesc(String qrDesc) {
        this.qrDesc = qrDesc;
    }

    public String getCryptoDepositDesc() {
        return cryptoDepositDesc;
    }

    public void setCryptoDepositDesc(String cryptoDepositDesc) {
        this.cryptoDepositDesc = cryptoDepositDesc;
    }

    public String getDepositFooterDesc() {
        return depositFooterDesc;
    }

    public void setDepositFooterDesc(String depositFooterDesc) {
        this.depositFooterDesc = depositFooterDesc;
    }

    public String getPhoneDepositDesc() {
        return phoneDepositDesc;
    }

    public void setPhoneDepositDesc(String phoneDepositDesc) {
        this.phoneDepositDesc = phoneDepositDesc;
    }

    public String getThirdPartyDesc() {
        return thirdPartyDesc;
    }

    public void setThirdPartyDesc(String thirdPartyDesc) {
        this.thirdPartyDesc = thirdPartyDesc;
    }

    public String getBank2DepositDesc() {
        return bank2DepositDesc;
    }

    public void setBank2DepositDesc(String bank2DepositDesc) {
        this.bank2DepositDesc = bank2DepositDesc;
    }

    public String getBank3DepositDesc() {
        return bank3DepositDesc;
    }

    public void setBank3DepositDesc(String bank3DepositDesc) {
        this.bank3DepositDesc = bank3DepositDesc;
    }

    public ArrayList<DepositGroup> getPaymentGroupList() {
        return paymentGroupList;
    }

    public void setPaymentGroupList(ArrayList<DepositGroup> paymentGroupList) {
        this.paymentGroupList = paymentGroupList;
    }

    public ArrayList<QuickLinkDeposit> getQuickLinkDepositList() {
        return quickLinkDepositList;
    }

    public void setQuickLinkDepositList(ArrayList<QuickLinkDeposit> quickLinkDepositList) {
        this.quickLinkDepositList = quickLinkDepositList;
    }

    public ArrayList<Crypto> getCryptoList() {
        return cryptoList;
    }

    public void setCryptoList(ArrayList<Crypto> cryptoList) {
        this.cryptoList = cryptoList;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on only one side shifts every later read. A boolean comes back true only for the int
     * 1.
     */
    protected DepositOption(Parcel in) {
        isUseRotate = in.readInt() == 1;
        isAllowDeposit = in.readInt() == 1;
        isAllowUploadDepositCredential = in.readInt() == 1;
        isProcessing = in.readInt() == 1;
        isDepositMustBindBankcard = in.readInt() == 1;
        isUploadCrypto = in.readInt() == 1;
        isDepositRealNameVerify = in.readInt() == 1;
        isDepositMustBindCryptoWallet = in.readInt() == 1;
        pgProcessPendingCount = in.readInt();
        atmProcessPendingCount = in.readInt();
        pgAllowPendingCount = in.readInt();
        atmAllowPendingCount = in.readInt();
        showPaymentType = in.readInt();
        // The rate and the three lists travel through Java serialization, so every object
        // reachable from them must be Serializable at runtime.
        cryptoAtmExchangeRate = (BigDecimal) in.readSerializable();
        qrDesc = in.readString();
        cryptoDepositDesc = in.readString();
        depositFooterDesc = in.readString();
        phoneDepositDesc = in.readString();
        thirdPartyDesc = in.readString();
        bank2DepositDesc = in.readString();
        bank3DepositDesc = in.readString();
        // Unchecked casts: readSerializable returns Object, and the list element types are not
        // verified here.
        paymentGroupList = (ArrayList<DepositGroup>) in.readSerializable();
        quickLinkDepositList = (ArrayList<QuickLinkDeposit>) in.readSerializable();
        cryptoList = (ArrayList<Crypto>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 13 ints first (eight flags as 1 or 0, then five counters), then the rate, seven
        // strings and three lists. status and message from SimpleApiResult are not written.
        dest.writeInt(isUseRotate ? 1 : 0);
        dest.writeInt(isAllowDeposit ? 1 : 0);
        dest.writeInt(isAllowUploadDepositCredential ? 1 : 0);
        dest.writeInt(isProcessing ? 1 : 0);
        dest.writeInt(isDepositMustBindBankcard ? 1 : 0);
        dest.writeInt(isUploadCrypto ? 1 : 0);
        dest.writeInt(isDepositRealNameVerify ? 1 : 0);
        dest.writeInt(isDepositMustBindCryptoWallet ? 1 : 0);
        dest.writeInt(pgProcessPendingCount);
        dest.writeInt(atmProcessPendingCount);
        dest.writeInt(pgAllowPendingCount);
        dest.writeInt(atmAllowPendingCount);
        dest.writeInt(showPaymentType);
        dest.writeSerializable(cryptoAtmExchangeRate);
        dest.writeString(qrDesc);
        dest.writeString(cryptoDepositDesc);
        dest.writeString(depositFooterDesc);
        dest.writeString(phoneDepositDesc);
        dest.writeString(thirdPartyDesc);
        dest.writeString(bank2DepositDesc);
        dest.writeString(bank3DepositDesc);
        dest.writeSerializable(paymentGroupList);
        dest.writeSerializable(quickLinkDepositList);
        dest.writeSerializable(cryptoList);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content mask is 0.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<DepositOption> CREATOR = new Creator<DepositOption>() {
        @Override
        public DepositOption createFromParcel(Parcel in) {
            return new DepositOption(in);
        }

        @Override
        public DepositOption[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new DepositOption[size];
        }
    };

    /**
     * One deposit group: display data plus the payment methods of a single PaymentType. It is
     * Serializable because DepositOption parcels the group list with writeSerializable.
     */
    public static class DepositGroup implements java.io.Serializable {
        private String id;
        private String name;
        private String image;
        private String boImage;
        private String icon;
        private String desc;
        private String link;
        private String displayDescription;
        /**
         * Boxed, so a missing "displayorder" stays null instead of defaulting to 0.
         */
        private Integer displayorder;
        private PaymentType paymentType;
        private ArrayList<BasePaymentMethod> paymentList = new ArrayList<>();

        public static DepositGroup newInstance(JSONObject json) {
            DepositGroup o = new DepositGroup();
            // Null JSON returns a group with null strings, a null type and an empty method list.
            if (json == null) return o;
            o.id = json.optString("id");
            o.name = json.optString("name");
            o.image = json.optString("image");
            o.boImage = json.optString("boImage");
            o.icon = json.optString("icon");
            o.desc = json.optString("desc");
            o.link = json.optString("link");
            o.displayDescription = json.optString("displayDescription");
            o.displayorder = json.has("displayorder") ? json.optInt("displayorder") : null;
                // Must be set before the method list is built, because the lambda below reads
                // o.paymentType for each element. An unknown or missing id leaves it null, and
                // newMethod then builds ThirdPartyPayment objects.
                o.paymentType = PaymentType.valueOfTypeId(json.optString("paymentType"));
            // Each element becomes the subclass chosen by newMethod. For example, type "5" yields
            // MicroAtmPayment objects and type "1" yields AtmPayment objects.
            o.paymentList = JsonOpt.list(json.optJSONArray("paymentList"), m -> newMethod(o.paymentType, m));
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

        public String getBoImage() {
            return boImage;
        }

        public void setBoImage(String boImage) {
            this.boImage = boImage;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getDisplayDescription() {
            return displayDescription;
        }

        public void setDisplayDescription(String displayDescription) {
            this.displayDescription = displayDescription;
        }

        public Integer getDisplayorder() {
            return displayorder;
        }

        public void setDisplayorder(Integer displayorder) {
            this.displayorder = displayorder;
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
    }

    /**
     * A shortcut entry with a name, logo, url, display text and a numeric order.
     */
    public static class QuickLinkDeposit implements java.io.Serializable {
        private String name;
        private String logo;
        private String url;
        private int order;
        private String displayDescription;

        public static QuickLinkDeposit newInstance(JSONObject json) {
            QuickLinkDeposit o = new QuickLinkDeposit();
            if (json == null) return o;
            o.name = json.optString("name");
            o.logo = json.optString("logo");
            o.url = json.optString("url");
            // order is a primitive read through optInt, so a missing value and 0 look the same.
            // Unlike displayorder in DepositGroup, it has no null state.
            o.order = json.optInt("order");
            o.displayDescription = json.optString("displayDescription");
            return o;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getDisplayDescription() {
            return displayDescription;
        }

        public void setDisplayDescription(String displayDescription) {
            this.displayDescription = displayDescription;
        }
    }

    /** One payment method of a group, by the group's type. */
    public static BasePaymentMethod newMethod(PaymentType type, JSONObject json) {
        // Dispatch by group type: ATM gives AtmPayment, MICRO and MICRO2 both give
        // MicroAtmPayment, and CRYPTO_ATM gives CryptoAtmPayment. Every other type, null included,
        // falls through to ThirdPartyPayment; for example, CRYPTO ("3") or PHONE ("7") groups get
        // ThirdPartyPayment objects. The == comparisons on enum constants cannot throw on a null
        // type.
        if (type == PaymentType.ATM) return AtmPayment.newInstance(json);
        if (type == PaymentType.MICRO || type == PaymentType.MICRO2) return MicroAtmPayment.newInstance(json);
        if (type == PaymentType.CRYPTO_ATM) return CryptoAtmPayment.newInstance(json);
        return ThirdPartyPayment.newInstance(json);
    }
}

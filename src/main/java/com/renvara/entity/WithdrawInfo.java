/*
 * Parses the withdrawal settings response into one object: lists of PlayerBankCard, BankCard and
 * QpWallet entries, many on/off flags, amount and count limits in several numeric forms,
 * description texts, fixed amount lists, and CryptoNetwork lists grouped by key. newInstance reads
 * status and message from the top level into the inherited SimpleApiResult fields and everything
 * else from the data object. Each collection starts empty and is either replaced or filled in
 * place during parsing, and the getters return those live collections. Each is-prefixed flag has
 * two setters that write the same field.
 */
package com.renvara.entity;

import com.renvara.util.BigDecimalUtil;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONObject;

public class WithdrawInfo extends SimpleApiResult implements java.io.Serializable {
    /**
     * Collections start empty, so an instance built from a null json still returns empty lists.
     */
    private ArrayList<PlayerBankCard> playerBankCardList = new ArrayList<>();
    private ArrayList<BankCard> bankCardList = new ArrayList<>();
    private ArrayList<QpWallet> qpWalletList = new ArrayList<>();
    /**
     * Flags default to false, and each boolean below is read with JsonOpt.bool from the data
     * object.
     */
    private boolean showWithdrawRate;
    private boolean hasPayoutEWalletTab;
    /**
     * A string beside the hasPayoutEWalletTab flag; the two are parsed independently and never
     * checked against each other.
     */
    private String payoutEWalletTab;
    private boolean isAllowAutoKeyInCardPlayerName;
    private boolean isShowWtdFixAmount;
    private boolean isShowCryptoWtdFixAmount;
    private boolean isDisallowPlayerBankWithdraw;
    private boolean isDisallowPlayerCryptoWithdraw;
    private boolean isAllowUploadBankPassbookPhoto;
    private boolean isBankCardCityProvince;
    private boolean isAllowWithdrawCfg;
    private boolean isAllowIFSCCode;
    private boolean isWaterCheckBeforeWithdraw;
    private boolean isWaterCheckOnOff;
    private boolean isAddCryptoAddressEnterOtp;
    private boolean isAllowPlayerDeleteCard;
    private boolean isCfQuickPay;
    private boolean isPlayerWithdrawEnterOtp;
    /**
     * neededWdPassword and needWithdrawPassword come from two different keys and are stored
     * separately; nothing here combines them.
     */
    private boolean neededWdPassword;
    private boolean needWithdrawPassword;
    private boolean firstDepositRequired;
    /**
     * Kept as a string, unlike the int limit for bank cards below, so it holds whatever text the
     * server sends.
     */
    private String limitWithdrawalCryptoAddress;
    private int limitWithdrawalBankCard;
    /**
     * Missing minAmount or maxAmount read as 0, so 0 here cannot be told apart from an absent
     * limit.
     */
    private double minAmount;
    private double maxAmount;
    /**
     * USDT bounds appear twice. One pair is BigDecimal, from minAmountUsdt and maxAmountUsdt. The
     * other is nullable Double, from withdrawMinUsdt and withdrawMaxUsdt. The pairs come from
     * different keys and are not reconciled.
     */
    private BigDecimal minAmountUsdt;
    private BigDecimal maxAmountUsdt;
    /**
     * Boxed so that an absent key stays null; the parsing step decides what a present but
     * non-numeric value becomes.
     */
    private Double withdrawMinUsdt;
    private Double withdrawMaxUsdt;
    /**
     * Counts default to 0 when their keys are missing.
     */
    private int cryptoDayMaxCount;
    private int dayMaxCount;
    private int processingCount;
    private String withdrawRate;
    private String withdrawalDesc;
    private String mobileBetCheckDesc;

    /**
     * Builds the whole object from one response. With a null json only the empty collections
     * remain, and every other field keeps its Java default.
     */
    public static WithdrawInfo newInstance(JSONObject json) {
        WithdrawInfo o = new WithdrawInfo();
        if (json == null) return o;
        // status and message come from the top level, not from data.
        o.status = json.optInt("status");
        o.message = json.optString("message");
        // Every later read goes through d, the data object, so top-level keys other than status
        // and message are ignored.
        JSONObject d = JsonOpt.obj(json, "data");
        // Each array is handed to JsonOpt.list together with the element type's newInstance
        // factory.
        o.playerBankCardList = JsonOpt.list(d.optJSONArray("playerBankCardList"), PlayerBankCard::newInstance);
        o.bankCardList = JsonOpt.list(d.optJSONArray("bankCardList"), BankCard::newInstance);
        o.qpWalletList = JsonOpt.list(d.optJSONArray("qpWalletList"), QpWallet::newInstance);
        o.showWithdrawRate = JsonOpt.bool(d, "showWithdrawRate");
        o.hasPayoutEWalletTab = JsonOpt.bool(d, "hasPayoutEWalletTab");
        // optString makes a missing tab name an empty string rather than null.
        o.payoutEWalletTab = d.optString("payoutEWalletTab");
        o.isAllowAutoKeyInCardPlayerName = JsonOpt.bool(d, "isAllowAutoKeyInCardPlayerName");
        o.isShowWtdFixAmount = JsonOpt.bool(d, "isShowWtdFixAmount");
        o.isShowCryptoWtdFixAmount = JsonOpt.bool(d, "isShowCryptoWtdFixAmount");
        o.isDisallowPlayerBankWithdraw = JsonOpt.bool(d, "isDisallowPlayerBankWithdraw");
        o.isDisallowPlayerCryptoWithdraw = JsonOpt.bool(d, "isDisallowPlayerCryptoWithdraw");
        o.isAllowUploadBankPassbookPhoto = JsonOpt.bool(d, "isAllowUploadBankPassbookPhoto");
        o.isBankCardCityProvince = JsonOpt.bool(d, "isBankCardCityProvince");
        o.isAllowWithdrawCfg = JsonOpt.bool(d, "isAllowWithdrawCfg");
        o.isAllowIFSCCode = JsonOpt.bool(d, "isAllowIFSCCode");
        o.isWaterCheckBeforeWithdraw = JsonOpt.bool(d, "isWaterCheckBeforeWithdraw");
        o.isWaterCheckOnOff = JsonOpt.bool(d, "isWaterCheckOnOff");
        o.isAddCryptoAddressEnterOtp = JsonOpt.bool(d, "isAddCryptoAddressEnterOtp");
        o.isAllowPlayerDeleteCard = JsonOpt.bool(d, "isAllowPlayerDeleteCard");
        o.isCfQuickPay = JsonOpt.bool(d, "isCfQuickPay");
        o.isPlayerWithdrawEnterOtp = JsonOpt.bool(d, "isPlayerWithdrawEnterOtp");
        o.neededWdPassword = JsonOpt.bool(d, "neededWdPassword");
        o.needWithdrawPassword = JsonOpt.bool(d, "needWithdrawPassword");
        o.firstDepositRequired = JsonOpt.bool(d, "firstDepositRequired");
        o.limitWithdrawalCryptoAddress = d.optString("limitWithdrawalCryptoAddress");
        // A missing or non-numeric limitWithdrawalBankCard reads as 0.
        o.limitWithdrawalBankCard = d.optInt("limitWithdrawalBankCard");
        o.minAmount = d.optDouble("minAmount", 0);
        o.maxAmount = d.optDouble("maxAmount", 0);
        // BigDecimalUtil supplies exact values, and what these hold for a missing key depends on
        // that helper.
        o.minAmountUsdt = BigDecimalUtil.optBigDecimal(d, "minAmountUsdt");
        o.maxAmountUsdt = BigDecimalUtil.optBigDecimal(d, "maxAmountUsdt");
        o.cryptoDayMaxCount = d.optInt("cryptoDayMaxCount");
        o.dayMaxCount = d.optInt("dayMaxCount");
        o.processingCount = d.optInt("processingCount");
        o.withdrawRate = d.optString("withdrawRate");
        o.withdrawalDesc = d.optString("withdrawalDesc");
        o.mobileBetCheckDesc = d.optString("mobileBetCheckDesc");
        // has() decides between a value and null. An absent key gives null and a number gives its
        // double. A key present with a non-numeric value, JSON null included, gives NaN from
        // optDouble rather than null.
        o.withdrawMinUsdt = d.has("withdrawMinUsdt") ? d.optDouble("withdrawMinUsdt") : null;
        o.withdrawMaxUsdt = d.has("withdrawMaxUsdt") ? d.optDouble("withdrawMaxUsdt") : null;
        // The fixed amount lists are declared at the end of the class, but their initializers have
        // already run, so these lines replace the empty defaults.
        o.wtdFixAmountList = JsonOpt.strings(d.optJSONArray("wtdFixAmountList"));
        o.cryptoWtdFixAmountList = JsonOpt.strings(d.optJSONArray("cryptoWtdFixAmountList"));
        // A missing or non-object cryptoNetworkMap leaves the map empty.
        JSONObject networks = d.optJSONObject("cryptoNetworkMap");
        if (networks != null) {
            for (Iterator<String> it = networks.keys(); it.hasNext(); ) {
                String key = it.next();
                // Each key maps to the list built from its own array; for {"A":[...],"B":[...]}
                // the map gets keys A and B. A value that is not an array reaches JsonOpt.list as
                // null.
                o.cryptoNetworkMap.put(key, JsonOpt.list(networks.optJSONArray(key), CryptoNetwork::newInstance));
            }
        }
        return o;
    }

    /**
     * Returns the live list, so adding or removing cards through it changes this object.
     */
    public ArrayList<PlayerBankCard> getPlayerBankCardList() {
        return playerBankCardList;
    }

    public void setPlayerBankCardList(ArrayList<PlayerBankCard> playerBankCardList) {
        this.playerBankCardList = playerBankCardList;
    }

    public ArrayList<BankCard> getBankCardList() {
        return bankCardList;
    }

    public void setBankCardList(ArrayList<BankCard> bankCardList) {
        this.bankCardList = bankCardList;
    }

    public ArrayList<QpWallet> getQpWalletList() {
        return qpWalletList;
    }

    public void setQpWalletList(ArrayList<QpWallet> qpWalletList) {
        this.qpWalletList = qpWalletList;
    }

    public boolean getShowWithdrawRate() {
        return showWithdrawRate;
    }

    public void setShowWithdrawRate(boolean showWithdrawRate) {
        this.showWithdrawRate = showWithdrawRate;
    }

    /**
     * Reads the flag, not the payoutEWalletTab string.
     */
    public boolean hasPayoutEWalletTab() {
        return hasPayoutEWalletTab;
    }

    public void setHasPayoutEWalletTab(boolean hasPayoutEWalletTab) {
        this.hasPayoutEWalletTab = hasPayoutEWalletTab;
    }

    public String getPayoutEWalletTab() {
        return payoutEWalletTab;
    }

    public void setPayoutEWalletTab(String payoutEWalletTab) {
        this.payoutEWalletTab = payoutEWalletTab;
    }

    public boolean isAllowAutoKeyInCardPlayerName() {
        return isAllowAutoKeyInCardPlayerName;
    }

    /**
     * This setter and setIsAllowAutoKeyInCardPlayerName write the same field, and each is-prefixed
     * flag below has the same pairing.
     */
    public void setAllowAutoKeyInCardPlayerName(boolean isAllowAutoKeyInCardPlayerName) {
        this.isAllowAutoKeyInCardPlayerName = isAllowAutoKeyInCardPlayerName;
    }

    /**
     * Same effect as setAllowAutoKeyInCardPlayerName: both names write the one field.
     */
    public void setIsAllowAutoKeyInCardPlayerName(boolean isAllowAutoKeyInCardPlayerName) {
        this.isAllowAutoKeyInCardPlayerName = isAllowAutoKeyInCardPlayerName;
    }

    public boolean isShowWtdFixAmount() {
        return isShowWtdFixAmount;
    }

    public void setShowWtdFixAmount(boolean isShowWtdFixAmount) {
        this.isShowWtdFixAmount = isShowWtdFixAmount;
    }

    public void setIsShowWtdFixAmount(boolean isShowWtdFixAmount) {
        this.isShowWtdFixAmount = isShowWtdFixAmount;
    }

    public boolean isShowCryptoWtdFixAmount() {
        return isShowCryptoWtdFixAmount;
    }

    public void setShowCryptoWtdFixAmount(boolean isShowCryptoWtdFixAmount) {
        this.isShowCryptoWtdFixAmount = isShowCryptoWtdFixAmount;
    }

    public void setIsShowCryptoWtdFixAmount(boolean isShowCryptoWtdFixAmount) {
        this.isShowCryptoWtdFixAmount = isShowCryptoWtdFixAmount;
    }

    public boolean isDisallowPlayerBankWithdraw() {
        return isDisallowPlayerBankWithdraw;
    }

    public void setDisallowPlayerBankWithdraw(boolean isDisallowPlayerBankWithdraw) {
        this.isDisallowPlayerBankWithdraw = isDisallowPlayerBankWithdraw;
    }

    public void setIsDisallowPlayerBankWithdraw(boolean isDisallowPlayerBankWithdraw) {
        this.isDisallowPlayerBankWithdraw = isDisallowPlayerBankWithdraw;
    }

    public boolean isDisallowPlayerCryptoWithdraw() {
        return isDisallowPlayerCryptoWithdraw;
    }

    public void setDisallowPlayerCryptoWithdraw(boolean isDisallowPlayerCryptoWithdraw) {
        this.isDisallowPlayerCryptoWithdraw = isDisallowPlayerCryptoWithdraw;
    }

    public void setIsDisallowPlayerCryptoWithdraw(boolean isDisallowPlayerCryptoWithdraw) {
        this.isDisallowPlayerCryptoWithdraw = isDisallowPlayerCryptoWithdraw;
    }

    public boolean isAllowUploadBankPassbookPhoto() {
        return isAllowUploadBankPassbookPhoto;
    }

    public void setAllowUploadBankPassbookPhoto(boolean isAllowUploadBankPassbookPhoto) {
        this.isAllowUploadBankPassbookPhoto = isAllowUploadBankPassbookPhoto;
    }

    public void setIsAllowUploadBankPassbookPhoto(boolean isAllowUploadBankPassbookPhoto) {
        this.isAllowUploadBankPassbookPhoto = isAllowUploadBankPassbookPhoto;
    }

    public boolean isBankCardCityProvince() {
        return isBankCardCityProvince;
    }

    public void setBankCardCityProvince(boolean isBankCardCityProvince) {
        this.isBankCardCityProvince = isBankCardCityProvince;
    }

    public void setIsBankCardCityProvince(boolean isBankCardCityProvince) {
        this.isBankCardCityProvince = isBankCardCityProvince;
    }

    public boolean isAllowWithdrawCfg() {
        return isAllowWithdrawCfg;
    }

    public void setAllowWithdrawCfg(boolean isAllowWithdrawCfg) {
        this.isAllowWithdrawCfg = isAllowWithdrawCfg;
    }

    public void setIsAllowWithdrawCfg(boolean isAllowWithdrawCfg) {
        this.isAllowWithdrawCfg = isAllowWithdrawCfg;
    }

    public boolean isAllowIFSCCode() {
        return isAllowIFSCCode;
    }

    public void setAllowIFSCCode(boolean isAllowIFSCCode) {
        this.isAllowIFSCCode = isAllowIFSCCode;
    }

    public void setIsAllowIFSCCode(boolean isAllowIFSCCode) {
        this.isAllowIFSCCode = isAllowIFSCCode;
    }

    /**
     * The two water check flags are parsed from separate keys and are independent here.
     */
    public boolean isWaterCheckBeforeWithdraw() {
        return isWaterCheckBeforeWithdraw;
    }

    public void setWaterCheckBeforeWithdraw(boolean isWaterCheckBeforeWithdraw) {
        this.isWaterCheckBeforeWithdraw = isWaterCheckBeforeWithdraw;
    }

    public void setIsWaterCheckBeforeWithdraw(boolean isWaterCheckBeforeWithdraw) {
        this.isWaterCheckBeforeWithdraw = isWaterCheckBeforeWithdraw;
    }

    public boolean isWaterCheckOnOff() {
        return isWaterCheckOnOff;
    }

    public void setWaterCheckOnOff(boolean isWaterCheckOnOff) {
        this.isWaterCheckOnOff = isWaterCheckOnOff;
    }

    public void setIsWaterCheckOnOff(boolean isWaterCheckOnOff) {
        this.isWaterCheckOnOff = isWaterCheckOnOff;
    }

    public boolean isAddCryptoAddressEnterOtp() {
        return isAddCryptoAddressEnterOtp;
    }

    public void setAddCryptoAddressEnterOtp(boolean isAddCryptoAddressEnterOtp) {
        this.isAddCryptoAddressEnterOtp = isAddCryptoAddressEnterOtp;
    }

    public void setIsAddCryptoAddressEnterOtp(boolean isAddCryptoAddressEnterOtp) {
        this.isAddCryptoAddressEnterOtp = isAddCryptoAddressEnterOtp;
    }

    public boolean isAllowPlayerDeleteCard() {
        return isAllowPlayerDeleteCard;
    }

    public void setAllowPlayerDeleteCard(boolean isAllowPlayerDeleteCard) {
        this.isAllowPlayerDeleteCard = isAllowPlayerDeleteCard;
    }

    public void setIsAllowPlayerDeleteCard(boolean isAllowPlayerDeleteCard) {
        this.isAllowPlayerDeleteCard = isAllowPlayerDeleteCard;
    }

    public boolean isCfQuickPay() {
        return isCfQuickPay;
    }

    public void setCfQuickPay(boolean isCfQuickPay) {
        this.isCfQuickPay = isCfQuickPay;
    }

    public void setIsCfQuickPay(boolean isCfQuickPay) {
        this.isCfQuickPay = isCfQuickPay;
    }

    public boolean isPlayerWithdrawEnterOtp() {
        return isPlayerWithdrawEnterOtp;
    }

    public void setPlayerWithdrawEnterOtp(boolean isPlayerWithdrawEnterOtp) {
        this.isPlayerWithdrawEnterOtp = isPlayerWithdrawEnterOtp;
    }

    public void setIsPlayerWithdrawEnterOtp(boolean isPlayerWithdrawEnterOtp) {
        this.isPlayerWithdrawEnterOtp = isPlayerWithdrawEnterOtp;
    }

    /**
     * Returns only the neededWdPassword key's value; needWithdrawPassword has its own getter.
     */
    public boolean getNeededWdPassword() {
        return neededWdPassword;
    }

    public void setNeededWdPassword(boolean neededWdPassword) {
        this.neededWdPassword = neededWdPassword;
    }

    public boolean getNeedWithdrawPassword() {
        return needWithdrawPassword;
    }

    public void setNeedWithdrawPassword(boolean needWithdrawPassword) {
        this.needWithdrawPassword = needWithdrawPassword;
    }

    public boolean getFirstDepositRequired() {
        return firstDepositRequired;
    }

    public void setFirstDepositRequired(boolean firstDepositRequired) {
        this.firstDepositRequired = firstDepositRequired;
    }

    public String getLimitWithdrawalCryptoAddress() {
        return limitWithdrawalCryptoAddress;
    }

    public void setLimitWithdrawalCryptoAddress(String limitWithdrawalCryptoAddress) {
        this.limitWithdrawalCryptoAddress = limitWithdrawalCryptoAddress;
    }

    /**
     * 0 both when the server sends 0 and when the key is absent.
     */
    public int getLimitWithdrawalBankCard() {
        return limitWithdrawalBankCard;
    }

    public void setLimitWithdrawalBankCard(int limitWithdrawalBankCard) {
        this.limitWithdrawalBankCard = limitWithdrawalBankCard;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    /**
     * No ordering between minAmount and maxAmount is checked here, so a response with max below
     * min is kept as it is.
     */
    public double getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    /**
     * The returned reference is immutable, so callers cannot alter the stored amount through it.
     */
    public BigDecimal getMinAmountUsdt() {
        return minAmountUsdt;
    }

    public void setMinAmountUsdt(BigDecimal minAmountUsdt) {
        this.minAmountUsdt = minAmountUsdt;
    }

    public BigDecimal getMaxAmountUsdt() {
        return maxAmountUsdt;
    }

    public void setMaxAmountUsdt(BigDecimal maxAmountUsdt) {
        this.maxAmountUsdt = maxAmountUsdt;
    }

    /**
     * null means the key was absent, and NaN means it was present but not numeric. Unboxing a null
     * into a double throws, so callers need a null check.
     */
    public Double getWithdrawMinUsdt() {
        return withdrawMinUsdt;
    }

    public void setWithdrawMinUsdt(Double withdrawMinUsdt) {
        this.withdrawMinUsdt = withdrawMinUsdt;
    }

    /**
     * Same null and NaN rules as getWithdrawMinUsdt.
     */
    public Double getWithdrawMaxUsdt() {
        return withdrawMaxUsdt;
    }

    public void setWithdrawMaxUsdt(Double withdrawMaxUsdt) {
        this.withdrawMaxUsdt = withdrawMaxUsdt;
    }

    public int getCryptoDayMaxCount() {
        return cryptoDayMaxCount;
    }

    public void setCryptoDayMaxCount(int cryptoDayMaxCount) {
        this.cryptoDayMaxCount = cryptoDayMaxCount;
    }

    public int getDayMaxCount() {
        return dayMaxCount;
    }

    public void setDayMaxCount(int dayMaxCount) {
        this.dayMaxCount = dayMaxCount;
    }

    /**
     * processingCount is stored as received; nothing here compares it with dayMaxCount or
     * cryptoDayMaxCount.
     */
    public int getProcessingCount() {
        return processingCount;
    }

    public void setProcessingCount(int processingCount) {
        this.processingCount = processingCount;
    }

    /**
     * withdrawRate stays text; showWithdrawRate is a separate flag read from its own key.
     */
    public String getWithdrawRate() {
        return withdrawRate;
    }

    public void setWithdrawRate(String withdrawRate) {
        this.withdrawRate = withdrawRate;
    }

    public String getWithdrawalDesc() {
        return withdrawalDesc;
    }

    public void setWithdrawalDesc(String withdrawalDesc) {
        this.withdrawalDesc = withdrawalDesc;
    }

    public String getMobileBetCheckDesc() {
        return mobileBetCheckDesc;
    }

    public void setMobileBetCheckDesc(String mobileBetCheckDesc) {
        this.mobileBetCheckDesc = mobileBetCheckDesc;
    }

    /**
     * Keyed by the names found in cryptoNetworkMap. newInstance fills it in place because there is
     * no setter, so the getter's live map is the only other way to change it.
     */
    private HashMap<String, ArrayList<CryptoNetwork>> cryptoNetworkMap = new HashMap<>();

    /**
     * Returns the live map, and the lists inside it are shared too.
     */
    public HashMap<String, ArrayList<CryptoNetwork>> getCryptoNetworkMap() {
        return cryptoNetworkMap;
    }

    /** Fixed withdraw amounts, shown instead of free entry. */
    private ArrayList<String> wtdFixAmountList = new ArrayList<>();
    /**
     * Parsed from cryptoWtdFixAmountList by JsonOpt.strings; like the list above, it has a getter
     * but no setter.
     */
    private ArrayList<String> cryptoWtdFixAmountList = new ArrayList<>();

    /**
     * Returns the live list; amounts stay strings, so callers parse them before arithmetic.
     */
    public ArrayList<String> getWtdFixAmountList() {
        return wtdFixAmountList;
    }

    /**
     * Returns the live list, so edits by callers persist in this object.
     */
    public ArrayList<String> getCryptoWtdFixAmountList() {
        return cryptoWtdFixAmountList;
    }
}

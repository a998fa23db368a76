/*
 * Static entry point for building requests: each method takes no arguments and returns the result
 * of new on one request class, so every call yields a separate object with its own parameter
 * fields. The class itself keeps no state. A caller chains that request's setters and then calls
 * requestRx(Context), as in
 * ObraroAPI.getTransferRecord().setParamOffset(0).setParamPageCount(20).requestRx(context).
 */
package com.renvara.requests;

/**
 * Creates every request of the SDK; the request constructors are package-private.
 */
public final class ObraroAPI {

    /**
     * Private, and the class is final, so it can be neither instantiated nor subclassed; only the
     * static methods are used.
     */
    private ObraroAPI() {
    }

    /**
     * Because each call makes a new object, setter values put on one request are never seen by
     * another; keep the returned object to configure and run it.
     */
    public static ActivityCanSignInAPI activityCanSignIn() {
        return new ActivityCanSignInAPI();
    }

    public static ActivitySignInAPI activitySignIn() {
        return new ActivitySignInAPI();
    }

    public static AddActivityViewsCountAPI addActivityViewsCount() {
        return new AddActivityViewsCountAPI();
    }

    public static AddBankCardAPI addBankCard() {
        return new AddBankCardAPI();
    }

    public static AddIsTopMessageAPI addIsTopMessage() {
        return new AddIsTopMessageAPI();
    }

    public static AddWithdrawalCryptoAPI addWithdrawalCrypto() {
        return new AddWithdrawalCryptoAPI();
    }

    public static AnnouncementDeleteStatusAPI announcementDeleteStatus() {
        return new AnnouncementDeleteStatusAPI();
    }

    public static AnnouncementReadStatusAPI announcementReadStatus() {
        return new AnnouncementReadStatusAPI();
    }

    public static ApplyActivityAPI applyActivity() {
        return new ApplyActivityAPI();
    }

    public static ApplyGiftAPI applyGift() {
        return new ApplyGiftAPI();
    }

    public static CancelWithdrawalAPI cancelWithdrawal() {
        return new CancelWithdrawalAPI();
    }

    public static ChangePasswordAPI changePassword() {
        return new ChangePasswordAPI();
    }

    /**
     * The method name keeps the API suffix of its class, unlike most factories here.
     */
    public static ChangeWithdrawPasswordAPI changeWithdrawPasswordAPI() {
        return new ChangeWithdrawPasswordAPI();
    }

    public static CheckActivityRedeemableAPI checkActivityRedeemable() {
        return new CheckActivityRedeemableAPI();
    }

    /**
     * Named checkAppVersionApi, with Api in mixed case, while the class is CheckAppVersionAPI.
     */
    public static CheckAppVersionAPI checkAppVersionApi() {
        return new CheckAppVersionAPI();
    }

    public static CheckFastestDomainAPI checkFastestDomain() {
        return new CheckFastestDomainAPI();
    }

    public static CheckGiftRedeemableAPI checkGiftRedeemable() {
        return new CheckGiftRedeemableAPI();
    }

    public static CrossPlayerChangePasswordAPI crossPlayerChangePassword() {
        return new CrossPlayerChangePasswordAPI();
    }

    public static DeleteBankPassBookAPI deleteBankPassBook() {
        return new DeleteBankPassBookAPI();
    }

    public static DeleteMemberKycAPI deleteMemberKyc() {
        return new DeleteMemberKycAPI();
    }

    public static DeleteMessageAPI deleteMessage() {
        return new DeleteMessageAPI();
    }

    /**
     * The method name drops the Get prefix of the GetDepositBobiPay2BalanceAPI class it returns.
     */
    public static GetDepositBobiPay2BalanceAPI depositBobiPay2BalanceAPI() {
        return new GetDepositBobiPay2BalanceAPI();
    }

    /**
     * Same naming pattern: depositBobiPay2LobbyAPI returns GetDepositBobiPay2LobbyAPI.
     */
    public static GetDepositBobiPay2LobbyAPI depositBobiPay2LobbyAPI() {
        return new GetDepositBobiPay2LobbyAPI();
    }

    public static EditMemberInfoAPI editMemberInfo() {
        return new EditMemberInfoAPI();
    }

    public static EditWithdrawCryptoAPI editWithdrawCrypto() {
        return new EditWithdrawCryptoAPI();
    }

    public static EnableMobileAPI enableMobile() {
        return new EnableMobileAPI();
    }

    public static EnterGameAPI enterGame() {
        return new EnterGameAPI();
    }

    public static FinishDepositAPI finishDeposit() {
        return new FinishDepositAPI();
    }

    public static GetActivityContentAPI getActivityContent() {
        return new GetActivityContentAPI();
    }

    public static GetActivityListAPI getActivityList() {
        return new GetActivityListAPI();
    }

    public static GetAgentPlayerHistoryAPI getAgentPlayerHistory() {
        return new GetAgentPlayerHistoryAPI();
    }

    public static GetAgentTeamHistoryAPI getAgentTeamHistory() {
        return new GetAgentTeamHistoryAPI();
    }

    public static GetAllGpBalanceAPI getAllGpBalance() {
        return new GetAllGpBalanceAPI();
    }

    public static GetBannersAPI getBanners() {
        return new GetBannersAPI();
    }

    public static GetBonusListAPI getBonusList() {
        return new GetBonusListAPI();
    }

    public static GetCaptchaAPI getCaptcha() {
        return new GetCaptchaAPI();
    }

    /**
     * getCategoryNewsApi builds GetCategoryNewsAPI; do not confuse it with getNewsCategoryAPI
     * further down, which builds GetNewsCategoryAPI.
     */
    public static GetCategoryNewsAPI getCategoryNewsApi() {
        return new GetCategoryNewsAPI();
    }

    public static GetClientInstantInfoAPI getClientInstantInfo() {
        return new GetClientInstantInfoAPI();
    }

    public static GetCommissionAPI getCommission() {
        return new GetCommissionAPI();
    }

    public static GetCommissionDetailsAPI getCommissionDetails() {
        return new GetCommissionDetailsAPI();
    }

    public static GetCryptoDepositAddrAPI getCryptoDepositAddr() {
        return new GetCryptoDepositAddrAPI();
    }

    public static GetCryptoDepositAddr2API getCryptoDepositAddr2() {
        return new GetCryptoDepositAddr2API();
    }

    public static GetCryptoDepositOptionAPI getCryptoDepositOption() {
        return new GetCryptoDepositOptionAPI();
    }

    public static GetDepositFormFieldsAPI getDepositFormFields() {
        return new GetDepositFormFieldsAPI();
    }

    public static GetDepositOptionAPI getDepositOption() {
        return new GetDepositOptionAPI();
    }

    /**
     * The class built here is GetDepositPopupApi, spelled with Api rather than API.
     */
    public static GetDepositPopupApi getDepositPopup() {
        return new GetDepositPopupApi();
    }

    public static GetDepositRecordAPI getDepositRecord() {
        return new GetDepositRecordAPI();
    }

    public static GetEpGamePlatformAPI getEpGamePlatform() {
        return new GetEpGamePlatformAPI();
    }

    public static GetFeedbackAPI getFeedback() {
        return new GetFeedbackAPI();
    }

    public static GetFriendRefLogsAPI getFriendRefLogs() {
        return new GetFriendRefLogsAPI();
    }

    public static GetGameAccountListAPI getGameAccountList() {
        return new GetGameAccountListAPI();
    }

    public static GetGameListAPI getGameList() {
        return new GetGameListAPI();
    }

    public static GetGiftHistoryAPI getGiftHistory() {
        return new GetGiftHistoryAPI();
    }

    /**
     * getHistoryList returns a GetBetHistoryListAPI; the word Bet appears only in the class name.
     */
    public static GetBetHistoryListAPI getHistoryList() {
        return new GetBetHistoryListAPI();
    }

    public static GetHotGamesAPI getHotGames() {
        return new GetHotGamesAPI();
    }

    public static GetIpBlockSettingAPI getIpBlockSetting() {
        return new GetIpBlockSettingAPI();
    }

    public static GetKycStatusAPI getKycStatus() {
        return new GetKycStatusAPI();
    }

    public static GetMemberAgentAPI getMemberAgent() {
        return new GetMemberAgentAPI();
    }

    public static GetMemberAgentAllDownLineAPI getMemberAgentAllDownLine() {
        return new GetMemberAgentAllDownLineAPI();
    }

    public static GetMemberAgentSalesHistoryAPI getMemberAgentSalesHistory() {
        return new GetMemberAgentSalesHistoryAPI();
    }

    public static GetMemberAgentWithdrawalAPI getMemberAgentWithdrawal() {
        return new GetMemberAgentWithdrawalAPI();
    }

    public static GetMemberInfoAPI getMemberInfo() {
        return new GetMemberInfoAPI();
    }

    public static GetMemberKycRecordAPI getMemberKycRecord() {
        return new GetMemberKycRecordAPI();
    }

    public static GetMemberReferralAPI getMemberReferral() {
        return new GetMemberReferralAPI();
    }

    public static GetMessageListAPI getMessageList() {
        return new GetMessageListAPI();
    }

    public static GetMissionsPromoAPI getMissionsPromo() {
        return new GetMissionsPromoAPI();
    }

    public static GetMobileFloatingWindowV2API getMobileFloatingWindowV2() {
        return new GetMobileFloatingWindowV2API();
    }

    public static GetMobilePopupV2API getMobilePopupV2() {
        return new GetMobilePopupV2API();
    }

    public static GetNewsCategoryAPI getNewsCategoryAPI() {
        return new GetNewsCategoryAPI();
    }

    public static GetPhoneSupportedCountriesAPI getPhoneSupportedCountries() {
        return new GetPhoneSupportedCountriesAPI();
    }

    public static GetPlayerProfileImagesAPI getPlayerProfileImages() {
        return new GetPlayerProfileImagesAPI();
    }

    public static GetPlayerRecentStatV3API getPlayerRecentStatV3() {
        return new GetPlayerRecentStatV3API();
    }

    public static GetPlayerReferralReportAPI getPlayerReferralReport() {
        return new GetPlayerReferralReportAPI();
    }

    /**
     * Returns a request with no setters of its own; its requestRx emits a list of ProfileImage
     * read from the data array.
     */
    public static GetProfileImagesAPI getProfileImages() {
        return new GetProfileImagesAPI();
    }

    /**
     * Like getProfileImages, takes no parameters and emits a list, here of Province.
     */
    public static GetProvinceInfoAPI getProvinceInfo() {
        return new GetProvinceInfoAPI();
    }

    /**
     * Returns GetPwdEncryptionKey, a class whose name has no API suffix.
     */
    public static GetPwdEncryptionKey getPwdEncryptionKey() {
        return new GetPwdEncryptionKey();
    }

    /**
     * Returns a request whose seven setters (page count, currency, offset, gp type, gpid, start
     * and end calendars) are all optional; unset ones are left out of the parameters.
     */
    public static GetRakebackRedeemHistoryAPI getRakebackRedeemHistory() {
        return new GetRakebackRedeemHistoryAPI();
    }

    public static GetRankBonusContentAPI getRankBonusContent() {
        return new GetRankBonusContentAPI();
    }

    public static GetRedPocketInfoAPI getRedPocketInfo() {
        return new GetRedPocketInfoAPI();
    }

    /**
     * This method name starts with an upper-case G, so it is called as
     * ObraroAPI.GetReferralLeaderBoard().
     */
    public static GetReferralLeaderBoardAPI GetReferralLeaderBoard() {
        return new GetReferralLeaderBoardAPI();
    }

    public static GetReferralOverviewAPI getReferralOverview() {
        return new GetReferralOverviewAPI();
    }

    /**
     * getRegAgentParam returns RegAgentParamAPI, with the Get prefix on the method only;
     * getRegParam below follows the same pattern.
     */
    public static RegAgentParamAPI getRegAgentParam() {
        return new RegAgentParamAPI();
    }

    public static RegParamAPI getRegParam() {
        return new RegParamAPI();
    }

    public static GetResetWdPasswordAPI getResetWdPassword() {
        return new GetResetWdPasswordAPI();
    }

    /**
     * The returned request takes no parameters of its own and maps the full response to
     * SpecRedPacketInfo.
     */
    public static GetSpecRedPacketInfoAPI getSpecRedPacketInfo() {
        return new GetSpecRedPacketInfoAPI();
    }

    /**
     * GetSportConfigApi and, further below, SetSportConfigApi use the Api spelling in their class
     * names.
     */
    public static GetSportConfigApi getSportConfig() {
        return new GetSportConfigApi();
    }

    /**
     * getSportInfo returns GetSportAppInfoApi; the word App is only in the class name.
     */
    public static GetSportAppInfoApi getSportInfo() {
        return new GetSportAppInfoApi();
    }

    /**
     * Pass the chosen ThirdPartyPayment through setParamThirdPartyPayment before running the
     * request; without it ppid and optionid are not sent.
     */
    public static GetThirdPartySettingAPI getThirdPartySetting() {
        return new GetThirdPartySettingAPI();
    }

    /**
     * Transfer and withdraw records, from this factory and getWithdrawRecord, both go to
     * getTransactionHistory; the two request classes differ in the fixed type they send, T or W,
     * and in how they parse the reply.
     */
    public static GetTransferRecordAPI getTransferRecord() {
        return new GetTransferRecordAPI();
    }

    /**
     * getVipDetail and getVipSettingsV2 both take only the inherited parameters and call the
     * service methods getVIPDetailV2 and getVIPSettingV2.
     */
    public static GetVipDetailAPI getVipDetail() {
        return new GetVipDetailAPI();
    }

    public static GetVipSettingsV2API getVipSettingsV2() {
        return new GetVipSettingsV2API();
    }

    /**
     * Emits a list of WaterWager read from the data array.
     */
    public static GetWaterWagerAPI getWaterWager() {
        return new GetWaterWagerAPI();
    }

    /**
     * getWebsiteCommonConfig and getWebsiteContentConfig call different service methods but both
     * emit lists of WebsiteContentConfig.
     */
    public static GetWebsiteCommonConfigAPI getWebsiteCommonConfig() {
        return new GetWebsiteCommonConfigAPI();
    }

    public static GetWebsiteContentConfigAPI getWebsiteContentConfig() {
        return new GetWebsiteContentConfigAPI();
    }

    /**
     * Emits a WithdrawInfo built from the whole response; getWithdrawCryptoList below likewise
     * emits one GetWithdrawCryptoListResult.
     */
    public static GetWithdrawBankListAPI getWithdrawBankList() {
        return new GetWithdrawBankListAPI();
    }

    public static GetWithdrawCryptoListAPI getWithdrawCryptoList() {
        return new GetWithdrawCryptoListAPI();
    }

    /**
     * Set offset, page count and optional dates; the result is a single GetWithdrawRecordResult
     * rather than a list.
     */
    public static GetWithdrawRecordAPI getWithdrawRecord() {
        return new GetWithdrawRecordAPI();
    }

    public static GrabRedPocketV2API grabRedPocketV2() {
        return new GrabRedPocketV2API();
    }

    /**
     * isAccountEmailMatch and isAccountPhoneMatch both call forgotPwdVerifyUsername, the first
     * with username and email, the second with username, playerPhone and playerPhoneCountry, and
     * both emit a SimpleApiResult.
     */
    public static IsAccountEmailMatchAPI isAccountEmailMatch() {
        return new IsAccountEmailMatchAPI();
    }

    public static IsAccountPhoneMatchAPI isAccountPhoneMatch() {
        return new IsAccountPhoneMatchAPI();
    }

    /**
     * Takes no parameters of its own and emits an IsMaintenanceResult.
     */
    public static IsMaintenanceAPI isMaintenance() {
        return new IsMaintenanceAPI();
    }

    /**
     * Calls getShowMemKycUpload and emits an IsShowPlayerUploadKycResult.
     */
    public static IsShowPlayerUploadKycAPI isShowPlayerUploadKyc() {
        return new IsShowPlayerUploadKycAPI();
    }

    /**
     * The returned request passes its parsed LoginWebApiResult through saveLogin with the context
     * given to requestRx, so saveLogin runs before subscribers see the result.
     */
    public static LoginWebApiAPI loginWebApi() {
        return new LoginWebApiAPI();
    }

    /**
     * Emits only the message string of the logout reply.
     */
    public static LogoutAPI logout() {
        return new LogoutAPI();
    }

    /**
     * Set the amount with setAmount before running; an unset amount is not sent.
     */
    public static MemberAgentWithdrawAPI memberAgentWithdraw() {
        return new MemberAgentWithdrawAPI();
    }

    public static MobileLoginGetCodeV2API mobileLoginGetCodeV2() {
        return new MobileLoginGetCodeV2API();
    }

    public static MobileLoginV2API mobileLoginV2() {
        return new MobileLoginV2API();
    }

    public static OneClickRedeemRakebackAPI oneClickRedeemRakeback() {
        return new OneClickRedeemRakebackAPI();
    }

    /**
     * platformMaintenance returns GetPlatformMaintenanceAPI, with the Get prefix only on the class
     * name; it is a different class from the one isMaintenance builds.
     */
    public static GetPlatformMaintenanceAPI platformMaintenance() {
        return new GetPlatformMaintenanceAPI();
    }

    public static ReadFeedbackAPI readFeedback() {
        return new ReadFeedbackAPI();
    }

    public static ReadMessageAPI readMessage() {
        return new ReadMessageAPI();
    }

    public static RedeemMissionAPI redeemMission() {
        return new RedeemMissionAPI();
    }

    public static RedeemRedPocketAPI redeemRedPocket() {
        return new RedeemRedPocketAPI();
    }

    public static RedeemSpecRedPacketAPI redeemSpecRedPacket() {
        return new RedeemSpecRedPacketAPI();
    }

    public static RegAccountAPI regAccount() {
        return new RegAccountAPI();
    }

    public static RegAgentAccountAPI regAgentAccount() {
        return new RegAgentAccountAPI();
    }

    /**
     * register2FA, reset2FA and verify2FA use upper-case FA in the method name while their classes
     * are spelled Register2FaAPI, Reset2FaAPI and Verify2FaAPI.
     */
    public static Register2FaAPI register2FA() {
        return new Register2FaAPI();
    }

    public static RegSendSmsAPI regSendSms() {
        return new RegSendSmsAPI();
    }

    public static RemoveBankCardAPI removeBankCard() {
        return new RemoveBankCardAPI();
    }

    public static RemoveIsTopMessageAPI removeIsTopMessage() {
        return new RemoveIsTopMessageAPI();
    }

    public static RequestResetPasswordByEmailAPI requestResetPasswordByEmail() {
        return new RequestResetPasswordByEmailAPI();
    }

    public static RequestResetPasswordByPhoneAPI requestResetPasswordByPhone() {
        return new RequestResetPasswordByPhoneAPI();
    }

    public static RequestSendEmailRegCodeAPI requestSendEmailRegCode() {
        return new RequestSendEmailRegCodeAPI();
    }

    public static RequestVerifyPlayerEmailAPI requestVerifyPlayerEmail() {
        return new RequestVerifyPlayerEmailAPI();
    }

    public static RequestVerifyPlayerPhoneBySmsAPI requestVerifyPlayerPhoneBySms() {
        return new RequestVerifyPlayerPhoneBySmsAPI();
    }

    public static Reset2FaAPI reset2FA() {
        return new Reset2FaAPI();
    }

    public static ResetPasswordByEmailAPI resetPasswordByEmail() {
        return new ResetPasswordByEmailAPI();
    }

    public static ResetPasswordByPhoneAPI resetPasswordByPhone() {
        return new ResetPasswordByPhoneAPI();
    }

    public static SendOTPWithPhoneAPI sendOTPWithPhone() {
        return new SendOTPWithPhoneAPI();
    }

    public static SendSmsOtpAPI sendSmsOtp() {
        return new SendSmsOtpAPI();
    }

    public static SendWithdrawSmsAPI sendWithdrawSms() {
        return new SendWithdrawSmsAPI();
    }

    /**
     * Counterpart of getSportConfig; both classes use the Api spelling.
     */
    public static SetSportConfigApi setSportConfig() {
        return new SetSportConfigApi();
    }

    public static SocialLoginWebApiAPI socialLoginWebApi() {
        return new SocialLoginWebApiAPI();
    }

    public static SocialRegisterAPI socialRegister() {
        return new SocialRegisterAPI();
    }

    public static SubmitAtmDepositAPI submitAtmDeposit() {
        return new SubmitAtmDepositAPI();
    }

    public static SubmitAtmDepositV2API submitAtmDepositV2() {
        return new SubmitAtmDepositV2API();
    }

    public static SubmitDptPostbackAPI submitDptPostback() {
        return new SubmitDptPostbackAPI();
    }

    public static SubmitFeedbackAPI submitFeedback() {
        return new SubmitFeedbackAPI();
    }

    public static SubmitKycAPI submitKyc() {
        return new SubmitKycAPI();
    }

    public static SubmitMemberKycAPI submitMemberKyc() {
        return new SubmitMemberKycAPI();
    }

    public static SubmitPhoneDepositAPI submitPhoneDeposit() {
        return new SubmitPhoneDepositAPI();
    }

    public static SubmitPrepaidCardDepositAPI submitPrepaidCardDeposit() {
        return new SubmitPrepaidCardDepositAPI();
    }

    public static SubmitThirdPartyDepositAPI submitThirdPartyDeposit() {
        return new SubmitThirdPartyDepositAPI();
    }

    public static SubmitWithdrawAPI submitWithdraw() {
        return new SubmitWithdrawAPI();
    }

    public static SubmitWithdrawCryptoAPI submitWithdrawCrypto() {
        return new SubmitWithdrawCryptoAPI();
    }

    public static SubmitWithdrawEpAPI submitWithdrawEp() {
        return new SubmitWithdrawEpAPI();
    }

    public static SwitchCurrencyAPI switchCurrency() {
        return new SwitchCurrencyAPI();
    }

    public static TransferAllBalanceToGameAPI transferAllBalanceToGame() {
        return new TransferAllBalanceToGameAPI();
    }

    public static TransferGameToGameAPI transferGameToGame() {
        return new TransferGameToGameAPI();
    }

    public static TransferMainBalanceToGameAPI transferMainBalanceToGame() {
        return new TransferMainBalanceToGameAPI();
    }

    /**
     * Builds UpdateDepositPopupApi, paired by name with the GetDepositPopupApi that
     * getDepositPopup returns.
     */
    public static UpdateDepositPopupApi updateDepositPopup() {
        return new UpdateDepositPopupApi();
    }

    public static UpdateProfileImagesAPI updateProfileImages() {
        return new UpdateProfileImagesAPI();
    }

    public static UpdateSelfConsultStatusAPI updateSelfConsultStatus() {
        return new UpdateSelfConsultStatusAPI();
    }

    public static UploadBankPassBookAPI uploadBankPassBook() {
        return new UploadBankPassBookAPI();
    }

    public static UploadProfileImagesAPI uploadProfileImages() {
        return new UploadProfileImagesAPI();
    }

    public static ValidatePhoneSmsAPI validatePhoneSms() {
        return new ValidatePhoneSmsAPI();
    }

    public static Verify2FaAPI verify2FA() {
        return new Verify2FaAPI();
    }

    public static VerifyEmailCodeAPI verifyEmailCode() {
        return new VerifyEmailCodeAPI();
    }

    public static VerifyPlayerEmailAPI verifyPlayerEmail() {
        return new VerifyPlayerEmailAPI();
    }

    public static VerifyPlayerPhoneAPI verifyPlayerPhone() {
        return new VerifyPlayerPhoneAPI();
    }

    public static VerifySmsCodeAPI verifySmsCode() {
        return new VerifySmsCodeAPI();
    }
}

/*
 * Declares the remote HTTP API as a Retrofit service. A Retrofit instance generates the
 * implementation and turns each method call into one POST to the path in its annotation. Every
 * method takes a prebuilt okhttp3 RequestBody and sends it unchanged, so the caller must already
 * have built the encoding, content type and fields. Every method returns an Observable that wraps
 * the whole Response with a String body, so status checks and payload parsing are left to the
 * subscriber. The interface holds no state and sets no call order; any sequence between endpoints
 * is decided by the code that calls them.
 */
package com.renvara.core;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CallSDKService {

    /**
     * Wrapping the result in Response means a non-2xx status still arrives through onNext, with
     * body() null and the payload in errorBody(), which can be read only once. Transport failures
     * such as an IOException reach onError instead. Each subscription issues a fresh request, and
     * disposing cancels the call in flight. isMaintenance, getFEMaintenanceStatus and
     * platformMaintenance post to three different paths.
     */
    @POST("/api/is-maintenance")
    Observable<Response<String>> isMaintenance(@Body RequestBody params);

    /**
     * The path is the bare /api/check. The method name is the only place that says more, so search
     * by the path string when matching this call to server-side records.
     */
    @POST("/api/check")
    Observable<Response<String>> checkFastestDomain(@Body RequestBody params);

    /**
     * getEncryptionKey, getFpEncryptionKey and getFpSmsEncryptionKey are separate paths, not one
     * endpoint with a flag. Choosing a different method changes only the URL, and the caller's
     * body is sent as given in each case.
     */
    @POST("/api/encryption-key")
    Observable<Response<String>> getEncryptionKey(@Body RequestBody params);

    @POST("/api/fp-encryption-key")
    Observable<Response<String>> getFpEncryptionKey(@Body RequestBody params);

    @POST("/api/fp-sms-encryption-key")
    Observable<Response<String>> getFpSmsEncryptionKey(@Body RequestBody params);

    @POST("/api/check-email-blacklist")
    Observable<Response<String>> checkEmailBlacklist(@Body RequestBody params);

    @POST("/api/check-duplicate-username")
    Observable<Response<String>> checkDuplicateUsername(@Body RequestBody params);

    @POST("/api/get-acc-reg-params")
    Observable<Response<String>> getAccRegParams(@Body RequestBody params);

    @POST("/api/get-support-countries")
    Observable<Response<String>> getSupportCountriesPhone(@Body RequestBody params);

    /**
     * The name and the path differ here: the method is isDuplicateMobile but it posts to
     * /api/enable-mobile. Look up the path, not the name, when tracing this request.
     */
    @POST("/api/enable-mobile")
    Observable<Response<String>> isDuplicateMobile(@Body RequestBody params);

    /**
     * The version lives only in the path string: regSendSMSApi posts to the v3 path and
     * registerAccount to the v2 path. Pointing either at another version means editing the
     * annotation, and callers keep using the same method.
     */
    @POST("/api/register-send-sms-v3")
    Observable<Response<String>> regSendSMSApi(@Body RequestBody params);

    @POST("/api/get-send-reg-code-duration")
    Observable<Response<String>> getSendRegCodeDuration(@Body RequestBody params);

    @POST("/api/register-account-v2")
    Observable<Response<String>> registerAccount(@Body RequestBody params);

    /**
     * verifyMobileSms, verifyMobileVoice and verifyMobile post to three distinct paths. The
     * channel is chosen only by which method is called, not by anything in the body.
     */
    @POST("/api/verify-mobile-sms")
    Observable<Response<String>> verifyMobileSms(@Body RequestBody params);

    @POST("/api/verify-mobile-voice")
    Observable<Response<String>> verifyMobileVoice(@Body RequestBody params);

    @POST("/api/verify-mobile")
    Observable<Response<String>> verifyMobile(@Body RequestBody params);

    @POST("/api/get-captcha")
    Observable<Response<String>> getCaptcha(@Body RequestBody params);

    @POST("/api/validate-captcha")
    Observable<Response<String>> validateCaptcha(@Body RequestBody params);

    @POST("/api/password-verify")
    Observable<Response<String>> passwordVerify(@Body RequestBody params);

    /**
     * loginApi posts to /api/acc-login. mobileLogin, mobileLoginGetCode and socialLogin use their
     * own paths further down, so each way of logging in is a separate request.
     */
    @POST("/api/acc-login")
    Observable<Response<String>> loginApi(@Body RequestBody params);

    @POST("/api/get-bonus")
    Observable<Response<String>> getBonusList(@Body RequestBody params);

    @POST("/api/get-acc-info")
    Observable<Response<String>> getMemberInfo(@Body RequestBody params);

    @POST("/api/get-auto-rank-info")
    Observable<Response<String>> getAutoRankInfo(@Body RequestBody params);

    @POST("/api/get-rank-tier-list")
    Observable<Response<String>> getRankTierList(@Body RequestBody params);

    /**
     * The method name has no version, but the path is the v2 endpoint. get-game-platform-account
     * without the suffix is not declared here.
     */
    @POST("/api/get-game-platform-account-v2")
    Observable<Response<String>> getGameAccountList(@Body RequestBody params);

    @POST("/api/get-banners")
    Observable<Response<String>> getBanners(@Body RequestBody params);

    @POST("/api/trace-banner-action")
    Observable<Response<String>> traceBannerAction(@Body RequestBody params);

    @POST("/api/get-news-categories")
    Observable<Response<String>> getNewsCategories(@Body RequestBody params);

    @POST("/api/get-allnews-by-category")
    Observable<Response<String>> getAllNewsByCategory(@Body RequestBody params);

    @POST("/api/get-copywriting-content-by-category")
    Observable<Response<String>> getCopyWritingContentByCategory(@Body RequestBody params);

    @POST("/api/get-member-reward-vip")
    Observable<Response<String>> getMemberRewardVip(@Body RequestBody params);

    @POST("/api/get-bet-summary")
    Observable<Response<String>> getBetSummary(@Body RequestBody params);

    @POST("/api/get-bet-hist")
    Observable<Response<String>> getBetHistory(@Body RequestBody params);

    @POST("/api/get-game-list")
    Observable<Response<String>> getGameList(@Body RequestBody params);

    /**
     * getGamePlatformByIcon and getGamePlatformList share a path prefix and differ only by the
     * -byicon suffix. They are still two separate endpoints.
     */
    @POST("/api/get-game-platform-byicon")
    Observable<Response<String>> getGamePlatformByIcon(@Body RequestBody params);

    @POST("/api/get-game-platform")
    Observable<Response<String>> getGamePlatformList(@Body RequestBody params);

    /**
     * The get prefix in the name does not mean an HTTP GET. Like every method here, this one sends
     * a POST with the caller's body.
     */
    @POST("/api/enter-game")
    Observable<Response<String>> getEnterGame(@Body RequestBody params);

    @POST("/api/get-deposit-option-api-v2")
    Observable<Response<String>> getDepositOption(@Body RequestBody params);

    /**
     * The path contains rodimus while the method name does not. Keep the path string exactly as it
     * is, since the server matches it literally.
     */
    @POST("/api/get-rodimus-rebate-redirect")
    Observable<Response<String>> getRebateRedirect(@Body RequestBody params);

    @POST("/api/get-crypto-deposit-option")
    Observable<Response<String>> getCryptoDepositOption(@Body RequestBody params);

    @POST("/api/get-crypto-deposit-addr")
    Observable<Response<String>> getCryptoDepositAddress(@Body RequestBody params);

    /**
     * getCryptoDepositAddress and getCryptoDepositAddress2 post to addr and addr2. They are two
     * endpoints, not a retry of the same one.
     */
    @POST("/api/get-crypto-deposit-addr2")
    Observable<Response<String>> getCryptoDepositAddress2(@Body RequestBody params);

    @POST("/api/get-deposit-bank-api")
    Observable<Response<String>> getDepositBankApi(@Body RequestBody params);

    @POST("/api/get-pg-live-conversion-rate")
    Observable<Response<String>> getPgLiveConversionRate(@Body RequestBody params);

    @POST("/api/crypto-redeem-token")
    Observable<Response<String>> cryptoRedeemToken(@Body RequestBody params);

    @POST("/api/crypto-get-transaction")
    Observable<Response<String>> getCryptoTransaction(@Body RequestBody params);

    @POST("/api/submit-bank-transfer")
    Observable<Response<String>> submitBankTransfer(@Body RequestBody params);

    /**
     * sendRegCode posts to /api/send-reg-code, which is a different path from regSendSMSApi's
     * register-send-sms-v3. Check which one a screen uses before changing either.
     */
    @POST("/api/send-reg-code")
    Observable<Response<String>> sendRegCode(@Body RequestBody params);

    @POST("/api/logout")
    Observable<Response<String>> logout(@Body RequestBody params);

    @POST("/api/get-withdraw-fields")
    Observable<Response<String>> getWithdrawFields(@Body RequestBody params);

    @POST("/api/update-deposit-pop-up")
    Observable<Response<String>> updateDepositPopup(@Body RequestBody params);

    @POST("/api/get-gift-logs")
    Observable<Response<String>> getGiftLogs(@Body RequestBody params);

    @POST("/api/check-redeemable-gift")
    Observable<Response<String>> checkGiftRedeemable(@Body RequestBody params);

    @POST("/api/get-message-history")
    Observable<Response<String>> getMessageHistory(@Body RequestBody params);

    @POST("/api/get-csextra-info")
    Observable<Response<String>> getCsExtraInfo(@Body RequestBody params);

    @POST("/api/get-member-rebate-summary")
    Observable<Response<String>> getMemberRebateSummary(@Body RequestBody params);

    @POST("/api/get-member-rebate-history")
    Observable<Response<String>> getMemberRebateHistory(@Body RequestBody params);

    @POST("/api/get-rakeback-redeem-hist")
    Observable<Response<String>> getRakeBackRedeemHistory(@Body RequestBody params);

    @POST("/api/oneclick-redeem-rakeback")
    Observable<Response<String>> oneClickRedeemRakeBack(@Body RequestBody params);

    @POST("/api/get-referral-data")
    Observable<Response<String>> getReferralData(@Body RequestBody params);

    @POST("/api/reset-referral-shorten-link")
    Observable<Response<String>> resetReferralShortenLink(@Body RequestBody params);

    @POST("/api/get-friends-ref-logs")
    Observable<Response<String>> getFriendsRefLogs(@Body RequestBody params);

    /**
     * Three password paths coexist: change-password-by-wdpass, change-pwd and change-wd-password.
     * Each method is bound to exactly one of them.
     */
    @POST("/api/change-password-by-wdpass")
    Observable<Response<String>> changePasswordByWdPass(@Body RequestBody params);

    @POST("/api/check-dpt-transinfo")
    Observable<Response<String>> checkDptTransInfo(@Body RequestBody params);

    @POST("/api/forgot-pwd-verify-username")
    Observable<Response<String>> forgotPwdVerifyUsername(@Body RequestBody params);

    @POST("/api/apply-gift")
    Observable<Response<String>> applyGift(@Body RequestBody params);

    @POST("/api/get-mobile-popup")
    Observable<Response<String>> getMobilePopup(@Body RequestBody params);

    @POST("/api/get-ma-comm")
    Observable<Response<String>> getCommission(@Body RequestBody params);

    @POST("/api/get-ma-comm-detail")
    Observable<Response<String>> getCommissionDetail(@Body RequestBody params);

    /**
     * get-ma-withdraw and get-ma-wtd are two distinct paths, even though the method names are near
     * synonyms.
     */
    @POST("/api/get-ma-withdraw")
    Observable<Response<String>> getMemberAgentWithdraw(@Body RequestBody params);

    @POST("/api/get-ma-wtd")
    Observable<Response<String>> getMemberAgentWtd(@Body RequestBody params);

    @POST("/api/get-ma-sale-his")
    Observable<Response<String>> getMemberAgentSalesHistory(@Body RequestBody params);

    @POST("/api/get-ma-agent-dl")
    Observable<Response<String>> getMemberAgentDownLine(@Body RequestBody params);

    @POST("/api/get-member-agent")
    Observable<Response<String>> getMemberAgent(@Body RequestBody params);

    @POST("/api/get-mem-kyc-record")
    Observable<Response<String>> getMemberKycRecord(@Body RequestBody params);

    @POST("/api/is-show-mem-kyc-upload")
    Observable<Response<String>> getShowMemKycUpload(@Body RequestBody params);

    @POST("/api/get-kycstatus-api")
    Observable<Response<String>> getKycStatus(@Body RequestBody params);

    @POST("/api/get-province-info-v2")
    Observable<Response<String>> getProvinceInfo(@Body RequestBody params);

    @POST("/api/get-wd-banks-list")
    Observable<Response<String>> getWdBanksList(@Body RequestBody params);

    @POST("/api/delete-member-kyc")
    Observable<Response<String>> deleteMemberKyc(@Body RequestBody params);

    @POST("/api/submit-member-kyc")
    Observable<Response<String>> submitMemberKyc(@Body RequestBody params);

    @POST("/api/submit-kyc-api")
    Observable<Response<String>> submitKycApi(@Body RequestBody params);

    /**
     * Because the parameter is a plain RequestBody, the caller supplies the full upload encoding.
     * A MultipartBody is itself a RequestBody and fits here, and the body's content type,
     * including any multipart boundary, becomes the request header.
     */
    @POST("/api/upload-bankpassbook")
    Observable<Response<String>> uploadBankPassbook(@Body RequestBody params);

    @POST("/api/upload-deposit-receipt")
    Observable<Response<String>> uploadDepositReceipt(@Body RequestBody params);

    @POST("/api/upload-profile-images")
    Observable<Response<String>> uploadProfileImages(@Body RequestBody params);

    @POST("/api/verify-wdpassword")
    Observable<Response<String>> verifyWdPassword(@Body RequestBody params);

    @POST("/api/change-pwd")
    Observable<Response<String>> changePassword(@Body RequestBody params);

    @POST("/api/get-deposit-pop-up")
    Observable<Response<String>> getDepositPopup(@Body RequestBody params);

    @POST("/api/get-bonus-wallet")
    Observable<Response<String>> getBonusWallet(@Body RequestBody params);

    @POST("/api/cancel-postpaid-bonus")
    Observable<Response<String>> cancelPostpaidBonus(@Body RequestBody params);

    @POST("/api/redeem-postpaid-bonus")
    Observable<Response<String>> redeemPostpaidBonus(@Body RequestBody params);

    @POST("/api/get-postpaid-bonus")
    Observable<Response<String>> getPostPaidBonus(@Body RequestBody params);

    @POST("/api/change-wd-password")
    Observable<Response<String>> changeWdPassword(@Body RequestBody params);

    /**
     * requestVerificationBySms and resetPasswordSendOTPBySendSMS both post to
     * /api/rp-verification-sms. Given the same body, the two methods produce the same request.
     */
    @POST("/api/rp-verification-sms")
    Observable<Response<String>> requestVerificationBySms(@Body RequestBody params);

    @POST("/api/rp-verify-sms")
    Observable<Response<String>> requestVerifyBySMS(@Body RequestBody params);

    @POST("/api/reset-wd-password")
    Observable<Response<String>> resetWdPassword(@Body RequestBody params);

    /**
     * The rp family has a verification, verify and reset path for the SMS and email channels, plus
     * a voice verification path further down. The order in which these are called is up to the
     * callers.
     */
    @POST("/api/rp-by-sms")
    Observable<Response<String>> requestResetBySMS(@Body RequestBody params);

    @POST("/api/rp-verification-email")
    Observable<Response<String>> requestVerificationByEmail(@Body RequestBody params);

    @POST("/api/rp-verify-email")
    Observable<Response<String>> requestVerifyByEmail(@Body RequestBody params);

    @POST("/api/rp-by-email")
    Observable<Response<String>> requestResetByEmail(@Body RequestBody params);

    /**
     * The ru family pairs a verification path with a retrieve path for SMS, email and voice.
     * ru-retrieve-by-email-no-code further down is a separate email path with no code step.
     */
    @POST("/api/ru-verification-sms")
    Observable<Response<String>> requestUsernameBySmsSendCode(@Body RequestBody params);

    @POST("/api/ru-retrieve-by-sms")
    Observable<Response<String>> requestUsernameBySms(@Body RequestBody params);

    @POST("/api/ru-verification-email")
    Observable<Response<String>> requestUsernameByEmailSendCode(@Body RequestBody params);

    @POST("/api/ru-retrieve-by-email")
    Observable<Response<String>> requestUsernameByEmail(@Body RequestBody params);

    @POST("/api/ru-verification-voice")
    Observable<Response<String>> requestUsernameByVoiceSendCode(@Body RequestBody params);

    @POST("/api/ru-retrieve-by-voice")
    Observable<Response<String>> requestUsernameByVoice(@Body RequestBody params);

    @POST("/api/get-bbu-url")
    Observable<Response<String>> getBbuUrl(@Body RequestBody params);

    @POST("/api/get-testimonial")
    Observable<Response<String>> getTestimonial(@Body RequestBody params);

    @POST("/api/get-website-common-cfg")
    Observable<Response<String>> getWebsiteCommonConfig(@Body RequestBody params);

    @POST("/api/get-deposit-form-fields")
    Observable<Response<String>> getDepositFormFields(@Body RequestBody params);

    /**
     * submitDepositV2 and finishDepositV2 are separate requests. finishDepositByDno, further down,
     * posts to yet another finish path.
     */
    @POST("/api/submit-deposit-v2")
    Observable<Response<String>> submitDepositV2(@Body RequestBody params);

    @POST("/api/finish-deposit-v2")
    Observable<Response<String>> finishDepositV2(@Body RequestBody params);

    @POST("/api/get-fix-amount-range")
    Observable<Response<String>> getFixAmountRange(@Body RequestBody params);

    @POST("/api/add-bankcard")
    Observable<Response<String>> addBankCard(@Body RequestBody params);

    @POST("/api/manage-withdraw-digitalcoin")
    Observable<Response<String>> manageWithdrawDigitalCoin(@Body RequestBody params);

    @POST("/api/edit-withdrawal-crypto")
    Observable<Response<String>> editWithdrawalCrypto(@Body RequestBody params);

    @POST("/api/get-restrict-rules-byip")
    Observable<Response<String>> getRestrictRulesByIp(@Body RequestBody params);

    @POST("/api/get-mobile-floating-window-v2")
    Observable<Response<String>> getMobileFloatingWindowV2(@Body RequestBody params);

    /**
     * check-trans-details-partial and check-trans-details are two endpoints. The partial one is
     * not a query option of the other.
     */
    @POST("/api/check-trans-details-partial")
    Observable<Response<String>> checkTransDetailsPartial(@Body RequestBody params);

    @POST("/api/check-trans-details")
    Observable<Response<String>> checkTransDetails(@Body RequestBody params);

    @POST("/api/cancel-withdrawal")
    Observable<Response<String>> cancelWithdrawal(@Body RequestBody params);

    @POST("/api/update-pan")
    Observable<Response<String>> updatePan(@Body RequestBody params);

    @POST("/api/upload-c2c-deposit-receipt")
    Observable<Response<String>> uploadC2cDepositReceipt(@Body RequestBody params);

    @POST("/api/update-profile-images")
    Observable<Response<String>> updateProfileImages(@Body RequestBody params);

    @POST("/api/get-profile-images")
    Observable<Response<String>> getProfileImages(@Body RequestBody params);

    @POST("/api/security-code-verification")
    Observable<Response<String>> securityCodeVerification(@Body RequestBody params);

    @POST("/api/get-iplmatches-data")
    Observable<Response<String>> getIplMatchesData(@Body RequestBody params);

    @POST("/api/submit-phonedeposit")
    Observable<Response<String>> submitPhoneDeposit(@Body RequestBody params);

    @POST("/api/get-pan-deposit-list")
    Observable<Response<String>> getPanDepositList(@Body RequestBody params);

    @POST("/api/set-sport-config")
    Observable<Response<String>> setSportConfig(@Body RequestBody params);

    @POST("/api/get-sport-config")
    Observable<Response<String>> getSportConfig(@Body RequestBody params);

    @POST("/api/check-proactive-message")
    Observable<Response<String>> checkProactiveMessage(@Body RequestBody params);

    @POST("/api/set-proactive-message-read")
    Observable<Response<String>> setProactiveMessageRead(@Body RequestBody params);

    /**
     * The name says transaction history, but the path is get-twd-history-v2. Search logs by that
     * path.
     */
    @POST("/api/get-twd-history-v2")
    Observable<Response<String>> getTransactionHistory(@Body RequestBody params);

    @POST("/api/validate-withdraw-digitalcoin-address")
    Observable<Response<String>> validateDigitalCoinAddress(@Body RequestBody params);

    /**
     * getWithdrawCryptoList and getWithdrawDigitalCoinList, further down, are distinct paths. The
     * same split between crypto and digitalcoin runs through the manage, add and submit methods.
     */
    @POST("/api/get-withdraw-crypto-list")
    Observable<Response<String>> getWithdrawCryptoList(@Body RequestBody params);

    @POST("/api/get-withdraw-tier-rate")
    Observable<Response<String>> getWithdrawTierRate(@Body RequestBody params);

    @POST("/api/mobile-login")
    Observable<Response<String>> mobileLogin(@Body RequestBody params);

    @POST("/api/add-withdraw-digitalcoin")
    Observable<Response<String>> addWithdrawDigitalCoin(@Body RequestBody params);

    /**
     * deleteBankCard posts to delete-wtdcard-api, and editWtdCardApi and setDefaultWtdCard use the
     * same wtdcard wording. The method names alone do not show that these three belong together.
     */
    @POST("/api/delete-wtdcard-api")
    Observable<Response<String>> deleteBankCard(@Body RequestBody params);

    @POST("/api/edit-wtdcard-api")
    Observable<Response<String>> editWtdCardApi(@Body RequestBody params);

    @POST("/api/get-wtd-payout-duration-settings")
    Observable<Response<String>> getWtdPayoutDurationSettings(@Body RequestBody params);

    @POST("/api/set-default-wtdcard")
    Observable<Response<String>> setDefaultWtdCard(@Body RequestBody params);

    @POST("/api/get-wtd-amount-range")
    Observable<Response<String>> getWtdAmountRange(@Body RequestBody params);

    @POST("/api/dividend-pools")
    Observable<Response<String>> dividendPools(@Body RequestBody params);

    /**
     * The three transfer paths are independent requests. Each one carries only the body its caller
     * builds, and nothing in the interface ties them together.
     */
    @POST("/api/transfer-all-bal-to-game")
    Observable<Response<String>> transferAllBalToGame(@Body RequestBody params);

    @POST("/api/transfer-main-wallet-to-game")
    Observable<Response<String>> transferMainWalletToGame(@Body RequestBody params);

    @POST("/api/transfer-game-to-main-wallet")
    Observable<Response<String>> transferGameToMainWallet(@Body RequestBody params);

    @POST("/api/get-all-game-platform-balance")
    Observable<Response<String>> getAllPlatformBalance(@Body RequestBody params);

    /**
     * checkActSignIn posts to get-act-chksignin, while getActSignIn further down posts to
     * get-act-signin. Keep the two apart when editing.
     */
    @POST("/api/get-act-chksignin")
    Observable<Response<String>> checkActSignIn(@Body RequestBody params);

    @POST("/api/get-single-game-platform-balance")
    Observable<Response<String>> getSinglePlatformBalance(@Body RequestBody params);

    @POST("/api/get-bobipay2-balance")
    Observable<Response<String>> getBobiPay2Balance(@Body RequestBody params);

    /**
     * The name says getDepositBobiPay2Lobby, but the path is login-bobipay2-lobby.
     */
    @POST("/api/login-bobipay2-lobby")
    Observable<Response<String>> getDepositBobiPay2Lobby(@Body RequestBody params);

    @POST("/api/get-water-wager")
    Observable<Response<String>> getWaterWager(@Body RequestBody params);

    @POST("/api/get-hot-games")
    Observable<Response<String>> getHotGames(@Body RequestBody params);

    @POST("/api/get-recommend-games")
    Observable<Response<String>> getRecommendGames(@Body RequestBody params);

    /**
     * transferToGp posts to /api/transfer-gp. Use the name as it stands and match by the path.
     */
    @POST("/api/transfer-gp")
    Observable<Response<String>> transferToGp(@Body RequestBody params);

    @POST("/api/get-missions")
    Observable<Response<String>> getMissionsPromotion(@Body RequestBody params);

    /**
     * Despite its get prefix, this method posts to redeem-mission.
     */
    @POST("/api/redeem-mission")
    Observable<Response<String>> getRedeemMission(@Body RequestBody params);

    @POST("/api/get-currency-rate")
    Observable<Response<String>> getCurrencyRate(@Body RequestBody params);

    @POST("/api/get-client-config")
    Observable<Response<String>> getClientConfig(@Body RequestBody params);

    @POST("/api/get-sport-odds-data")
    Observable<Response<String>> getSportOddsData(@Body RequestBody params);

    @POST("/api/get-sport-app-info")
    Observable<Response<String>> getSportAppInfo(@Body RequestBody params);

    @POST("/api/add-copy-address-log")
    Observable<Response<String>> addCopyAddressLog(@Body RequestBody params);

    @POST("/api/get-referral-leaderboard")
    Observable<Response<String>> getReferralLeaderBoard(@Body RequestBody params);

    @POST("/api/get-referral-overview")
    Observable<Response<String>> getReferralOverview(@Body RequestBody params);

    @POST("/api/get-referral-report")
    Observable<Response<String>> getReferralReport(@Body RequestBody params);

    @POST("/api/send-sms-otp")
    Observable<Response<String>> sendSmsOtp(@Body RequestBody params);

    @POST("/api/get-red-pocket-info")
    Observable<Response<String>> getRedPocketInfo(@Body RequestBody params);

    /**
     * The name and the path order their words differently: getAllVipReward posts to
     * get-all-reward-vip.
     */
    @POST("/api/get-all-reward-vip")
    Observable<Response<String>> getAllVipReward(@Body RequestBody params);

    @POST("/api/redeem-red-pocket")
    Observable<Response<String>> redeemRedPocket(@Body RequestBody params);

    @POST("/api/get-rankbonus-content")
    Observable<Response<String>> getRankBonusContent(@Body RequestBody params);

    @POST("/api/prepaid-card-redeem")
    Observable<Response<String>> redeemPrepaidCard(@Body RequestBody params);

    @POST("/api/get-bonus-point")
    Observable<Response<String>> getBonusPoint(@Body RequestBody params);

    @POST("/api/get-member-referral-v2")
    Observable<Response<String>> getMemberReferralV2(@Body RequestBody params);

    @POST("/api/get-register-agent-info-v2")
    Observable<Response<String>> getRegisterAgentInfo(@Body RequestBody params);

    @POST("/api/get-fe-maintenance-status")
    Observable<Response<String>> getFEMaintenanceStatus(@Body RequestBody params);

    @POST("/api/is-socialacc-bind")
    Observable<Response<String>> isSocialAccBind(@Body RequestBody params);

    @POST("/api/bind-social-account")
    Observable<Response<String>> bindSocialAccount(@Body RequestBody params);

    @POST("/api/social-register")
    Observable<Response<String>> socialRegister(@Body RequestBody params);

    @POST("/api/social-login")
    Observable<Response<String>> socialLogin(@Body RequestBody params);

    @POST("/api/mobile-login-getcode")
    Observable<Response<String>> mobileLoginGetCode(@Body RequestBody params);

    /**
     * The path is spelled ipl-whatapps-api while the method is iplWhatsappApi. Retrofit sends the
     * path exactly as written, so it must stay spelled as the server expects.
     */
    @POST("/api/ipl-whatapps-api")
    Observable<Response<String>> iplWhatsappApi(@Body RequestBody params);

    @POST("/api/get-tg-link")
    Observable<Response<String>> getTgLink(@Body RequestBody params);

    @POST("/api/get-platform-maintenance")
    Observable<Response<String>> platformMaintenance(@Body RequestBody params);

    /**
     * The method names say Pocket while these paths say packet, so searching by path needs the
     * packet spelling.
     */
    @POST("/api/get-red-packet-v2")
    Observable<Response<String>> getRedPocketInfoV2(@Body RequestBody params);

    @POST("/api/grab-red-packet-v2")
    Observable<Response<String>> grabRedPocketV2(@Body RequestBody params);

    @POST("/api/redeem-red-packet-v2")
    Observable<Response<String>> redeemRedPocketV2(@Body RequestBody params);

    @POST("/api/get-spec-red-packet")
    Observable<Response<String>> getSpecRedPocketInfo(@Body RequestBody params);

    @POST("/api/redeem-spec-red-packet")
    Observable<Response<String>> redeemSpecRedPacket(@Body RequestBody params);

    /**
     * registerAgentAccount posts to a v2 path that is separate from registerAccount's
     * register-account-v2.
     */
    @POST("/api/register-agent-account-v2")
    Observable<Response<String>> registerAgentAccount(@Body RequestBody params);

    @POST("/api/send-withdraw-sms")
    Observable<Response<String>> sendWithdrawSms(@Body RequestBody params);

    @POST("/api/selfservice-submit-feedback")
    Observable<Response<String>> selfServiceSubmitFeedback(@Body RequestBody params);

    @POST("/api/update-self-consult-status")
    Observable<Response<String>> updateSelfConsultStatus(@Body RequestBody params);

    @POST("/api/get-feedback")
    Observable<Response<String>> getFeedback(@Body RequestBody params);

    @POST("/api/read-feedback")
    Observable<Response<String>> readFeedback(@Body RequestBody params);

    @POST("/api/update-preferred-lang")
    Observable<Response<String>> updatePreferredLang(@Body RequestBody params);

    /**
     * deleteMessage and readMessage carry no version in their names, but both post to v2 paths.
     */
    @POST("/api/delete-message-v2")
    Observable<Response<String>> deleteMessage(@Body RequestBody params);

    @POST("/api/read-message-v2")
    Observable<Response<String>> readMessage(@Body RequestBody params);

    /**
     * The ewallet endpoints each post separately. The one that fetches detail by uid takes the
     * identifier only through the caller's body.
     */
    @POST("/api/get-all-withdraw-ewallet")
    Observable<Response<String>> getAllWithdrawEWallet(@Body RequestBody params);

    @POST("/api/get-ewallet-card-detail-by-uid")
    Observable<Response<String>> getEWalletDetailByUID(@Body RequestBody params);

    @POST("/api/add-ewallet-bankcard")
    Observable<Response<String>> addEWalletBankcard(@Body RequestBody params);

    @POST("/api/submit-prefered-contact-method")
    Observable<Response<String>> submitPreferredContactMethod(@Body RequestBody params);

    @POST("/api/submit-ewallet-withdraw")
    Observable<Response<String>> submitEWalletWithdraw(@Body RequestBody params);

    @POST("/api/reject-dpt-trans")
    Observable<Response<String>> rejectDepositTrans(@Body RequestBody params);

    @POST("/api/submit-dpt-postback")
    Observable<Response<String>> submitDptPostback(@Body RequestBody params);

    /**
     * finishDepositByDno is a separate finish path from finish-deposit-v2. Which one applies is
     * decided by the caller.
     */
    @POST("/api/finish-deposit-by-dno")
    Observable<Response<String>> finishDepositByDno(@Body RequestBody params);

    @POST("/api/get-fortune-point-details")
    Observable<Response<String>> getFortunePointDetails(@Body RequestBody params);

    @POST("/api/update-pgdeposit-status")
    Observable<Response<String>> updatePgDepositStatus(@Body RequestBody params);

    @POST("/api/get-member-reward-details")
    Observable<Response<String>> getMemberRewardDetails(@Body RequestBody params);

    @POST("/api/get-member-reward-trans-history")
    Observable<Response<String>> getMemberRewardTransHistory(@Body RequestBody params);

    @POST("/api/get-vip-detail-v2")
    Observable<Response<String>> getVIPDetailV2(@Body RequestBody params);

    @POST("/api/get-member-vip-bonus")
    Observable<Response<String>> getMemberVipBonus(@Body RequestBody params);

    @POST("/api/get-member-vip-turnover")
    Observable<Response<String>> getMemberVipTurnover(@Body RequestBody params);

    @POST("/api/cross-player-chg-pwd")
    Observable<Response<String>> crossPlayerChgPwd(@Body RequestBody params);

    @POST("/api/check-player-realname-email")
    Observable<Response<String>> checkPlayerRealNameEmail(@Body RequestBody params);

    @POST("/api/get-vip-setting-v2")
    Observable<Response<String>> getVIPSettingV2(@Body RequestBody params);

    @POST("/api/get-latest-app")
    Observable<Response<String>> getLatestApp(@Body RequestBody params);

    @POST("/api/get-activities-infos")
    Observable<Response<String>> getActivitiesInfoList(@Body RequestBody params);

    @POST("/api/get-player-profile-images")
    Observable<Response<String>> getPlayerProfileImages(@Body RequestBody params);

    @POST("/api/delete-bankpassbook")
    Observable<Response<String>> deleteBankPassbook(@Body RequestBody params);

    @POST("/api/get-comic-info")
    Observable<Response<String>> getComicInfo(@Body RequestBody params);

    @POST("/api/add-comic-view-count")
    Observable<Response<String>> addComicViewCount(@Body RequestBody params);

    @POST("/api/add-comic-rating")
    Observable<Response<String>> addComicRating(@Body RequestBody params);

    @POST("/api/get-comic-referral-data")
    Observable<Response<String>> getComicReferralData(@Body RequestBody params);

    @POST("/api/get-comic-details")
    Observable<Response<String>> getComicDetails(@Body RequestBody params);

    @POST("/api/add-member-viewcomic-history")
    Observable<Response<String>> addMemberViewComicHistory(@Body RequestBody params);

    @POST("/api/verify-twofactorauth")
    Observable<Response<String>> verify2FA(@Body RequestBody params);

    /**
     * This path ends in mixed case, popupV2. Retrofit does not change case, so it is sent exactly
     * as written.
     */
    @POST("/api/get-mobile-popupV2")
    Observable<Response<String>> getMobilePopupV2(@Body RequestBody params);

    /**
     * The names say 2FA, but the paths spell out twofactorauth. verify2FA, register2FA and
     * reset2FA each have their own path.
     */
    @POST("/api/register-twofactorauth")
    Observable<Response<String>> register2FA(@Body RequestBody params);

    @POST("/api/reset-twofactorauth")
    Observable<Response<String>> reset2FA(@Body RequestBody params);

    /**
     * The three abnormal-login paths here and abnormalLoginGetEmail further down share a prefix.
     * abnormalLoginSendEmailCode posts to verify-email-login-send, which does not have that
     * prefix.
     */
    @POST("/api/abnormal-login-validate-phonenum")
    Observable<Response<String>> abnormalLoginValidatePhoneNum(@Body RequestBody params);

    @POST("/api/abnormal-login-get-phonenum")
    Observable<Response<String>> abnormalLoginGetPhoneNum(@Body RequestBody params);

    @POST("/api/abnormal-login-send-code")
    Observable<Response<String>> abnormalLoginSendCode(@Body RequestBody params);

    /**
     * verifyEmailSend and verifyEmail, further down, post to different paths.
     */
    @POST("/api/verify-email-send")
    Observable<Response<String>> verifyEmailSend(@Body RequestBody params);

    @POST("/api/manage-withdraw-crypto")
    Observable<Response<String>> manageWithdrawCrypto(@Body RequestBody params);

    @POST("/api/get-crypto-bet-win-amount")
    Observable<Response<String>> getCryptoBetWinAmount(@Body RequestBody params);

    @POST("/api/get-activities-contents")
    Observable<Response<String>> getActivitiesContentList(@Body RequestBody params);

    @POST("/api/get-member-joinable-activity")
    Observable<Response<String>> getMemberJoinableActivity(@Body RequestBody params);

    @POST("/api/get-withdraw-digitalcoin-list")
    Observable<Response<String>> getWithdrawDigitalCoinList(@Body RequestBody params);

    @POST("/api/get-all-tier-rate")
    Observable<Response<String>> getAllTierRate(@Body RequestBody params);

    @POST("/api/get-default-tier-rate")
    Observable<Response<String>> getDefaultTierRate(@Body RequestBody params);

    /**
     * getPlayerRecentStatV3 and getPlayerRecentStatV2 are both declared and reach separate paths.
     * Neither one falls back to the other.
     */
    @POST("/api/get-player-recent-stat-v3")
    Observable<Response<String>> getPlayerRecentStatV3(@Body RequestBody params);

    @POST("/api/submit-jarvis-utr")
    Observable<Response<String>> submitJarvisUTR(@Body RequestBody params);

    @POST("/api/get-player-recent-stat-v2")
    Observable<Response<String>> getPlayerRecentStatV2(@Body RequestBody params);

    @POST("/api/submit-feedback")
    Observable<Response<String>> submitFeedback(@Body RequestBody params);

    @POST("/api/switch-currency")
    Observable<Response<String>> switchCurrency(@Body RequestBody params);

    @POST("/api/get-activity-history")
    Observable<Response<String>> getActivityHistory(@Body RequestBody params);

    @POST("/api/upload-optimus-deposit-receipt")
    Observable<Response<String>> uploadOptimusDepositReceipt(@Body RequestBody params);

    @POST("/api/submit-one-deposit")
    Observable<Response<String>> submitOneDeposit(@Body RequestBody params);

    @POST("/api/cancel-one-deposit")
    Observable<Response<String>> cancelOneDeposit(@Body RequestBody params);

    @POST("/api/get-member-transaction")
    Observable<Response<String>> getMemberTransaction(@Body RequestBody params);

    @POST("/api/get-activities-calculation")
    Observable<Response<String>> getActivitiesCalculation(@Body RequestBody params);

    /**
     * The name carries the V2 suffix and the path is submit-atm-v2.
     */
    @POST("/api/submit-atm-v2")
    Observable<Response<String>> submitAtmDepositV2(@Body RequestBody params);

    /**
     * submitWithdraw posts to the short path submit-wtd.
     */
    @POST("/api/submit-wtd")
    Observable<Response<String>> submitWithdraw(@Body RequestBody params);

    @POST("/api/add-withdrawal-crypto")
    Observable<Response<String>> addWithdrawalCrypto(@Body RequestBody params);

    @POST("/api/set-default-cryptowtdaddress")
    Observable<Response<String>> setDefaultCryptoWtdAddress(@Body RequestBody params);

    @POST("/api/get-act-getnewcomeract")
    Observable<Response<String>> getNewComerAct(@Body RequestBody params);

    @POST("/api/add-istop-message")
    Observable<Response<String>> addIsTopMessage(@Body RequestBody params);

    @POST("/api/remove-istop-message")
    Observable<Response<String>> removeIsTopMessage(@Body RequestBody params);

    @POST("/api/announcement-read-status")
    Observable<Response<String>> announcementReadStatus(@Body RequestBody params);

    @POST("/api/abnormal-login-get-email")
    Observable<Response<String>> abnormalLoginGetEmail(@Body RequestBody params);

    @POST("/api/verify-email-login-send")
    Observable<Response<String>> abnormalLoginSendEmailCode(@Body RequestBody params);

    @POST("/api/announcement-delete-status")
    Observable<Response<String>> announcementDeleteStatus(@Body RequestBody params);

    @POST("/api/add-activity-views-count")
    Observable<Response<String>> addActivityViewsCount(@Body RequestBody params);

    @POST("/api/change-language")
    Observable<Response<String>> changeLanguage(@Body RequestBody params);

    /**
     * deleteEWallet posts to del-ewallet, whose wording differs from the other ewallet paths.
     */
    @POST("/api/del-ewallet")
    Observable<Response<String>> deleteEWallet(@Body RequestBody params);

    @POST("/api/edit-member-info-v2")
    Observable<Response<String>> editMemberInfo(@Body RequestBody params);

    /**
     * editMemberInfo and getActApply both post to v2 paths without saying so in their names.
     */
    @POST("/api/get-act-apply-v2")
    Observable<Response<String>> getActApply(@Body RequestBody params);

    @POST("/api/get-act-checkact")
    Observable<Response<String>> getActCheckAct(@Body RequestBody params);

    @POST("/api/get-act-haswatergate")
    Observable<Response<String>> getActHasWaterGate(@Body RequestBody params);

    @POST("/api/get-act-signin")
    Observable<Response<String>> getActSignIn(@Body RequestBody params);

    @POST("/api/get-agent-player-history")
    Observable<Response<String>> getAgentPlayerHistory(@Body RequestBody params);

    @POST("/api/get-agent-team-history")
    Observable<Response<String>> getAgentTeamHistory(@Body RequestBody params);

    @POST("/api/get-member-joined-activity")
    Observable<Response<String>> getMemberJoinedActivity(@Body RequestBody params);

    @POST("/api/get-referee-status")
    Observable<Response<String>> getRefereeStatus(@Body RequestBody params);

    /**
     * getSendPhoneOTP and getValidatePhoneOTP post to send-phone-otp and validate-phone-otp. The
     * get prefix does not mean a read.
     */
    @POST("/api/send-phone-otp")
    Observable<Response<String>> getSendPhoneOTP(@Body RequestBody params);

    @POST("/api/validate-phone-otp")
    Observable<Response<String>> getValidatePhoneOTP(@Body RequestBody params);

    @POST("/api/get-website-content-cfg")
    Observable<Response<String>> getWebsiteContentConfig(@Body RequestBody params);

    @POST("/api/rp-verification-sms")
    Observable<Response<String>> resetPasswordSendOTPBySendSMS(@Body RequestBody params);

    /**
     * resetPasswordSendOTPBySendVoice posts to rp-verification-voice, the voice path of the rp
     * family.
     */
    @POST("/api/rp-verification-voice")
    Observable<Response<String>> resetPasswordSendOTPBySendVoice(@Body RequestBody params);

    @POST("/api/ru-retrieve-by-email-no-code")
    Observable<Response<String>> retrieveUsrByEmailNoCode(@Body RequestBody params);

    @POST("/api/send-e2-transaction")
    Observable<Response<String>> sendE2Transaction(@Body RequestBody params);

    /**
     * submitWithdrawCrypto and submitWithdrawDigitalCoin post to different paths. A request sent
     * to one does not reach the other.
     */
    @POST("/api/submit-withdraw-crypto")
    Observable<Response<String>> submitWithdrawCrypto(@Body RequestBody params);

    @POST("/api/submit-withdraw-digitalcoin")
    Observable<Response<String>> submitWithdrawDigitalCoin(@Body RequestBody params);

    @POST("/api/update-pgwithdrawal-status")
    Observable<Response<String>> updatePgWithdrawalStatus(@Body RequestBody params);

    @POST("/api/verify-email")
    Observable<Response<String>> verifyEmail(@Body RequestBody params);

    @POST("/api/digitalcoin-verify-mobile")
    Observable<Response<String>> verifyMobileDigitalCoin(@Body RequestBody params);

    /**
     * vipCall behaves like every other method here: one POST of the caller's body, with the raw
     * String Response returned.
     */
    @POST("/api/vip-call")
    Observable<Response<String>> vipCall(@Body RequestBody params);
}

// Stands in for the main API's handlers (POST /api/<path>) and the MT gateway's sign/maintenance, over BackendServer's state.
package stubs.server;

import java.math.BigDecimal;
import java.util.*;

@SuppressWarnings("unchecked")
final class Api {
    private Api() {}

    static final Set<String> PRIVATE = Set.of("password", "wdPassword", "gp", "cards", "cryptos", "records", "messages",
            "kyc", "feedback", "bets", "signin", "missions", "gifts", "rakeback", "friends", "twofaKey", "twofaPending", "resetOk", "readAnn", "delAnn",
            "applied", "grabbed", "agency", "stat", "sportConfig", "sports", "wallets");

    /** Replies whose fields (a "data" list among them) sit at the top of the reply, as GetBannerResult reads them. */
    static final Set<String> WHOLE = Set.of("get-banners");

    /** The member as MemberInfo reads it. */
    static Map<String, Object> info(BackendServer s, Map<String, Object> m) {
        Map<String, Object> o = new LinkedHashMap<>();
        m.forEach((k, v) -> { if (!PRIVATE.contains(k)) o.put(k, Json.copy(v)); });
        o.put("hasWdPassword", !BackendServer.str(m.get("wdPassword")).isEmpty());
        o.put("isHasWithdrawPassword", o.get("hasWdPassword"));
        o.put("isHas2FA", !BackendServer.str(m.get("twofaKey")).isEmpty());
        BigDecimal total = s.bal(m);
        for (Object v : ((Map<String, Object>) m.getOrDefault("gp", Map.of())).values()) total = total.add(BackendServer.dec(v));
        o.put("totalBalance", BackendServer.money(total));
        List<Object> cl = new ArrayList<>(List.of(cur(m.get("playerCurrency"), m.get("balance")))); // the own currency first, then any others
        ((Map<String, Object>) m.getOrDefault("wallets", Map.of())).forEach((c, v) -> cl.add(cur(c, v)));
        o.put("currencyBalanceList", cl);
        o.put("name", m.get("username")); // the login name, which the lobby greets and re-login sends
        for (Object g : s.list(s.map("vipDetail"), "vipSettingList")) // the name of the member's VIP group
            if (BackendServer.str(((Map<String, Object>) g).get("groupId")).equals(BackendServer.str(m.getOrDefault("groupId", "0"))))
                o.put("displayGroupName", ((Map<String, Object>) g).get("groupName"));
        String reg = BackendServer.str(m.get("regDate"));
        if (reg.length() >= 10) o.put("joinDays", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(reg.substring(0, 10)), java.time.LocalDate.now())));
        return o;
    }

    static Map<String, Object> cur(Object c, Object amt) {
        return BackendServer.obj("currency", c, "amount", amt, "symbol", c, "decimalPlaces", 2, "isCrypto", false);
    }

    static Map<String, Object> login(BackendServer s, Map<String, Object> m) {
        Map<String, String> t = s.newSession(BackendServer.str(m.get("username")));
        m.put("lastLogin", BackendServer.now());
        Map<String, Object> d = info(s, m);
        d.put("vc", t.get("vc"));
        d.put("cc", t.get("cc"));
        d.put("_userToken", t.get("ut"));
        d.put("userToken", t.get("ut"));
        d.put("token", t.get("ut"));
        return d;
    }

    static String code(BackendServer s, String target) {
        if (target.isEmpty()) throw new BackendServer.Err(1, "Phone or e-mail required");
        String c = String.format("%06d", new Random().nextInt(1_000_000));
        s.codes.put(target, c);
        System.out.println("[backend] code for " + target + ": " + c);
        return c;
    }

    /** Codes "sent" by SMS or e-mail are printed on the console and readable at GET /outbox?to=<phone or e-mail>. */
    static void checkCode(BackendServer s, String target, String c) {
        if (c.isEmpty() || !c.equals(s.codes.get(target)))
            throw new BackendServer.Err(1, "Invalid verification code");
    }

    /** The code typed for get-acc-reg-params' captcha image (login, consult form, password change); each captcha is good for one try. */
    static void loginCaptcha(BackendServer s, BackendServer.Req r) {
        if (!r.s("verifycode").equals(s.codes.remove("login-captcha"))) throw new BackendServer.Err(21024, "Wrong captcha");
    }

    static Map<String, Object> byPhoneOrEmail(BackendServer s, String user, String phone, String email) {
        for (Object o : s.list("members")) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (!user.isEmpty() && !user.equalsIgnoreCase(BackendServer.str(m.get("username")))) continue;
            if (!phone.isEmpty() && phone.endsWith(BackendServer.str(m.get("phone"))) && !BackendServer.str(m.get("phone")).isEmpty()) return m;
            if (!email.isEmpty() && email.equalsIgnoreCase(BackendServer.str(m.get("email")))) return m;
        }
        throw new BackendServer.Err(1, "Account not found");
    }

    // status codes per record type, as the record entities read them (deposit 0-3, withdrawal 0-5, transfer 0-2)
    static final Map<String, List<String>> STATUS = Map.of("deposit", List.of("Pending", "Processing", "Success", "Failed"),
            "withdraw", List.of("Pending", "Processing", "Success", "Failed", "Cancelled", "Completed"),
            "transfer", List.of("Pending", "Success", "Failed"), "bonus", List.of("Pending", "Success"));

    static Map<String, Object> rec(BackendServer s, Map<String, Object> m, String type, BigDecimal amt, String code, Object... extra) {
        String a = BackendServer.money(amt);
        Map<String, Object> r = BackendServer.obj("id", s.nextId(), "dno", type.substring(0, 1).toUpperCase() + s.seq, "type", type, "transtype", type,
                "amount", a, "requestamount", a, "transamount", a, "created", BackendServer.now(), "remark", "");
        r.putAll(BackendServer.obj(extra));
        setStatus(r, code);
        s.list(m, "records").add(0, r);
        return r;
    }

    static void setStatus(Map<String, Object> r, String code) {
        String t = BackendServer.str(r.get("type"));
        boolean ok = t.equals("transfer") || t.equals("bonus") ? code.equals("1") : code.equals("2") || code.equals("5");
        r.put("statuscode", code);
        r.put("status", STATUS.get(t).get(Integer.parseInt(code)));
        r.put("finalresult", r.get("status"));
        r.put(t.equals("withdraw") ? "actualwithdrawamount" : "actualdepositamount", ok ? r.get("amount") : "0.00");
        r.put("successamount", ok ? r.get("amount") : "0.00");
        if (t.equals("withdraw")) r.put("cancancel", code.equals("0") || code.equals("1"));
    }

    static boolean done(Map<String, Object> r) { return !"0.00".equals(r.get("successamount")); }

    static BigDecimal gpBal(Map<String, Object> m, String gpid) {
        return BackendServer.dec(((Map<String, Object>) m.computeIfAbsent("gp", k -> new LinkedHashMap<>())).get(gpid));
    }

    static void setGp(Map<String, Object> m, String gpid, BigDecimal b) {
        ((Map<String, Object>) m.computeIfAbsent("gp", k -> new LinkedHashMap<>())).put(gpid, BackendServer.money(b));
    }

    // a platform by its gpid or by its game-wallet id (gpaccountid), which the app's transfers send
    static Map<String, Object> platform(BackendServer s, String gpid) {
        Map<String, Object> p = BackendServer.find(s.list("gamePlatforms"), "gpid", gpid);
        if (p == null) p = BackendServer.find(s.list("gamePlatforms"), "gpaccountid", gpid);
        if (p == null) throw new BackendServer.Err(1, "Unknown game platform");
        return p;
    }

    static void transfer(BackendServer s, Map<String, Object> m, String from, String to, BigDecimal amt) {
        boolean fromMain = from.isEmpty() || from.matches("0|10000") || from.equalsIgnoreCase("main"); // 10000: the app's id for the main wallet
        boolean toMain = to.isEmpty() || to.matches("0|10000") || to.equalsIgnoreCase("main");
        if (fromMain == toMain && from.equals(to)) throw new BackendServer.Err(1, "Choose two different wallets");
        if (!fromMain) from = BackendServer.str(platform(s, from).get("gpid"));
        if (!toMain) to = BackendServer.str(platform(s, to).get("gpid"));
        BigDecimal have = fromMain ? s.bal(m) : gpBal(m, from);
        if (amt.signum() <= 0) throw new BackendServer.Err(1, "Invalid amount");
        if (have.compareTo(amt) < 0) throw new BackendServer.Err(1, "Insufficient balance");
        if (fromMain) s.setBal(m, have.subtract(amt)); else setGp(m, from, have.subtract(amt));
        if (toMain) s.setBal(m, s.bal(m).add(amt)); else setGp(m, to, gpBal(m, to).add(amt));
        rec(s, m, "transfer", amt, "1", "outgpid", fromMain ? "main" : from, "ingpid", toMain ? "main" : to,
                "outgpname", fromMain ? "Main wallet" : platform(s, from).get("gpname"), "ingpname", toMain ? "Main wallet" : platform(s, to).get("gpname"));
    }

    static Map<String, Object> balances(BackendServer s, Map<String, Object> m) {
        Map<String, Object> re = new LinkedHashMap<>();
        for (Object o : s.list("gamePlatforms")) {
            Map<String, Object> p = (Map<String, Object>) o;
            String id = BackendServer.str(p.get("gpid"));
            re.put(BackendServer.str(p.get("gpaccountid")), BackendServer.obj("name", p.get("gpname"), "isint", 0, "data", BackendServer.obj("val", BackendServer.money(gpBal(m, id)))));
        }
        return BackendServer.obj("m", BackendServer.money(s.bal(m)), "balance", BackendServer.money(s.bal(m)), "re", re);
    }

    static List<Object> page(BackendServer.Req r, List<Object> l) {
        int off = (int) BackendServer.dec(r.s("offset")).longValue(), n = (int) BackendServer.dec(r.s("pageCount", "pagecount")).longValue();
        if (n <= 0) n = 1000;
        return new ArrayList<>(l.subList(Math.min(off, l.size()), Math.min(off + n, l.size())));
    }

    static BackendServer.Handler ok() { return r -> new LinkedHashMap<>(); }

    static void register(BackendServer s) {
        Map<String, BackendServer.Handler> a = s.api;
        // data straight from the data file (site settings, lists), copied on each reply
        for (String[] e : new String[][]{{"is-maintenance", "maintenance"}, {"get-client-config", "clientConfig"},
                {"get-sport-app-info", "sportAppInfo"}, {"get-restrict-rules-byip", "ipRules"}, {"get-support-countries", "countries"},
                {"get-website-content-cfg", "websiteContent"}, {"get-website-common-cfg", "websiteCommon"}, {"get-banners", "banners"},
                {"get-mobile-popupV2", "popups"}, {"get-mobile-popup", "popups"}, {"get-mobile-floating-window-v2", "floatingWindows"},
                {"get-acc-reg-params", "regParams"},
                {"get-register-agent-info-v2", "agentRegParams"}, {"get-news-categories", "newsCategories"}, {"get-platform-maintenance", "platformMaintenance"},
                {"get-fe-maintenance-status", "maintenance"}, {"get-deposit-option-api-v2", "depositOptions"}, 
                {"get-deposit-form-fields", "depositFormFields"}, {"get-crypto-deposit-option", "cryptoOptions"}, {"get-province-info-v2", "provinces"},
                {"get-vip-setting-v2", "vipSettings"}, {"get-vip-detail-v2", "vipDetail"}, {"get-profile-images", "profileImages"},
                {"get-withdraw-fields", "withdrawFields"}, {"get-currency-rate", "currencyRates"},
                {"get-rankbonus-content", "rankBonus"}, {"get-referral-leaderboard", "referralLeaderboard"}, {"get-csextra-info", "csInfo"},
                {"get-all-withdraw-ewallet", "ewallets"}, {"get-deposit-pop-up", "depositPopup"}, {"get-testimonial", "testimonials"}}) {
            String key = e[1];
            a.put(e[0], r -> Json.copy(s.db.get(key)));
        }
        a.put("get-client-config", r -> {
            Map<String, Object> o = Json.copy(s.map("clientConfig"));
            List<Object> l = s.list(o, "marqueeAnnouncementList");
            int unread = 0;
            for (Object an : s.list("announcements")) {
                Map<String, Object> x = Json.copy((Map<String, Object>) an);
                if (r.m != null && s.list(r.m, "delAnn").contains(x.get("id"))) continue;
                boolean read = r.m != null && s.list(r.m, "readAnn").contains(x.get("id"));
                x.put("status", "1");
                x.put("unread", read ? "0" : "1");
                if (!read) unread++;
                l.add(x);
            }
            o.put("marqueeAnnouncementUnreadCount", unread);
            // activities are read and deleted through the announcement calls
            if (r.m != null) s.list(o, "marqueeActivityList").removeIf(x -> s.list(r.m, "delAnn").contains(((Map<String, Object>) x).get("id")));
            return o;
        });
        a.put("get-acc-reg-params", r -> { // with a captcha image, which login (when the site asks for one), the consult form and the password change show
            Map<String, Object> o = Json.copy(s.map("regParams"));
            o.put("verifyCode", Util.captcha(s.codes.computeIfAbsent("login-captcha", k -> String.format("%04d", new Random().nextInt(10000)))));
            return o;
        });
        a.put("check", ok());
        a.put("get-latest-app", r -> {
            Map<String, Object> o = Json.copy(s.map("app"));
            boolean newer = cmpVersion(BackendServer.str(o.get("version")), r.s("version")) > 0;
            o.put("isCanUpdate", newer);
            o.put("isMustUpdate", newer && cmpVersion(BackendServer.str(o.get("minVersion")), r.s("version")) > 0);
            return o;
        });
        a.put("encryption-key", r -> BackendServer.obj("publicKey", s.publicKeyPem()));
        a.put("fp-encryption-key", r -> BackendServer.obj("pubKey", s.publicKeyPem(), "publicKey", s.publicKeyPem()));
        a.put("fp-sms-encryption-key", r -> BackendServer.obj("publicKey", s.publicKeyPem()));

        // ---- account ----
        a.put("acc-login", r -> {
            Map<String, Object> cfg = s.map("clientConfig");
            if (Boolean.TRUE.equals(cfg.get("memberLoginNeedCaptcha"))) loginCaptcha(s, r);
            Map<String, Object> m = s.member(r.s("username"));
            if (m == null || !s.pw(r, "password").equals(m.get("password"))) throw new BackendServer.Err(1, "Wrong username or password");
            String k = BackendServer.str(m.get("twofaKey"));
            if (Boolean.TRUE.equals(cfg.get("reqPlayer2FAVerifyLogin")) && !k.isEmpty() && !Util.totpOk(k, r.s("twofactorauthcode")))
                throw new BackendServer.Err(1, "Invalid authenticator code");
            if (Boolean.TRUE.equals(m.get("locked"))) throw new BackendServer.Err(1, "Account locked");
            return login(s, m);
        });
        a.put("logout", r -> {
            if (r.m != null) s.endSessions(BackendServer.str(r.m.get("username")));
            return BackendServer.obj("message", "Logged out");
        });
        a.put("get-acc-info", r -> info(s, s.me(r)));
        a.put("check-duplicate-username", r -> {
            if (s.member(r.s("username")) != null) throw new BackendServer.Err(1, "Username already taken");
            return new LinkedHashMap<>();
        });
        a.put("enable-mobile", r -> {
            String ph = phone(r);
            for (Object o : s.list("members")) if (ph.equals(((Map<String, Object>) o).get("phone"))) return BackendServer.obj("data", false);
            return BackendServer.obj("data", true);
        });
        a.put("register-account-v2", r -> {
            String u = r.s("username"), p = s.pw(r, "password");
            Map<String, Object> rp = s.map("regParams");
            int nMin = BackendServer.dec(rp.get("regNameMin")).intValue(), nMax = BackendServer.dec(rp.get("regNameMax")).intValue();
            int pMin = BackendServer.dec(rp.get("regPwdMin")).intValue(), pMax = BackendServer.dec(rp.get("regPwdMax")).intValue();
            if (!u.matches("[A-Za-z0-9_]{" + nMin + "," + nMax + "}")) throw new BackendServer.Err(1, "Username must be " + nMin + "-" + nMax + " letters or digits");
            if (s.member(u) != null) throw new BackendServer.Err(1, "Username already taken");
            if (p.length() < pMin || p.length() > pMax) throw new BackendServer.Err(1, "Password must have " + pMin + "-" + pMax + " characters");
            String ph = phone(r);
            if (Boolean.TRUE.equals(rp.get("regPhoneVerify")) || !r.s("smscode").isEmpty()) checkCode(s, ph, r.s("smscode"));
            if (Boolean.TRUE.equals(rp.get("regEmailVerify")) || !r.s("emailcode").isEmpty()) checkCode(s, r.s("email"), r.s("emailcode"));
            Map<String, Object> m = BackendServer.obj("username", u, "password", p, "playerName", u, "balance", "0.00",
                    "playerId", s.nextId(), "phone", ph, "email", r.s("email"), "realName", r.s("realname", "realName"),
                    "playerCurrency", s.map("site").getOrDefault("currency", "CNY"), "rankLevel", "0", "regDate", BackendServer.now(),
                    "referrer", r.s("agentcode", "referralcode", "affcode"), "nickname", r.s("nickname"), "wdPassword", s.pw(r, "wdpassword"));
            s.list("members").add(m);
            return login(s, m);
        });
        a.put("register-agent-account-v2", a.get("register-account-v2"));
        a.put("social-login", r -> { throw new BackendServer.Err(1, "Social account not bound"); });
        a.put("get-captcha", r -> {
            String k = "cap" + s.nextId(), c = String.format("%04d", new Random().nextInt(10000));
            s.codes.put(k, c);
            return BackendServer.obj("key", k, "img", Util.captcha(c));
        });
        a.put("validate-captcha", r -> {
            checkCode(s, r.s("key", "captchakey"), r.s("captcha", "code", "value"));
            return BackendServer.obj("data", "ok");
        });
        for (String p : new String[]{"register-send-sms-v3", "send-sms-otp", "send-phone-otp", "mobile-login-getcode", "verify-mobile-sms",
                "verify-mobile-voice", "send-withdraw-sms", "digitalcoin-verify-mobile"})
            a.put(p, r -> {
                String ph = phone(r);
                if (ph.isEmpty() && r.m != null) ph = BackendServer.str(r.m.get("phone"));
                code(s, ph);
                return BackendServer.obj("interval", 60, "remaincount", 5, "verifylimit", 5, "sno", s.nextId(), "message", "Verification code sent");
            });
        for (String p : new String[]{"send-reg-code", "verify-email-send", "verify-email-login-send"})
            a.put(p, r -> {
                String em = r.s("email");
                if (em.isEmpty() && r.m != null) em = BackendServer.str(r.m.get("email"));
                code(s, em);
                return BackendServer.obj("interval", 60, "remaincount", 5, "verifylimit", 5, "message", "Verification code sent");
            });
        a.put("validate-phone-otp", r -> {
            checkCode(s, phone(r), otp(r));
            return new LinkedHashMap<>();
        });
        a.put("mobile-login", r -> {
            String ph = phone(r);
            checkCode(s, ph, otp(r));
            return login(s, byPhoneOrEmail(s, "", ph, ""));
        });
        a.put("verify-mobile", r -> {
            Map<String, Object> m = s.me(r);
            String ph = phone(r);
            if (ph.isEmpty()) ph = BackendServer.str(m.get("phone"));
            checkCode(s, ph, otp(r));
            m.put("phone", ph);
            m.put("isMobileVerified", true);
            m.put("resetOk", true);
            return info(s, m);
        });
        a.put("verify-email", r -> {
            Map<String, Object> m = s.me(r);
            String em = r.s("email");
            if (em.isEmpty()) em = BackendServer.str(m.get("email"));
            checkCode(s, em, otp(r));
            m.put("email", em);
            m.put("isEmailVerified", true);
            m.put("resetOk", true);
            return info(s, m);
        });
        a.put("password-verify", r -> {
            if (!s.pw(r, "password").equals(s.me(r).get("password"))) throw new BackendServer.Err(1, "Wrong password");
            return new LinkedHashMap<>();
        });
        a.put("change-pwd", r -> {
            Map<String, Object> m = s.me(r);
            loginCaptcha(s, r);
            if (!Boolean.TRUE.equals(m.get("isForceChangePw")) && !s.pw(r, "oldpassword").equals(m.get("password"))) // a forced change asks no current password
                throw new BackendServer.Err(1, "Wrong old password");
            String n = s.pw(r, "newpassword");
            if (n.length() < 6) throw new BackendServer.Err(1, "Password must have at least 6 characters");
            m.put("password", n);
            m.put("isForceChangePw", false);
            return new LinkedHashMap<>();
        });
        a.put("cross-player-chg-pwd", r -> {
            Map<String, Object> m = s.member(r.s("username", "playername"));
            if (m == null) throw new BackendServer.Err(1, "Account not found");
            String card = r.s("lastdigit", "cardno", "bankcard");
            boolean ok = false;
            for (Object c : s.list(m, "cards")) ok |= !card.isEmpty() && BackendServer.str(((Map<String, Object>) c).get("cardNo")).endsWith(card);
            if (!ok) throw new BackendServer.Err(1, "Unknown bank card");
            m.put("password", s.pw(r, "password"));
            return login(s, m);
        });
        a.put("change-wd-password", r -> {
            Map<String, Object> m = s.me(r);
            String old = BackendServer.str(m.get("wdPassword"));
            if (!old.isEmpty() && !s.pw(r, "oldpassword").equals(old)) throw new BackendServer.Err(1, "Wrong old wallet password");
            String n = s.pw(r, "newpassword");
            if (n.length() < 6) throw new BackendServer.Err(1, "Wallet password must have at least 6 characters");
            m.put("wdPassword", n);
            return BackendServer.obj("message", "Wallet password changed");
        });
        a.put("verify-wdpassword", r -> {
            if (!s.pw(r, "wdpassword").equals(s.me(r).get("wdPassword"))) throw new BackendServer.Err(1, "Wrong wallet password");
            return new LinkedHashMap<>();
        });
        a.put("change-password-by-wdpass", r -> {
            Map<String, Object> m = s.me(r);
            if (!s.pw(r, "wdpassword").equals(m.get("wdPassword"))) throw new BackendServer.Err(1, "Wrong wallet password");
            m.put("password", s.pw(r, "newpassword"));
            return BackendServer.obj("message", "Password changed");
        });
        // forgot login/wallet password: request a code, verify it, then set the new password
        for (String ch : new String[]{"sms", "email", "voice"}) {
            a.put("rp-verification-" + ch, r -> {
                Map<String, Object> m = byPhoneOrEmail(s, r.s("username", "playername"), phone(r), r.s("email"));
                code(s, BackendServer.str(m.get(ch.equals("email") ? "email" : "phone")));
                return BackendServer.obj("interval", 60, "remaincount", 5, "verifylimit", 5, "message", "Verification code sent");
            });
            a.put("rp-verify-" + ch, r -> {
                Map<String, Object> m = byPhoneOrEmail(s, r.s("username", "playername"), phone(r), r.s("email"));
                checkCode(s, BackendServer.str(m.get(ch.equals("email") ? "email" : "phone")), otp(r));
                m.put("resetOk", true);
                return BackendServer.obj("message", "Code verified");
            });
            a.put("rp-by-" + ch, r -> {
                Map<String, Object> m = s.member(r.s("username"));
                if (m == null) throw new BackendServer.Err(1, "Account not found");
                if (!Boolean.TRUE.equals(m.remove("resetOk"))) checkCode(s, BackendServer.str(m.get(ch.equals("email") ? "email" : "phone")), otp(r));
                String n = s.pw(r, "password");
                if (n.length() < 6) throw new BackendServer.Err(1, "Password must have at least 6 characters");
                m.put("password", n);
                s.codes.remove(BackendServer.str(m.get(ch.equals("email") ? "email" : "phone")));
                return BackendServer.obj("message", "Password reset");
            });
            a.put("ru-verification-" + ch, r -> {
                Map<String, Object> m = byPhoneOrEmail(s, "", phone(r), r.s("email"));
                code(s, BackendServer.str(m.get(ch.equals("email") ? "email" : "phone")));
                return BackendServer.obj("interval", 60, "message", "Verification code sent");
            });
            a.put("ru-retrieve-by-" + ch, r -> {
                Map<String, Object> m = byPhoneOrEmail(s, "", phone(r), r.s("email"));
                checkCode(s, BackendServer.str(m.get(ch.equals("email") ? "email" : "phone")), otp(r));
                return BackendServer.obj("playername", m.get("username"));
            });
        }
        a.put("forgot-pwd-verify-username", r -> {
            Map<String, Object> m = byPhoneOrEmail(s, r.s("username", "playername"), r.s("playerPhone", "phone"), r.s("email"));
            return BackendServer.obj("phone", mask(BackendServer.str(m.get("phone"))), "email", mask(BackendServer.str(m.get("email"))));
        });
        a.put("reset-wd-password", r -> {
            Map<String, Object> m = s.me(r);
            String t = BackendServer.str(m.get("phone"));
            if (!s.codes.containsKey(t) && s.codes.containsKey(BackendServer.str(m.get("email")))) t = BackendServer.str(m.get("email"));
            if (!Boolean.TRUE.equals(m.remove("resetOk"))) checkCode(s, t, otp(r));
            String n = s.pw(r, "new_password");
            if (n.length() < 6) throw new BackendServer.Err(1, "Wallet password must have at least 6 characters");
            m.put("wdPassword", n);
            return BackendServer.obj("message", "Wallet password reset");
        });
        a.put("edit-member-info-v2", r -> {
            Map<String, Object> m = s.me(r);
            if (!r.s("phone").isEmpty() && !r.s("phone").equals(m.get("phone"))) m.put("isMobileVerified", false);
            if (!r.s("email").isEmpty() && !r.s("email").equals(m.get("email"))) m.put("isEmailVerified", false);
            r.p.forEach((k, v) -> {
                if (v instanceof String && !PRIVATE.contains(k) && !k.matches("(?i)username|balance|vc|cc|_?usertoken|token|url|sign|data"))
                    m.put(k, v);
            });
            return info(s, m);
        });
        a.put("update-profile-images", r -> {
            Map<String, Object> m = s.me(r);
            m.put("avatar", r.s("sid"));
            return info(s, m);
        });
        a.put("upload-profile-images", r -> { // an uploaded picture is kept under its own path
            Map<String, Object> m = s.me(r);
            if (r.s("cover").isEmpty()) throw new BackendServer.Err(1, "Please choose a picture");
            m.put("avatar", "/img/avatar" + s.nextId() + ".png");
            return info(s, m);
        });
        a.put("get-player-profile-images", r -> { // the member's current picture first
            String av = BackendServer.str(s.me(r).get("avatar"));
            List<Object> l = Json.copy(s.list("profileImages"));
            Map<String, Object> cur = BackendServer.find(l, "id", av);
            l.remove(cur);
            if (cur == null && av.startsWith("/")) cur = BackendServer.obj("id", "", "images", av, "isDefault", 0);
            if (cur != null) l.add(0, cur);
            return l;
        });
        a.put("register-twofactorauth", r -> {
            if (r.m == null && !r.s("playername").isEmpty()) { // before login: status 2 in data = the member must give a 2FA code
                Map<String, Object> p = s.member(r.s("playername"));
                if (p != null && !BackendServer.str(p.get("twofaKey")).isEmpty()) throw new BackendServer.Err(1, "2FA required", BackendServer.obj("status", 2));
                return new LinkedHashMap<>();
            }
            Map<String, Object> m = s.me(r);
            String k = Util.secret();
            m.put("twofaPending", k);
            return BackendServer.obj("secretkey", k, "qr", "otpauth://totp/" + m.get("username") + "?secret=" + k, "ip", "127.0.0.1");
        });
        a.put("verify-twofactorauth", r -> {
            Map<String, Object> m = r.m != null ? r.m : s.member(r.s("playername", "username"));
            if (m == null) throw new BackendServer.Err(1, "Account not found");
            String k = BackendServer.str(m.getOrDefault("twofaKey", m.get("twofaPending")));
            if (k.isEmpty() || !Util.totpOk(k, r.s("twofactorauthcode", "code", "otp"))) throw new BackendServer.Err(1, "Invalid authenticator code");
            m.put("twofaKey", k);
            m.remove("twofaPending");
            return new LinkedHashMap<>();
        });
        a.put("reset-twofactorauth", r -> {
            Map<String, Object> m = s.me(r);
            String k = BackendServer.str(m.get("twofaKey"));
            if (!k.isEmpty() && !Util.totpOk(k, r.s("twofactorauthcode", "code", "otp"))) throw new BackendServer.Err(1, "Invalid authenticator code");
            m.remove("twofaKey");
            m.remove("twofaPending");
            return new LinkedHashMap<>();
        });
        a.put("switch-currency", r -> {
            Map<String, Object> m = s.me(r);
            String c = r.s("currency", "currencyid", "playerCurrency");
            Map<String, Object> w = (Map<String, Object>) m.get("wallets");
            if (w != null && w.containsKey(c)) { // the balance shown is the chosen currency's
                w.put(BackendServer.str(m.get("playerCurrency")), m.get("balance"));
                m.put("balance", w.remove(c));
            }
            m.put("playerCurrency", c);
            return info(s, m);
        });
        a.put("update-preferred-lang", r -> { if (r.m != null) r.m.put("lang", r.s("lang", "language")); return new LinkedHashMap<>(); });
        a.put("change-language", a.get("update-preferred-lang"));
        a.put("get-sport-config", r -> Json.copy(r.m != null ? r.m.getOrDefault("sportConfig", s.db.get("sportConfig")) : s.db.get("sportConfig")));
        a.put("set-sport-config", r -> {
            Map<String, Object> c = BackendServer.obj("ordertype", r.s("ordertype"), "oddstype", r.s("oddstype"), "timezone", r.s("timezone"));
            s.me(r).put("sportConfig", c);
            return Json.copy(c);
        });

        // ---- KYC ----
        a.put("is-show-mem-kyc-upload", r -> 1);
        a.put("get-kycstatus-api", r -> BackendServer.obj("kycstatus", s.list(s.me(r), "kyc").isEmpty() ? "0" : "1"));
        a.put("get-mem-kyc-record", r -> Json.copy(s.list(s.me(r), "kyc")));
        a.put("submit-member-kyc", r -> {
            if (r.s("cover", "image1").isEmpty()) throw new BackendServer.Err(1, "Please choose a document");
            String ext = r.s("cover", "image1").startsWith("data:application/pdf") ? ".pdf" : ".jpg"; // as the data URI names it
            Map<String, Object> k = BackendServer.obj("id", s.nextId(), "filename", "kyc" + s.seq + ext, "remark", r.s("remark", "kyctype"), "status", "Pending",
                    "statuscode", 0, "fremark", "", "updated", BackendServer.now());
            s.list(s.me(r), "kyc").add(k);
            return Json.copy(k);
        });
        a.put("submit-kyc-api", a.get("submit-member-kyc"));
        a.put("delete-member-kyc", r -> {
            if (!s.list(s.me(r), "kyc").removeIf(k -> r.s("id", "kycid").equals(BackendServer.str(((Map<String, Object>) k).get("id")))))
                throw new BackendServer.Err(1, "Record not found");
            return new LinkedHashMap<>();
        });

        // ---- games and wallets ----
        // platforms grouped by game type; a platform's games are its children
        a.put("get-game-platform", r -> {
            Map<Object, List<Object>> by = new LinkedHashMap<>();
            for (Object o : s.list("gamePlatforms")) by.computeIfAbsent(((Map<String, Object>) o).get("gptype"), k -> new ArrayList<>()).add(Json.copy(o));
            List<Object> l = new ArrayList<>();
            by.forEach((t, gps) -> l.add(BackendServer.obj("gptype", t, "gplist", gps)));
            return l;
        });
        a.put("get-game-platform-byicon", a.get("get-game-platform"));
        a.put("get-game-list", r -> Json.copy(platform(s, r.s("gpid", "id"))));
        a.put("get-hot-games", r -> Json.copy(s.list("hotGames")));
        a.put("get-recommend-games", a.get("get-hot-games"));
        a.put("enter-game", r -> {
            Map<String, Object> p = platform(s, r.s("gpid", "gameplatformid", "id"));
            String code = r.s("code", "gameid");
            if (r.s("isdemo").matches("1|true") && r.m == null)
                return BackendServer.obj("url", "http://127.0.0.1:" + s.httpPort() + "/game?gpid=" + p.get("gpid") + "&code=" + code + "&demo=1");
            Map<String, Object> m = s.me(r);
            if ("0".equals(BackendServer.str(p.get("clientstatuscode"))) || "0".equals(BackendServer.str(p.get("statuscode"))))
                throw new BackendServer.Err(1, "Game platform under maintenance");
            if (r.s("isautotransfer").matches("1|true") && !Boolean.TRUE.equals(p.get("seamless")) && s.bal(m).signum() > 0)
                transfer(s, m, "main", BackendServer.str(p.get("gpid")), s.bal(m));
            String tok = s.newSession(BackendServer.str(m.get("username"))).get("ut");
            return BackendServer.obj("url", "http://127.0.0.1:" + s.httpPort() + "/game?gpid=" + p.get("gpid") + "&code=" + code + "&token=" + tok);
        });
        a.put("get-game-platform-account-v2", r -> {
            Map<String, Object> m = s.me(r);
            List<Object> l = new ArrayList<>();
            for (Object o : s.list("gamePlatforms")) {
                Map<String, Object> p = Json.copy((Map<String, Object>) o);
                p.put("balance", BackendServer.money(gpBal(m, BackendServer.str(p.get("gpid")))));
                p.put("gpimage", p.remove("image"));
                p.put("isseamless", Boolean.TRUE.equals(p.get("seamless")) ? "1" : "0"); // the app lists only "0" wallets
                p.remove("children");
                l.add(p);
            }
            return l;
        });
        a.put("get-all-game-platform-balance", r -> balances(s, s.me(r)));
        a.put("get-single-game-platform-balance", r -> {
            Map<String, Object> m = s.me(r);
            String gp = BackendServer.str(platform(s, r.s("gpid", "id")).get("gpid"));
            return BackendServer.obj("gpid", gp, "balance", BackendServer.money(gpBal(m, gp)), "val", BackendServer.money(gpBal(m, gp)));
        });
        a.put("transfer-gp", r -> {
            Map<String, Object> m = s.me(r);
            transfer(s, m, r.s("from"), r.s("to"), BackendServer.dec(r.s("amount")));
            return balances(s, m);
        });
        a.put("transfer-main-wallet-to-game", r -> {
            Map<String, Object> m = s.me(r);
            String gp = BackendServer.str(platform(s, r.s("gpid")).get("gpid"));
            BigDecimal amt = r.s("amount").isEmpty() ? s.bal(m) : BackendServer.dec(r.s("amount"));
            if (amt.signum() > 0) transfer(s, m, "main", gp, amt);
            return BackendServer.obj("balance", BackendServer.money(gpBal(m, gp)));
        });
        a.put("transfer-game-to-main-wallet", r -> {
            Map<String, Object> m = s.me(r);
            String gp = BackendServer.str(platform(s, r.s("gpid")).get("gpid"));
            BigDecimal amt = r.s("amount").isEmpty() ? gpBal(m, gp) : BackendServer.dec(r.s("amount"));
            if (amt.signum() > 0) transfer(s, m, gp, "main", amt);
            return BackendServer.obj("balance", BackendServer.money(s.bal(m)));
        });
        // every game wallet back to main ("recycle"), then into the target platform if one is named
        a.put("transfer-all-bal-to-game", r -> {
            Map<String, Object> m = s.me(r);
            for (Map.Entry<String, Object> e : new ArrayList<>(((Map<String, Object>) m.computeIfAbsent("gp", k -> new LinkedHashMap<>())).entrySet()))
                if (BackendServer.dec(e.getValue()).signum() > 0) transfer(s, m, e.getKey(), "main", BackendServer.dec(e.getValue()));
            String gp = r.s("gpid");
            if (!gp.isEmpty() && !gp.equals("10000") && s.bal(m).signum() > 0) transfer(s, m, "main", gp, s.bal(m));
            return balances(s, m);
        });

        // ---- deposits ----
        a.put("submit-bank-transfer", r -> deposit(s, r, "bank"));
        a.put("submit-atm-v2", r -> deposit(s, r, "atm"));
        a.put("submit-phonedeposit", r -> deposit(s, r, "phone"));
        a.put("submit-deposit-v2", r -> {
            Map<String, Object> d = deposit(s, r, "online");
            d.put("toSubmitData", "http://127.0.0.1:" + s.httpPort() + "/pay?dno=" + d.get("dno"));
            d.put("actionType", "1");
            return d;
        });
        a.put("submit-one-deposit", a.get("submit-deposit-v2"));
        // processing while the member's latest online deposit is pending, until it is finished or cancelled
        a.put("get-deposit-option-api-v2", r -> {
            Map<String, Object> o = Json.copy(s.map("depositOptions")), d = r.m == null ? null : BackendServer.find(s.list(r.m, "records"), "method", "online");
            o.put("isProcessing", d != null && "01".contains(BackendServer.str(d.get("statuscode"))));
            return o;
        });
        // a gateway's "paid" callback: the pending online deposit is credited
        for (String p : new String[]{"finish-deposit-v2", "finish-deposit-by-dno"})
            a.put(p, r -> {
                Map<String, Object> m = s.me(r), d = BackendServer.find(s.list(m, "records"), "dno", r.s("dno"));
                if (d == null && r.s("dno").isEmpty()) d = BackendServer.find(s.list(m, "records"), "method", "online"); // the latest online deposit
                if (d == null || !"01".contains(BackendServer.str(d.get("statuscode")))) throw new BackendServer.Err(1, "Deposit not found");
                if (r.s("status").matches("0|2|fail|failed|cancel")) setStatus(d, "3"); // 2: the app's "finished with a problem"
                else { setStatus(d, "2"); s.setBal(m, s.bal(m).add(BackendServer.dec(d.get("amount")))); }
                return Json.copy(d);
            });
        for (String p : new String[]{"cancel-one-deposit", "reject-dpt-trans"})
            a.put(p, r -> {
                Map<String, Object> d = BackendServer.find(s.list(s.me(r), "records"), "dno", r.s("dno", "orderid", "transid"));
                if (d == null || !"0".equals(d.get("statuscode"))) throw new BackendServer.Err(1, "Deposit not found");
                setStatus(d, "3");
                return new LinkedHashMap<>();
            });
        a.put("get-deposit-bank-api", r -> Json.copy(payMethod(s, r.s("optionid", "ppid"))));
        a.put("get-crypto-deposit-addr", r -> {
            s.me(r);
            String cur = r.s("currency", "cryptocurrency", "coin"), net = r.s("network", "platform");
            for (Object o : s.list("cryptoOptions")) {
                Map<String, Object> c = (Map<String, Object>) o;
                if ((cur.isEmpty() || cur.equalsIgnoreCase(BackendServer.str(c.get("currency")))) && (net.isEmpty() || net.equalsIgnoreCase(BackendServer.str(c.get("network")))))
                    return BackendServer.obj("address", c.get("address"), "currency", c.get("currency"), "network", c.get("network"), "rate", c.get("rate"));
            }
            throw new BackendServer.Err(1, "Unsupported crypto currency");
        });
        a.put("get-crypto-deposit-addr2", a.get("get-crypto-deposit-addr"));
        a.put("prepaid-card-redeem", r -> {
            Map<String, Object> m = s.me(r);
            Map<String, Object> c = BackendServer.find(s.list("prepaidCards"), "serialid", r.s("serialid"));
            if (c == null) throw new BackendServer.Err(1, "Invalid card");
            if (Boolean.TRUE.equals(c.get("used"))) throw new BackendServer.Err(1, "Card already used");
            c.put("used", true);
            BigDecimal v = BackendServer.dec(c.get("value"));
            s.setBal(m, s.bal(m).add(v));
            Map<String, Object> o = Json.copy(rec(s, m, "deposit", v, "2", "method", "prepaid", "transtype", BackendServer.find(s.list(s.map("depositOptions"), "paymentGroupList"), "paymentType", "4").get("name")));
            o.put("message", "Prepaid card redeemed");
            return o;
        });
        a.put("update-deposit-pop-up", ok());
        a.put("login-bobipay2-lobby", r -> BackendServer.obj("url", "http://127.0.0.1:" + s.httpPort() + "/bobipay2?user=" + s.me(r).get("username")));
        a.put("get-bobipay2-balance", r -> BackendServer.obj("balance", BackendServer.money(BackendServer.dec(s.me(r).get("bobipay2Balance")))));

        // ---- bank cards, crypto addresses, withdrawals ----
        a.put("get-wd-banks-list", r -> {
            Map<String, Object> m = s.me(r), o = Json.copy(s.map("withdrawSettings"));
            o.put("playerBankCardList", cards(s, m));
            o.put("bankCardList", Json.copy(s.list("banks")));
            o.put("neededWdPassword", BackendServer.str(m.get("wdPassword")).isEmpty());
            return o;
        });
        a.put("add-bankcard", r -> {
            Map<String, Object> m = s.me(r);
            String no = r.s("card", "cardno", "cardNumber").replace(" ", "");
            if (no.isEmpty()) no = r.s("account").replace(" ", "");
            if (!r.s("smscode").isEmpty()) checkCode(s, r.s("smsPhoneNo").isEmpty() ? BackendServer.str(m.get("phone")) : r.s("smsPhoneNo"), r.s("smscode"));
            if (!r.s("wdpassword").isEmpty()) {
                if (BackendServer.str(m.get("wdPassword")).isEmpty()) m.put("wdPassword", s.pw(r, "wdpassword"));
                else if (!s.pw(r, "wdpassword").equals(m.get("wdPassword"))) throw new BackendServer.Err(1, "Wrong wallet password");
            }
            if (!no.matches("\\d{10,19}")) throw new BackendServer.Err(1, "Invalid card number");
            for (Object c : s.list(m, "cards")) if (no.equals(((Map<String, Object>) c).get("cardNo"))) throw new BackendServer.Err(1, "Card already added");
            if (s.list(m, "cards").size() >= BackendServer.dec(s.map("withdrawSettings").getOrDefault("limitWithdrawalBankCard", 5)).intValue())
                throw new BackendServer.Err(1, "Too many bank cards");
            Map<String, Object> bank = BackendServer.find(s.list("banks"), "bankCode", r.s("bankcode", "bankCode", "bankid", "bank", "bankdictid"));
            if (bank == null) bank = BackendServer.find(s.list("banks"), "id", r.s("bankid", "bankdictid", "bank", "bankcode"));
            if (bank == null) throw new BackendServer.Err(1, "Unknown bank");
            String name = r.s("realName", "realname");
            if (name.isEmpty() && !r.s("account").replace(" ", "").equals(no)) name = r.s("account");
            if (!BackendServer.str(m.get("realName")).isEmpty() && !name.isEmpty() && !name.equals(m.get("realName")))
                throw new BackendServer.Err(1, "Account name must match your real name");
            if (BackendServer.str(m.get("realName")).isEmpty()) m.put("realName", name);
            Map<String, Object> c = BackendServer.obj("id", s.nextId(), "playerBankId", String.valueOf(s.seq), "cardNo", no,
                    "cardNumber", no.substring(0, 4) + "***" + no.substring(no.length() - 4), "bankName", bank.get("bankName"), "bankCode", bank.get("bankCode"),
                    "displayType", bank.get("displayType"), "bankImageUrl", bank.get("bankImageUrl"), "accountName", m.get("realName"),
                    "bankNode", r.s("bankname", "branch", "bankbranch", "banknode", "bankNode"), "note", r.s("note", "remark"), "address", r.s("province") + r.s("city"));
            s.list(m, "cards").add(c);
            Map<String, Object> o = card(c);
            o.put("message", "Bank card added");
            return o;
        });
        a.put("edit-wtdcard-api", r -> {
            Map<String, Object> c = BackendServer.find(s.list(s.me(r), "cards"), "id", r.s("wdbankid", "id"));
            if (c == null) throw new BackendServer.Err(1, "Unknown bank card");
            if (!r.s("branch", "bankNode", "banknode").isEmpty()) c.put("bankNode", r.s("branch", "bankNode", "banknode"));
            if (!r.s("note", "remark").isEmpty()) c.put("note", r.s("note", "remark"));
            return card(c);
        });
        a.put("delete-wtdcard-api", r -> {
            String id = r.s("wdbankid", "id");
            if (!s.list(s.me(r), "cards").removeIf(c -> id.equals(BackendServer.str(((Map<String, Object>) c).get("id")))
                    || id.equals(BackendServer.str(((Map<String, Object>) c).get("playerBankId")))))
                throw new BackendServer.Err(1, "Unknown bank card");
            return new LinkedHashMap<>();
        });
        a.put("set-default-wtdcard", r -> setDefault(s.list(s.me(r), "cards"), "id", r.s("wdbankid", "id")));
        for (String p : new String[]{"upload-bankpassbook", "delete-bankpassbook"})
            a.put(p, r -> {
                Map<String, Object> c = BackendServer.find(s.list(s.me(r), "cards"), "id", r.s("wdbankid"));
                if (c == null) throw new BackendServer.Err(1, "Unknown bank card");
                c.put("hasPassbook", p.startsWith("upload"));
                c.put("bankPassbook", p.startsWith("upload") ? "/upload/passbook/" + c.get("id") + ".jpg" : "");
                return card(c);
            });
        a.put("get-withdraw-crypto-list", r -> Json.copy(s.list(s.me(r), "cryptos")));
        a.put("get-withdraw-digitalcoin-list", a.get("get-withdraw-crypto-list"));
        a.put("add-withdrawal-crypto", r -> {
            Map<String, Object> m = s.me(r);
            String addr = r.s("address");
            if (!addr.matches("[A-Za-z0-9]{20,64}")) throw new BackendServer.Err(1, "Invalid wallet address");
            for (Object c : s.list(m, "cryptos")) if (addr.equals(((Map<String, Object>) c).get("address"))) throw new BackendServer.Err(1, "Address already added");
            if (!r.s("smscode").isEmpty()) checkCode(s, r.s("smsPhoneNo").isEmpty() ? BackendServer.str(m.get("phone")) : r.s("smsPhoneNo"), r.s("smscode"));
            String coin = r.s("currency", "coinname", "coin", "bankCode", "bankcode", "bankdictid").toUpperCase();
            Map<String, Object> c = BackendServer.obj("wdBankId", s.nextId(), "bankCode", coin, "currency", coin, "network", r.s("network"),
                    "address", addr, "note", r.s("note"), "isDefault", s.list(m, "cryptos").isEmpty());
            s.list(m, "cryptos").add(c);
            return Json.copy(c);
        });
        a.put("add-withdraw-digitalcoin", a.get("add-withdrawal-crypto"));
        for (String p : new String[]{"edit-withdrawal-crypto", "manage-withdraw-crypto", "manage-withdraw-digitalcoin"})
            a.put(p, r -> {
                List<Object> l = s.list(s.me(r), "cryptos");
                Map<String, Object> c = BackendServer.find(l, "wdBankId", r.s("wdbankid"));
                if (c == null) throw new BackendServer.Err(1, "Unknown wallet address");
                if (r.s("status", "action").matches("0|delete|del|2|3")) { l.remove(c); return new LinkedHashMap<>(); } // 3: the app's removal
                for (String k : new String[]{"note", "network"}) if (!r.s(k).isEmpty()) c.put(k, r.s(k));
                return Json.copy(c);
            });
        a.put("set-default-cryptowtdaddress", r -> setDefault(s.list(s.me(r), "cryptos"), "wdBankId", r.s("wdbankid")));
        a.put("validate-withdraw-digitalcoin-address", r -> {
            if (!r.s("address").matches("[A-Za-z0-9]{20,64}")) throw new BackendServer.Err(1, "Invalid wallet address");
            return new LinkedHashMap<>();
        });
        a.put("get-water-wager", r -> {
            BigDecimal t = BackendServer.dec(s.me(r).get("turnoverRequired"));
            return t.signum() > 0 ? List.of(BackendServer.obj("name", "Turnover required", "amount", BackendServer.money(t))) : List.of();
        });
        a.put("get-wtd-amount-range", r -> Json.copy(s.map("withdrawSettings")));
        a.put("submit-wtd", r -> withdraw(s, r, "bank", s.list(s.me(r), "cards"), "id"));
        a.put("submit-withdraw-crypto", r -> withdraw(s, r, "crypto", s.list(s.me(r), "cryptos"), "wdBankId"));
        a.put("submit-withdraw-digitalcoin", a.get("submit-withdraw-crypto"));
        a.put("submit-ewallet-withdraw", r -> r.s("wdbank").isEmpty() ? withdraw(s, r, "ewallet", null, null) : a.get("submit-wtd").handle(r)); // wdbank: one of the member's bank cards
        a.put("cancel-withdrawal", r -> {
            Map<String, Object> m = s.me(r), w = BackendServer.find(s.list(m, "records"), "dno", r.s("dno"));
            if (w == null) w = BackendServer.find(s.list(m, "records"), "id", r.s("dno"));
            if (w == null || !"withdraw".equals(w.get("type"))) throw new BackendServer.Err(1, "Withdrawal not found");
            if (!"01".contains(BackendServer.str(w.get("statuscode")))) throw new BackendServer.Err(1, "This withdrawal can no longer be cancelled");
            setStatus(w, "4");
            s.setBal(m, s.bal(m).add(BackendServer.dec(w.get("amount"))));
            return BackendServer.obj("message", "Withdrawal cancelled");
        });

        // ---- records ----
        a.put("get-twd-history-v2", r -> {
            Map<String, Object> m = s.me(r);
            String type = r.s("type").toLowerCase(), st = r.s("status"), from = r.s("start"), to = r.s("end");
            String want = type.matches("1|d.*") ? "deposit" : type.matches("2|w.*") ? "withdraw" : type.matches("3|t.*") ? "transfer" : "";
            List<Object> l = new ArrayList<>();
            BigDecimal ok = BigDecimal.ZERO;
            for (Object o : s.list(m, "records")) {
                Map<String, Object> x = (Map<String, Object>) o;
                String d = BackendServer.str(x.get("created")).substring(0, 10);
                if (!want.isEmpty() && !want.equals(x.get("type")) || !st.isEmpty() && !st.equals(x.get("statuscode"))
                        || !from.isEmpty() && d.compareTo(from.substring(0, Math.min(10, from.length()))) < 0
                        || !to.isEmpty() && d.compareTo(to.substring(0, Math.min(10, to.length()))) > 0) continue;
                l.add(Json.copy(x));
                if (done(x)) ok = ok.add(BackendServer.dec(x.get("amount")));
            }
            if (want.equals("transfer")) return page(r, l); // the transfer list is read straight from "data"
            return BackendServer.obj("count", l.size(), "manualadjrecord", false, "successAmount", BackendServer.money(ok), "response", page(r, l), "list", page(r, l));
        });
        a.put("get-member-transaction", r -> Json.copy(s.list(s.me(r), "records")));
        // casino bets from the member's record plus sports wagers, in the shape of both the lobby and the sports module
        a.put("get-bet-hist", r -> {
            Map<String, Object> m = s.me(r);
            String gp = r.s("realgpid", "gpid").replace("10000", ""), settle = r.s("settle"); // 10000: all platforms
            List<Object> all = bets(s, m);
            List<Object> l = new ArrayList<>();
            BigDecimal stake = BigDecimal.ZERO, win = BigDecimal.ZERO, valid = BigDecimal.ZERO, pay = BigDecimal.ZERO;
            for (Object o : all) {
                Map<String, Object> b = (Map<String, Object>) o;
                b.put("bettime", s.local(BackendServer.str(b.get("bettime"))));
                if (!gp.isEmpty() && !gp.equals(BackendServer.str(b.get("gpid"))) || !settle.isEmpty() && !settle.equals(BackendServer.str(b.get("settleid")))
                        || !Sports.inRange(BackendServer.str(b.get("bettime")).substring(0, 10), r.p.get("start"), r.p.get("end"))) continue;
                b.put("bet_no", b.get("betno"));
                b.put("valid_amt", b.get("validamt"));
                b.put("bet_content", b.get("betcontent"));
                b.put("status", b.get("settlename"));
                b.put("settleId", b.get("settleid"));
                l.add(b);
                stake = stake.add(BackendServer.dec(b.get("betamt")));
                win = win.add(BackendServer.dec(b.get("win")));
                valid = valid.add(BackendServer.dec(b.get("validamt")));
                pay = pay.add(BackendServer.dec(b.get("payout")));
            }
            int off = Math.max(0, BackendServer.dec(r.s("offset")).intValue() - 1); // both callers count the offset from 1
            int cnt = BackendServer.dec(r.s("pageCount", "pagecount")).intValue();
            List<Object> pg = new ArrayList<>(l.subList(Math.min(off, l.size()), cnt > 0 ? Math.min(off + cnt, l.size()) : l.size()));
            return BackendServer.obj("items", pg, "data", pg, "nomoredata", off + pg.size() >= l.size(), "total", l.size(), "totalbets", l.size(), "totalbet", stake, "totalbetamt", stake,
                    "totalwin", win, "totalvalidbetamt", valid, "totals", BackendServer.obj("betamt", stake, "payout", pay, "total", l.size(), "validamt", valid, "win", win,
                            String.valueOf(m.getOrDefault("playerCurrency", "CNY")), BackendServer.obj("betamt", stake, "win", win)),
                    "currencysummary", List.of(BackendServer.obj("currency", m.getOrDefault("playerCurrency", "CNY"), "betamt", stake, "validamt", valid, "win", win)));
        });
        a.put("get-bet-summary", r -> BackendServer.obj("list", new ArrayList<>()));
        a.put("get-bonus", r -> {
            List<Object> l = new ArrayList<>();
            for (Object o : s.list(s.me(r), "records")) if ("bonus".equals(((Map<String, Object>) o).get("type"))) {
                Map<String, Object> b = Json.copy((Map<String, Object>) o);
                b.put("type", b.get("transtype")); // each row's type: the bonus's kind
                l.add(b);
            }
            return l;
        });
        a.put("get-gift-logs", r -> Json.copy(s.list(s.me(r), "gifts")));

        // ---- promotions, rewards ----
        a.put("get-activities-contents", r -> {
            Map<String, Object> act = BackendServer.find(s.list("activities"), "actId", r.s("actid", "id"));
            if (act == null) throw new BackendServer.Err(1, "Activity not found");
            Map<String, Object> o = Json.copy(act);
            o.put("webviewContent", act.get("content"));
            o.putIfAbsent("formId", "0"); // "0": no sign-up form
            if (r.m != null) o.put("applied", s.list(r.m, "applied").contains(act.get("actId")));
            return o;
        });
        a.put("get-activities-infos", r -> {
            List<Object> l = Json.copy(s.list("activities"));
            for (Object x : l) {
                Map<String, Object> o = (Map<String, Object>) x;
                o.put("canJoin", r.m == null || !s.list(r.m, "applied").contains(o.get("actId")));
                if ("6998".equals(o.get("originalActTypeId"))) o.put("activitySignIn7Days", signinTable(s));
            }
            return l;
        });
        a.put("add-activity-views-count", r -> {
            Map<String, Object> act = BackendServer.find(s.list("activities"), "actId", r.s("actid", "id"));
            if (act != null) act.put("views", BackendServer.dec(act.get("views")).longValue() + 1);
            return new LinkedHashMap<>();
        });
        a.put("get-act-checkact", r -> {
            Map<String, Object> m = s.me(r), act = BackendServer.find(s.list("activities"), "actId", r.s("actid", "id"));
            if (act == null) throw new BackendServer.Err(1, "Activity not found");
            return BackendServer.obj("canApply", !s.list(m, "applied").contains(act.get("actId")), "applied", s.list(m, "applied").contains(act.get("actId")));
        });
        a.put("get-act-apply-v2", r -> {
            Map<String, Object> m = s.me(r), act = BackendServer.find(s.list("activities"), "actId", r.s("actid", "id"));
            if (act == null) throw new BackendServer.Err(1, "Activity not found");
            if ("6998".equals(act.get("originalActTypeId"))) return signin(s, m, true);
            if (s.list(m, "applied").contains(act.get("actId"))) throw new BackendServer.Err(1, "Already applied");
            s.list(m, "applied").add(act.get("actId"));
            BigDecimal bonus = BackendServer.dec(act.get("bonus"));
            if (bonus.signum() > 0) { s.setBal(m, s.bal(m).add(bonus)); rec(s, m, "bonus", bonus, "1", "transtype", "Promotion", "gp", "-", "actname", act.get("actName"), "actid", act.get("actId")); }
            return BackendServer.obj("c", 0, "m", "Applied", "n", act.get("actName"), "amount", BackendServer.money(bonus), "message", "Applied");
        });
        a.put("get-act-chksignin", r -> signin(s, s.me(r), false));
        a.put("get-act-signin", r -> signin(s, s.me(r), true));
        a.put("get-missions", r -> Json.copy(s.list(s.me(r), "missions")));
        a.put("redeem-mission", r -> {
            Map<String, Object> m = s.me(r), x = BackendServer.find(s.list(m, "missions"), "missionId", r.s("missionId"));
            Map<String, Object> q = x == null ? null : BackendServer.find(s.list(x, "requirements"), "requirementId", r.s("requirementId"));
            if (q == null) throw new BackendServer.Err(1, "Mission not found");
            Map<String, Object> f = (Map<String, Object>) q.get("finalResult");
            if (BackendServer.dec(f.get("resultAmount")).compareTo(BackendServer.dec(f.get("requireAmount"))) < 0) throw new BackendServer.Err(1, "Mission not completed yet");
            if (BackendServer.dec(f.get("redeemStatus")).intValue() == 1) throw new BackendServer.Err(1, "Already redeemed");
            f.put("redeemStatus", 1);
            BigDecimal v = BackendServer.dec(q.get("bonus"));
            s.setBal(m, s.bal(m).add(v));
            rec(s, m, "bonus", v, "1", "transtype", "Quest", "gp", "-", "actname", x.get("missionName"));
            return BackendServer.obj("message", "Reward " + BackendServer.money(v));
        });
        a.put("check-redeemable-gift", r -> {
            Map<String, Object> c = (Map<String, Object>) check(s, s.me(r), BackendServer.find(s.list("giftItems"), "giftid", r.s("giftid", "id")));
            if (!Boolean.TRUE.equals(c.get("redeemable"))) throw new BackendServer.Err(1, "Deposit requirement not met", c);
            return c;
        });
        a.put("apply-gift", r -> {
            Map<String, Object> m = s.me(r), g = BackendServer.find(s.list("giftItems"), "giftid", r.s("giftid", "id"));
            if (g == null) throw new BackendServer.Err(1, "Gift not found");
            if (r.s("address").isEmpty()) throw new BackendServer.Err(1, "Delivery address required");
            if (!Boolean.TRUE.equals(((Map<String, Object>) check(s, m, g)).get("redeemable"))) throw new BackendServer.Err(1, "Deposit requirement not met");
            Map<String, Object> act = BackendServer.find(s.list("activities"), "actId", r.s("id"));
            s.list(m, "gifts").add(0, BackendServer.obj("refno", "G" + s.nextId(), "giftid", g.get("giftid"), "giftname", g.get("giftname"), "giftpicurl", g.get("giftpicurl"),
                    "requirementamount", g.get("requirementamount"), "address", r.s("address"), "recipient", r.s("recipient"), "area", r.s("area"), "phone", r.s("phone"),
                    "playerredeemstatus", "0", "created", System.currentTimeMillis() / 1000, "actid", r.s("id"), "actname", act == null ? g.get("giftname") : act.get("actName")));
            return BackendServer.obj("msg", "Submitted");
        });
        a.put("get-red-pocket-info", r -> redInfo(s, r, "redPacket"));
        a.put("get-red-packet-v2", r -> redInfo(s, r, "redPacketV2"));
        // grabbing opens the packet if a chance is left; redeeming pays it out
        a.put("grab-red-packet-v2", r -> {
            s.me(r);
            Map<String, Object> i = redInfo(s, r, "redPacketV2");
            if (!Boolean.TRUE.equals(i.get("isRedeemable"))) throw new BackendServer.Err(1, "No red packet chance left", i);
            return i;
        });
        for (String p : new String[]{"redeem-red-pocket", "redeem-red-packet-v2"})
            a.put(p, r -> {
                String k = p.endsWith("v2") ? "redPacketV2" : "redPacket"; // each path redeems its own packet
                Map<String, Object> m = s.me(r), rp = s.map(k);
                if (!Boolean.TRUE.equals(redInfo(s, r, k).get("isRedeemable"))) throw new BackendServer.Err(1, "No red packet chance left", redInfo(s, r, k));
                s.list(m, "grabbed").add(rp.get("actId"));
                BigDecimal v = BackendServer.dec(rp.get("award"));
                s.setBal(m, s.bal(m).add(v));
                rec(s, m, "bonus", v, "1", "transtype", "Red packet", "gp", "-", "actname", "Red packet");
                Object left = redInfo(s, r, k).get("chance"); // the chances left, which the app reads from Balance
                return BackendServer.obj("GrabStatus", 1, "Award", v, "Balance", left, "chance", left, "site_msg", "You won " + BackendServer.money(v));
            });
        a.put("get-spec-red-packet", r -> {
            Map<String, Object> sp = s.map("specRedPacket");
            return Boolean.TRUE.equals(sp.get("active")) && (r.m == null || !s.list(r.m, "grabbed").contains(sp.get("actId"))) ? Json.copy(sp) : BackendServer.obj("playerBalance", "0");
        });
        a.put("redeem-spec-red-packet", r -> {
            Map<String, Object> m = s.me(r), sp = s.map("specRedPacket");
            if (!Boolean.TRUE.equals(sp.get("active")) || s.list(m, "grabbed").contains(sp.get("actId"))) throw new BackendServer.Err(1, "Red packet not available");
            s.list(m, "grabbed").add(sp.get("actId"));
            BigDecimal v = BackendServer.dec(sp.get("award"));
            s.setBal(m, s.bal(m).add(v));
            rec(s, m, "bonus", v, "1", "transtype", "Red packet", "gp", "-", "actname", sp.get("actName"));
            return BackendServer.obj("award", BackendServer.money(v));
        });
        a.put("get-rakeback-redeem-hist", r -> {
            Map<String, Object> m = s.me(r);
            List<Object> l = new ArrayList<>(Json.copy(s.list(m, "rakeback")));
            l.removeIf(x -> !"1".equals(((Map<String, Object>) x).get("status")) || !Sports.inRange(BackendServer.str(((Map<String, Object>) x).get("created")).substring(0, 10), r.p.get("start"), r.p.get("end")));
            String gt = BackendServer.str(r.p.get("gptype")); // a tab's game type: the rows of its platforms only
            if (!gt.isEmpty()) l.removeIf(x -> { Map<String, Object> g = BackendServer.find(s.list("gamePlatforms"), "gpname", BackendServer.str(((Map<String, Object>) x).get("gpName"))); return g == null || !gt.equals(BackendServer.str(g.get("gptype"))); });
            BigDecimal bet = BigDecimal.ZERO, amt = BigDecimal.ZERO;
            for (Object o : l) { bet = bet.add(BackendServer.dec(((Map<String, Object>) o).get("validBet"))); amt = amt.add(BackendServer.dec(((Map<String, Object>) o).get("amount"))); ((Map<String, Object>) o).put("currency", m.getOrDefault("playerCurrency", "CNY")); }
            return BackendServer.obj("list", page(r, l), "count", l.size(), "totalValidBet", BackendServer.money(bet), "totalAmount", BackendServer.money(amt));
        });
        a.put("oneclick-redeem-rakeback", r -> {
            Map<String, Object> m = s.me(r);
            BigDecimal sum = BigDecimal.ZERO;
            for (Object o : s.list(m, "rakeback")) {
                Map<String, Object> x = (Map<String, Object>) o;
                if ("0".equals(x.get("status"))) { sum = sum.add(BackendServer.dec(x.get("amount"))); x.put("status", "1"); x.put("created", BackendServer.now()); }
            }
            if (sum.signum() == 0) throw new BackendServer.Err(1, "Nothing to redeem");
            s.setBal(m, s.bal(m).add(sum));
            rec(s, m, "bonus", sum, "1", "transtype", "Rakeback", "gp", "-", "actname", "Rakeback");
            return BackendServer.obj("amount", sum);
        });
        a.put("get-player-recent-stat-v3", r -> BackendServer.obj("response", Json.copy(s.me(r).getOrDefault("stat", new LinkedHashMap<>()))));
        a.put("get-member-referral-v2", r -> {
            Map<String, Object> m = s.me(r);
            String code = BackendServer.str(m.getOrDefault("referralcode", m.get("username")));
            return BackendServer.obj("referralcode", code, "referrallink", "http://127.0.0.1:" + s.httpPort() + "/?agentcode=" + code,
                    "referralcount", s.list(m, "friends").size(), "referralbonus", "0.00");
        });
        a.put("get-friends-ref-logs", r -> { // friends registered between the start and end sent
            List<Object> l = new ArrayList<>(s.list(s.me(r), "friends"));
            l.removeIf(f -> !Sports.inRange(BackendServer.str(((Map<String, Object>) f).get("regdate")).substring(0, 10), r.p.get("start"), r.p.get("end")));
            List<?> asked = (List<?>) r.p.get("status"); // and, when statuses are sent, only friends in one of them
            if (asked != null) l.removeIf(f -> asked.stream().noneMatch(x -> Sports.num(x).equals(Sports.num(((Map<String, Object>) f).get("status")))));
            l = Json.copy(l); // each row's processstatus: the words for its status (1 paid, 2 and 100 failed, else pending)
            for (Object o : l) { String st = BackendServer.str(((Map<String, Object>) o).get("status")); ((Map<String, Object>) o).put("processstatus", st.equals("1") ? "Success" : st.matches("2|100") ? "Failed" : "Pending"); }
            return BackendServer.obj("list", l, "count", l.size());
        });
        a.put("get-referral-overview", r -> {
            List<Object> l = refRows(s, r);
            BigDecimal got = BigDecimal.ZERO;
            for (Object o : l) got = got.add(BackendServer.dec(((Map<String, Object>) o).get("total_reward")));
            long today = s.list(r.m, "friends").stream().filter(f -> regDay(s, f).equals(BackendServer.now().substring(0, 10))).count();
            return BackendServer.obj("refList", l, "refSummary", BackendServer.obj("totalReferred", l.size(), "todayReferred", today, "totalRewarded", BackendServer.money(got)));
        });
        a.put("get-referral-report", r -> refRows(s, r));

        // ---- messages, feedback ----
        a.put("get-message-history", r -> {
            if (r.m == null) return BackendServer.obj("messageList", s.list("announcements"), "importantMessageList", new ArrayList<>(), "unreadCount", 0);
            // announcements reach the app through get-client-config's marqueeAnnouncementList
            List<Object> l = new ArrayList<>(Json.copy(s.list(r.m, "messages")));
            String t = r.s("msgtypeid", "type");
            if (!t.isEmpty()) l.removeIf(x -> !t.equals(BackendServer.str(((Map<String, Object>) x).get("msgtypeid"))));
            long unread = l.stream().filter(x -> "0".equals(BackendServer.str(((Map<String, Object>) x).get("readStatus")))).count();
            List<Object> imp = new ArrayList<>(l);
            imp.removeIf(x -> !"1".equals(BackendServer.str(((Map<String, Object>) x).get("important"))));
            return BackendServer.obj("messageList", page(r, l), "importantMessageList", imp, "count", l.size(), "unreadCount", unread);
        });
        a.put("read-message-v2", r -> { msgs(s, r, (l, x) -> x.put("readStatus", 1), "readAnn"); return new LinkedHashMap<>(); });
        a.put("delete-message-v2", r -> { msgs(s, r, List::remove, "delAnn"); return new LinkedHashMap<>(); });
        a.put("add-istop-message", r -> { msgs(s, r, (l, x) -> x.put("isTop", true), null); return new LinkedHashMap<>(); });
        a.put("remove-istop-message", r -> { msgs(s, r, (l, x) -> x.put("isTop", false), null); return new LinkedHashMap<>(); });
        a.put("announcement-read-status", r -> { s.list(s.me(r), "readAnn").addAll(ids(r)); return new LinkedHashMap<>(); });
        a.put("announcement-delete-status", r -> { s.list(s.me(r), "delAnn").addAll(ids(r)); return new LinkedHashMap<>(); });
        a.put("get-allnews-by-category", r -> {
            String c = r.s("catid", "categoryid", "id");
            List<Object> l = new ArrayList<>();
            for (Object o : s.list("news")) if (c.isEmpty() || c.equals(BackendServer.str(((Map<String, Object>) o).get("categoryid")))) l.add(Json.copy(o));
            return l;
        });
        a.put("submit-feedback", r -> {
            Map<String, Object> m = s.me(r);
            String msg = r.s("message", "content"), img = r.s("cover"), t = String.valueOf(System.currentTimeMillis() / 1000);
            loginCaptcha(s, r);
            if (msg.isEmpty() && img.isEmpty()) throw new BackendServer.Err(1, "Please describe the problem");
            // a thread: times in epoch seconds, its messages (Feed) under "content"; an id replies to an open thread
            Map<String, Object> f = BackendServer.find(s.list(m, "feedback"), "id", r.s("id"));
            if (f == null) {
                f = BackendServer.obj("id", s.nextId(), "consultid", String.valueOf(s.seq), "title", r.s("title", "type"), "content", new ArrayList<>(),
                        "msgstatus", "1", "msgStatusText", "pending", "seen", 1, "created", t);
                s.list(m, "feedback").add(0, f);
            }
            f.put("updated", t);
            if (!msg.isEmpty()) s.list(f, "content").add(BackendServer.obj("id", s.nextId(), "message", msg, "messageTime", t, "messageType", "text", "messageUser", m.get("username")));
            if (!img.isEmpty()) s.list(f, "content").add(BackendServer.obj("id", s.nextId(), "message", "/img/feedback" + s.seq + ".jpg", "messageTime", t, "messageType", "image", "messageUser", m.get("username")));
            return Json.copy(f);
        });
        a.put("selfservice-submit-feedback", a.get("submit-feedback"));
        a.put("get-feedback", r -> Json.copy(s.list(s.me(r), "feedback")));
        a.put("read-feedback", r -> {
            Map<String, Object> f = BackendServer.find(s.list(s.me(r), "feedback"), "id", r.s("id", "consultid"));
            if (f == null) throw new BackendServer.Err(1, "Feedback not found");
            f.put("seen", 1);
            return Json.copy(f);
        });
        a.put("update-self-consult-status", r -> {
            Map<String, Object> f = BackendServer.find(s.list(s.me(r), "feedback"), "id", r.s("id", "consultid"));
            if (f == null) throw new BackendServer.Err(1, "Feedback not found");
            f.put("msgstatus", "2"); // the app sends "1" to end a consult; "1" in a thread means still open
            f.put("msgStatusText", "ended");
            return new LinkedHashMap<>();
        });
        // an agent's withdrawal: from the agent balance to the main wallet, listed in get-ma-withdraw (sno "0": the player's own)
        a.put("get-ma-wtd", r -> {
            Map<String, Object> m = s.me(r), ag = (Map<String, Object>) m.computeIfAbsent("agency", k -> new LinkedHashMap<>());
            Map<String, Object> ma = (Map<String, Object>) ag.computeIfAbsent("get-member-agent", k -> new LinkedHashMap<>());
            BigDecimal amt = BackendServer.dec(r.s("amount")), left = BackendServer.dec(ma.get("balance")).subtract(amt);
            if (amt.signum() <= 0) throw new BackendServer.Err(1, "Invalid amount");
            if (left.signum() < 0) throw new BackendServer.Err(1, "Insufficient agent balance");
            ma.put("balance", BackendServer.money(left));
            s.setBal(m, s.bal(m).add(amt));
            s.list(ag, "get-ma-withdraw").add(0, BackendServer.obj("sno", "0", "playerName", m.get("username"), "uplineName", ma.get("uplineName"),
                    "amount", BackendServer.money(amt), "nowBalance", BackendServer.money(left), "created", System.currentTimeMillis() / 1000));
            return BackendServer.obj("message", "Withdrawal done");
        });
        // agency centre lists come from the member's own record
        for (String p : new String[]{"get-member-agent", "get-ma-comm", "get-ma-comm-detail", "get-ma-withdraw", "get-ma-sale-his"})
            a.put(p, r -> Json.copy(((Map<String, Object>) s.me(r).getOrDefault("agency", new LinkedHashMap<>())).getOrDefault(p, new ArrayList<>())));
        // the downlines (the team): members registered with the member's code, and theirs in turn; the direct players: the first of these only
        a.put("get-ma-agent-dl", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> x : team(s, s.me(r), false)) l.add(BackendServer.obj("playerId", x.get("playerId"), "name", x.get("username")));
            return l;
        });
        a.put("get-agent-player-history", r -> history(s, r, team(s, s.me(r), true)));
        a.put("get-agent-team-history", r -> history(s, r, team(s, s.me(r), false)));

        // ---- MT gateway (POST / with an op code): sign and game maintenance ----
        s.ops.put("cdb60a1", r -> BackendServer.obj("apiPath", "/", "response", Util.sign(), "status", "0", "msg", ""));
        s.ops.put("4412f40", r -> BackendServer.obj("status", "0", "msg", "", "data", Json.copy(s.map("sportMaintenance"))));
    }

    static int cmpVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(i < x.length ? BackendServer.dec(x[i]).longValue() : 0, i < y.length ? BackendServer.dec(y[i]).longValue() : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    /** A gift is redeemable once the member's approved deposits reach its requirement. */
    static Object check(BackendServer s, Map<String, Object> m, Map<String, Object> g) {
        if (g == null) throw new BackendServer.Err(1, "Gift not found");
        BigDecimal dep = BigDecimal.ZERO;
        for (Object o : s.list(m, "records")) if ("deposit".equals(((Map<String, Object>) o).get("type")) && done((Map<String, Object>) o))
            dep = dep.add(BackendServer.dec(((Map<String, Object>) o).get("amount")));
        return BackendServer.obj("conditionName", "Cumulative deposit", "resultAmount", BackendServer.money(dep), "resultAmount2", "0.00", "redeemable", dep.compareTo(BackendServer.dec(g.get("requirementamount"))) >= 0);
    }

    /** A friend's registration day in the zone the app runs in. */
    static String regDay(BackendServer s, Object friend) {
        return s.local(BackendServer.str(((Map<String, Object>) friend).get("regdate"))).substring(0, 10);
    }

    /** The member's friends registered between the start and end sent (days in the zone the app runs in, as for bets). */
    static List<Object> refRows(BackendServer s, BackendServer.Req r) {
        Map<String, Object> m = s.me(r);
        List<Object> l = new ArrayList<>();
        for (Object o : (List<Object>) m.getOrDefault("friends", List.of())) {
            Map<String, Object> f = (Map<String, Object>) o;
            String day = regDay(s, f);
            if (!Sports.inRange(day, r.p.get("start"), r.p.get("end"))) continue;
            String reg = String.valueOf(java.time.LocalDate.parse(day).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
            l.add(BackendServer.obj("playername", f.get("playername"), "playerName", f.get("playername"), "regdate", reg, "regDate", reg, "currency", m.getOrDefault("playerCurrency", "CNY"),
                    "gpName", "All", "betAmt", "0.00", "total_deposit", f.get("firstsaveamount"), "total_validbetamt", "0.00", "total_reward", f.get("bonusamount")));
        }
        return l;
    }

    /** The member's casino bets (copies) and sports wagers, each in the casino bets' shape. */
    static List<Object> bets(BackendServer s, Map<String, Object> m) {
        List<Object> all = new ArrayList<>(Json.copy(s.list(m, "bets")));
        for (Object o : (List<Object>) ((Map<String, Object>) m.getOrDefault("sports", Map.of())).getOrDefault("wagers", List.of())) {
            Map<String, Object> w = (Map<String, Object>) o;
            boolean done = "1".equals(Sports.num(w.get("BetSettlementStatus")));
            BigDecimal stake = BackendServer.dec(w.get("InputtedStakeAmount")), wl = BackendServer.dec(w.get("MemberWinLossAmount"));
            all.add(BackendServer.obj("betno", w.get("WagerId"), "gpid", "202104050001", "gpname", "IM Sports", "currency", m.getOrDefault("playerCurrency", "CNY"), "gptype", "11", "betamt", stake, "validamt", done ? stake : 0,
                    "win", wl, "payout", done ? stake.add(wl) : 0, "bettime", BackendServer.str(w.get("WagerCreationDateTime")).replace('T', ' '),
                    "settleid", done ? 1 : 2, "settlename", done ? "Settled" : "Unsettled", "betcontent", "Sports " + w.get("WagerId")));
        }
        return all;
    }

    /** Whether m registered with up's code: its referral code (the login name unless set) or its agent code (the player id). */
    static boolean refers(Map<String, Object> up, Map<String, Object> m) {
        String ref = BackendServer.str(m.get("referrer"));
        return !ref.isEmpty() && (ref.equalsIgnoreCase(BackendServer.str(up.getOrDefault("referralcode", up.get("username")))) || ref.equals(BackendServer.str(up.get("playerId"))));
    }

    /** The members registered with m's code, then (unless direct) those registered with theirs, and so on. */
    static List<Map<String, Object>> team(BackendServer s, Map<String, Object> m, boolean direct) {
        List<Map<String, Object>> t = new ArrayList<>(List.of(m));
        for (int i = 0; i < t.size() && !(direct && i > 0); i++)
            for (Object o : s.list("members")) if (refers(t.get(i), (Map<String, Object>) o) && !t.contains(o)) t.add((Map<String, Object>) o);
        return t.subList(1, t.size());
    }

    /** A state time (the server's zone) in epoch seconds. */
    static long secs(BackendServer s, Object t) {
        return java.time.LocalDateTime.parse(BackendServer.str(t).replace(' ', 'T')).atZone(s.zone.toZoneId()).toEpochSecond();
    }

    /** Downline rows registered between the start and end sent (and under the agent sent), 20 a page: their upline, times and sums. */
    static Map<String, Object> history(BackendServer s, BackendServer.Req r, List<Map<String, Object>> team) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> x : team) {
            String up = "";
            for (Object o : s.list("members")) if (refers((Map<String, Object>) o, x)) up = BackendServer.str(((Map<String, Object>) o).get("username"));
            if (!Sports.inRange(s.local(BackendServer.str(x.get("regDate"))).substring(0, 10), r.p.get("start"), r.p.get("end")) || !r.s("agent").isEmpty() && !r.s("agent").equalsIgnoreCase(up)) continue;
            BigDecimal dep = BigDecimal.ZERO, wtd = BigDecimal.ZERO, valid = BigDecimal.ZERO, win = BigDecimal.ZERO;
            for (Object o : s.list(x, "records")) {
                Map<String, Object> t = (Map<String, Object>) o;
                if (done(t) && "deposit".equals(t.get("type"))) dep = dep.add(BackendServer.dec(t.get("successamount")));
                if (done(t) && "withdraw".equals(t.get("type"))) wtd = wtd.add(BackendServer.dec(t.get("successamount")));
            }
            for (Object o : bets(s, x)) {
                valid = valid.add(BackendServer.dec(((Map<String, Object>) o).get("validamt")));
                win = win.add(BackendServer.dec(((Map<String, Object>) o).get("win")));
            }
            l.add(BackendServer.obj("playerid", x.get("playerId"), "playername", x.get("username"), "agentname", up, "regdate", secs(s, x.get("regDate")),
                    "lastlogintime", secs(s, x.getOrDefault("lastLogin", x.get("regDate"))), "regdomain", "", "lastdomain", "", "totaldptamt", BackendServer.money(dep),
                    "totalwtdamt", BackendServer.money(wtd), "totalvalidbetamt", BackendServer.money(valid), "totalwinloss", BackendServer.money(win)));
        }
        int p = Math.max(1, BackendServer.dec(r.s("page")).intValue()), n = 20;
        return BackendServer.obj("list", new ArrayList<>(l.subList(Math.min((p - 1) * n, l.size()), Math.min(p * n, l.size()))), "curindex", p, "next", p * n < l.size() ? p + 1 : p);
    }

    static String phone(BackendServer.Req r) { return r.s("phone", "uphone", "smsPhoneNo", "playerPhone"); }

    static String otp(BackendServer.Req r) { return r.s("validateCode", "smscode", "code", "verifycode"); }

    static String mask(String v) { return v.length() < 5 ? v : v.substring(0, 2) + "****" + v.substring(v.length() - 2); }

    /** A payment method of the deposit options, by its id, bcid or optionId. */
    static Map<String, Object> payMethod(BackendServer s, String id) {
        for (Object g : s.list(s.map("depositOptions"), "paymentGroupList"))
            for (Object o : s.list((Map<String, Object>) g, "paymentList")) {
                Map<String, Object> x = (Map<String, Object>) o;
                if (id.equals(x.get("id")) || id.equals(x.get("bcid")) || id.equals(x.get("optionId"))) return x;
            }
        throw new BackendServer.Err(1, "Unknown payment method");
    }

    static Map<String, Object> deposit(BackendServer s, BackendServer.Req r, String method) {
        Map<String, Object> m = s.me(r), lim = payMethod(s, r.s("bcid", "optionid", "ppid"));
        BigDecimal amt = BackendServer.dec(r.s("amount"));
        if (amt.compareTo(BackendServer.dec(lim.get("minAmount"))) < 0 || amt.compareTo(BackendServer.dec(lim.get("maxAmount"))) > 0)
            throw new BackendServer.Err(1, "Amount out of range");
        Map<String, Object> d = rec(s, m, "deposit", amt, "0", "method", method, "depositor", r.s("deposituser", "name", "realname", "accountname"),
                "optionid", r.s("optionid", "ppid", "bcid"), "transtype", lim.get("paymentName"));
        Map<String, Object> o = Json.copy(d);
        o.put("message", "Deposit submitted");
        return o;
    }

    static Map<String, Object> withdraw(BackendServer s, BackendServer.Req r, String method, List<Object> targets, String idKey) {
        Map<String, Object> m = s.me(r), lim = s.map("withdrawSettings");
        if (BackendServer.str(m.get("wdPassword")).isEmpty()) throw new BackendServer.Err(1, "Please set a wallet password first");
        if (!s.pw(r, "wdpassword").equals(m.get("wdPassword"))) throw new BackendServer.Err(1, "Wrong wallet password");
        Map<String, Object> t = null;
        if (targets != null) {
            String id = r.s("wdbank", idKey, "id", "wdbankid", "playerBankId");
            t = BackendServer.find(targets, idKey, id);
            if (t == null) t = BackendServer.find(targets, "playerBankId", id);
            if (t == null) throw new BackendServer.Err(1, "Unknown bank card or address");
        }
        if (BackendServer.dec(m.getOrDefault("turnoverRequired", "0")).signum() > 0) throw new BackendServer.Err(1, "Turnover requirement not met");
        BigDecimal amt = BackendServer.dec(r.s("amount"));
        if (amt.compareTo(BackendServer.dec(lim.getOrDefault("min", "1"))) < 0 || amt.compareTo(BackendServer.dec(lim.getOrDefault("max", "1000000"))) > 0)
            throw new BackendServer.Err(1, "Amount out of range");
        s.debit(m, amt);
        Map<String, Object> w = rec(s, m, "withdraw", amt, "0", "method", method, "bankname", t == null ? r.s("bankname") : t.getOrDefault("bankName", t.get("currency")),
                "account", t == null ? r.s("account") : t.getOrDefault("cardNumber", t.get("address")), "withdrawfee", "0.00");
        Map<String, Object> o = Json.copy(w);
        o.put("message", "Withdrawal submitted");
        return o;
    }

    static Map<String, Object> setDefault(List<Object> l, String key, String id) {
        Map<String, Object> hit = BackendServer.find(l, key, id);
        if (hit == null) throw new BackendServer.Err(1, "Not found");
        for (Object o : l) ((Map<String, Object>) o).put("isDefault", o == hit);
        return Json.copy(hit);
    }

    static Map<String, Object> card(Map<String, Object> c) {
        Map<String, Object> o = Json.copy(c);
        o.remove("cardNo");
        return o;
    }

    static List<Object> cards(BackendServer s, Map<String, Object> m) {
        List<Object> l = new ArrayList<>();
        for (Object c : s.list(m, "cards")) l.add(card((Map<String, Object>) c));
        return l;
    }

    /** 7-day check-in: "signin" holds the dates checked in this cycle; a missed day starts a new cycle. */
    static Map<String, Object> signin(BackendServer s, Map<String, Object> m, boolean sign) {
        List<Object> days = s.list(m, "signin"), rules = s.list("signinRewards");
        String today = BackendServer.now().substring(0, 10), yday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400_000L));
        if (!days.isEmpty() && !days.contains(today) && !days.contains(yday) || days.size() >= rules.size() && !days.contains(today)) days.clear();
        boolean done = days.contains(today);
        if (sign) {
            if (done) throw new BackendServer.Err(1, "Already checked in today");
            days.add(today);
            BigDecimal v = BackendServer.dec(((Map<String, Object>) rules.get(days.size() - 1)).get("bonus"));
            if (v.signum() > 0) { s.setBal(m, s.bal(m).add(v)); rec(s, m, "bonus", v, "1", "transtype", "Check-in", "gp", "-", "actname", "Check-in day " + days.size()); }
            return BackendServer.obj("message", "Checked in: day " + days.size() + ", bonus " + BackendServer.money(v));
        }
        List<Integer> checked = new ArrayList<>();
        for (int i = 1; i <= days.size(); i++) checked.add(i);
        Map<String, Object> o = BackendServer.obj("checkedonday", checked, "currentday", done ? days.size() : days.size() + 1, "canSign", !done);
        for (int i = 0; i < DAYS.length && i < rules.size(); i++) o.put(DAYS[i], BackendServer.dec(((Map<String, Object>) rules.get(i)).get("bonus")).intValue());
        o.put("sevenDaysBonus", ((Map<String, Object>) rules.get(rules.size() - 1)).get("bonus"));
        return o;
    }

    static final String[] DAYS = {"dayOne", "dayTwo", "dayThree", "dayFour", "dayFive", "daySix", "daySeven"};

    /** The check-in activity's table: one tier (no deposit, day 1's bet) with each day's bonus, from "signinRewards". */
    static Map<String, Object> signinTable(BackendServer s) {
        List<Object> rules = s.list("signinRewards");
        Map<String, Object> t = BackendServer.obj("depositAmount", "0", "validBetAmount", BackendServer.str(((Map<String, Object>) rules.get(0)).get("betamount")),
                "sevenDaysBonus", ((Map<String, Object>) rules.get(rules.size() - 1)).get("bonus"));
        for (int i = 0; i < DAYS.length && i < rules.size(); i++) t.put(DAYS[i], ((Map<String, Object>) rules.get(i)).get("bonus"));
        return BackendServer.obj("requirement", List.of(t));
    }

    static Map<String, Object> redInfo(BackendServer s, BackendServer.Req r, String key) {
        Map<String, Object> rp = s.map(key), o = Json.copy(rp);
        String now = BackendServer.now();
        boolean on = !"1".equals(s.map("maintenance").get("isMaintenance")) && now.compareTo(BackendServer.str(rp.get("start"))) >= 0 && now.compareTo(BackendServer.str(rp.get("end"))) <= 0;
        boolean left = on && (r.m == null || !s.list(r.m, "grabbed").contains(rp.get("actId")));
        o.put("hasRedPocketActivity", on);
        o.put("chance", left ? 1 : 0);
        o.put("isRedeemable", left && r.m != null);
        o.remove("award");
        return o;
    }

    static List<String> ids(BackendServer.Req r) {
        List<String> l = new ArrayList<>();
        Object v = r.p.getOrDefault("ids", r.p.getOrDefault("id", r.p.get("msgid")));
        if (v instanceof List) for (Object o : (List<Object>) v) l.add(BackendServer.str(o));
        else for (String x : BackendServer.str(v).split(",")) if (!x.isBlank()) l.add(x.trim());
        return l;
    }

    static void msgs(BackendServer s, BackendServer.Req r, java.util.function.BiConsumer<List<Object>, Map<String, Object>> f, String ann) {
        List<Object> l = s.list(s.me(r), "messages");
        List<String> ids = ids(r);
        if (ids.isEmpty()) throw new BackendServer.Err(1, "No message chosen");
        boolean hit = false;
        for (Object o : new ArrayList<>(l)) {
            Map<String, Object> x = (Map<String, Object>) o;
            if (ids.contains(BackendServer.str(x.get("id")))) { f.accept(l, x); hit = true; }
        }
        if (!hit) {
            // announcements are shared: reading or deleting one is remembered per member
            for (String id : ids) if (ann != null && BackendServer.find(s.list("announcements"), "id", id) != null) { hit = true; s.list(r.m, ann).add(id); }
            if (!hit) throw new BackendServer.Err(1, "Message not found");
        }
    }
}

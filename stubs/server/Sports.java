// Stands in for the sports gateway (POST / with SBBaseRequest{url:<op code>, sign, data}) over BackendServer's state.
package stubs.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.*;

@SuppressWarnings("unchecked")
final class Sports {
    private Sports() {}

    static final int OK = 100, INVALID_TOKEN = 102, BET_CLOSE = 380, BET_ODD_CHANGED = 381, NO_FUNDS = 1103;

    static Object reply(BackendServer s, BackendServer.Req r) {
        // the MT gateway's sign call names the app id it signs for instead of an op code
        if (s.list(book(s), "missingOps").contains(r.op)) return BackendServer.NOT_FOUND; // ops a data file marks as absent answer 404
        BackendServer.Handler h = s.ops.get(s.list("signAppIds").contains(r.op) ? "cdb60a1" : r.op);
        try {
            Object o = h == null ? new LinkedHashMap<>() : h.handle(r);
            if (o instanceof Map) {
                Map<String, Object> m = (Map<String, Object>) o;
                m.putIfAbsent("StatusCode", OK);
                m.putIfAbsent("statusCode", OK);
                m.putIfAbsent("StatusDesc", "");
                m.putIfAbsent("ServerTime", BackendServer.now());
            }
            return o;
        } catch (BackendServer.Err e) {
            return BackendServer.obj("StatusCode", e.status, "statusCode", e.status, "StatusDesc", e.getMessage(), "status", e.status, "msg", e.getMessage(),
                    "ServerTime", BackendServer.now());
        } catch (Exception e) {
            e.printStackTrace();
            return BackendServer.obj("StatusCode", 500, "StatusDesc", String.valueOf(e), "status", 500, "msg", String.valueOf(e));
        }
    }

    static Map<String, Object> book(BackendServer s) { return s.map("sportsbook"); }

    static List<Object> events(BackendServer s) { return s.list(book(s), "events"); }

    static Map<String, Object> me(BackendServer.Req r) {
        if (r.m == null) throw new BackendServer.Err(INVALID_TOKEN, "Invalid token");
        return r.m;
    }

    static Map<String, Object> mine(BackendServer s, Map<String, Object> m) {
        Map<String, Object> my = (Map<String, Object>) m.computeIfAbsent("sports", k -> new LinkedHashMap<>()); // a data file may seed some parts
        my.computeIfAbsent("favorites", k -> new ArrayList<>());
        my.computeIfAbsent("wagers", k -> new ArrayList<>());
        my.computeIfAbsent("prefs", k -> Json.copy(s.map("sportPreferences")));
        return my;
    }

    static List<String> strs(Object v) {
        List<String> l = new ArrayList<>();
        if (v instanceof List) for (Object o : (List<Object>) v) l.add(num(o));
        return l;
    }

    /** SelectedTimeZone ids in offset order, GMT-12 to GMT-1, then GMT+1 to GMT+12, then 38 for GMT+0. */
    static final List<Integer> ZONES = List.of(1, 2, 3, 5, 6, 7, 8, 9, 11, 13, 14, 15, 17, 18, 19, 21, 23, 26, 28, 29, 32, 34, 36, 37, 38);

    /** The ISO pattern of the gateway's date-times, in the server's zone or in the zone a request selects by id. */
    static SimpleDateFormat iso(BackendServer s, Object zoneId) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        int i = zoneId == null ? -1 : ZONES.indexOf(Integer.valueOf(num(zoneId)));
        // The list position of the requested id gives the offset: positions 0 to 11 map to GMT-12
        // to GMT-1, 12 to 23 map to GMT+1 to GMT+12, and 24 maps to GMT+0. For example id 13 is at
        // position 9, giving GMT-3, and id 38 gives GMT+0. An id not in the list falls back to the
        // server's zone.
        f.setTimeZone(i < 0 ? s.zone : TimeZone.getTimeZone(String.format("GMT%+d", i == 24 ? 0 : i < 12 ? i - 12 : i - 11)));
        return f;
    }

    /** A stored date-time (in the server's zone) in the zone the request selects, or as stored where it selects none. */
    static String zoned(BackendServer s, BackendServer.Req r, Object t) { return zoned(s, r, t, false); }

    /** The same, with that zone's offset after it (+0800) where offset is asked, as event dates carry. */
    static String zoned(BackendServer s, BackendServer.Req r, Object t, boolean offset) {
        try {
            SimpleDateFormat f = iso(s, r.p.get("SelectedTimeZone"));
            if (offset) f.applyPattern(f.toPattern() + "Z");
            return t == null ? null : f.format(iso(s, null).parse(BackendServer.str(t)));
        } catch (java.text.ParseException e) { throw new IllegalStateException(e); }
    }

    /** Whether a row is of the sport the request asks for (none or 0: any) and of its leagues (CompetitionIds; none: any). */
    static boolean picked(BackendServer.Req r, Object row) {
        String sport = num(r.p.get("SportId"));
        List<String> comps = strs(r.p.get("CompetitionIds"));
        return (sport.isEmpty() || sport.equals("0") || sport.equals(num(((Map<String, Object>) row).get("SportId"))))
                && (comps.isEmpty() || comps.contains(BackendServer.str(((Map<String, Object>) row).get("CompetitionId"))));
    }

    /** Whether a result row's EventDate, put in the zone asked (the row keeps it so for the answer), falls on a day from StartDate to EndDate. */
    static boolean inDays(BackendServer s, BackendServer.Req r, Object row) {
        Map<String, Object> e = (Map<String, Object>) row;
        e.put("EventDate", zoned(s, r, e.get("EventDate")));
        return inRange(BackendServer.str(e.get("EventDate")).substring(0, 10), r.p.get("StartDate"), r.p.get("EndDate"));
    }

    /** 1 and 1.0 alike, as Gson may send ints as either. */
    static String num(Object o) {
        String t = BackendServer.str(o);
        return t.endsWith(".0") ? t.substring(0, t.length() - 2) : t;
    }

    static int sportOf(Map<String, Object> e) { return (int) BackendServer.dec(e.get("RSportId")).longValue(); }

    static String market(Map<String, Object> e) { return num(e.get("Market")); }

    /** Events matching the usual filters of an event query. */
    static List<Map<String, Object>> select(BackendServer s, BackendServer.Req r) {
        String sport = num(r.p.get("SportId"));
        List<String> sports = strs(r.p.get("SportIds")), markets = strs(r.p.get("Markets")), ids = strs(r.p.get("EventIds")),
                comps = strs(r.p.get("CompetitionIds"));
        if (r.p.get("Market") != null) markets.add(num(r.p.get("Market")));
        boolean combo = Boolean.TRUE.equals(r.p.get("IsCombo")), popular = Boolean.TRUE.equals(r.p.get("IsPopular"));
        String date = BackendServer.str(r.p.get("EventDate"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : events(s)) {
            Map<String, Object> e = (Map<String, Object>) o;
            if (!sport.isEmpty() && !sport.equals("0") && !sport.equals(String.valueOf(sportOf(e)))) continue;
            if (!sports.isEmpty() && !sports.contains(String.valueOf(sportOf(e)))) continue;
            if (!markets.isEmpty() && !markets.contains(market(e))) continue;
            if (!ids.isEmpty() && !ids.contains(BackendServer.str(e.get("EventId")))) continue;
            if (!comps.isEmpty() && !comps.contains(BackendServer.str(((Map<String, Object>) e.get("Competition")).get("CompetitionId")))) continue;
            if (combo && !Boolean.TRUE.equals(e.get("OpenParlay"))) continue;
            if (popular && !Boolean.TRUE.equals(e.get("IsPopular"))) continue;
            if (!date.isEmpty() && !zoned(s, r, e.get("EventDate")).startsWith(date.substring(0, Math.min(10, date.length())))) continue;
            out.add(e);
        }
        return out;
    }

    /** Odds are kept as decimal; other odds types are derived from them. */
    static String odds(BigDecimal dec, int type) {
        BigDecimal hk = dec.subtract(BigDecimal.ONE);
        switch (type) {
            // Each derived type starts from the decimal odds minus one. For decimal 1.80 that is
            // 0.80: type 1 keeps 0.80 because it is at most 1, type 2 gives 0.80, type 4 gives
            // -1/0.80 = -1.25 because it is below 1, and any other type gives 1.80. For decimal
            // 2.50 the difference is 1.50: type 1 gives -1/1.50 = -0.67 and type 4 keeps 1.50.
            case 1: return (hk.compareTo(BigDecimal.ONE) <= 0 ? hk : BigDecimal.ONE.negate().divide(hk, 2, RoundingMode.HALF_UP)).setScale(2, RoundingMode.HALF_UP).toPlainString();
            case 2: return hk.setScale(2, RoundingMode.HALF_UP).toPlainString();
            case 4: return (hk.compareTo(BigDecimal.ONE) >= 0 ? hk : BigDecimal.ONE.negate().divide(hk, 2, RoundingMode.HALF_UP)).setScale(2, RoundingMode.HALF_UP).toPlainString();
            default: return dec.setScale(2, RoundingMode.HALF_UP).toPlainString();
        }
    }

    static Map<String, Object> view(BackendServer s, BackendServer.Req r, Map<String, Object> e, int oddsType, Map<String, Object> m) {
        Map<String, Object> v = Json.copy(e);
        v.put("EventDate", zoned(s, r, e.get("EventDate"), true));
        v.put("IsFavourite", m != null && ((List<Object>) ((Map<String, Object>) m.get("sports")).get("favorites")).contains(e.get("EventId")));
        for (Object ml : (List<Object>) v.getOrDefault("MarketLines", List.of()))
            for (Object w : (List<Object>) ((Map<String, Object>) ml).getOrDefault("WagerSelections", List.of())) {
                Map<String, Object> x = (Map<String, Object>) w;
                x.put("Odds", odds(BackendServer.dec(x.get("Odds")), oddsType));
                x.put("OddsType", oddsType);
            }
        return v;
    }

    static Map<String, Object> eventInfo(BackendServer s, BackendServer.Req r, List<Map<String, Object>> evs) {
        int ot = (int) BackendServer.dec(r.p.getOrDefault("OddsType", 3)).longValue();
        if (ot == 0) ot = 3;
        Map<String, Object> m = r.m == null ? null : r.m;
        if (m != null) mine(s, m);
        List<Object> out = new ArrayList<>();
        for (Object so : s.list(book(s), "sports")) {
            Map<String, Object> sp = (Map<String, Object>) so;
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> e : evs) if (String.valueOf(sportOf(e)).equals(num(sp.get("SportId")))) {
                l.add(view(s, r, e, ot, m));
                if (num(r.p.get("IncludeGroupEvents")).equals("1")) // the match's other event groups (corners, ...)
                    for (Object g : (List<Object>) e.getOrDefault("GroupEvents", List.of())) l.add(view(s, r, (Map<String, Object>) g, ot, m));
            }
            if (l.isEmpty()) continue;
            Map<String, Object> x = Json.copy(sp);
            x.put("Events", l);
            x.put("NewEvents", new ArrayList<>());
            x.put("RemovedEvents", new ArrayList<>());
            out.add(x);
        }
        return BackendServer.obj("Sports", out, "Delta", s.seq, "Page", 1, "PageSize", evs.size());
    }

    static Map<String, Object> sel(BackendServer s, String wsId) {
        List<Object> all = new ArrayList<>(events(s));
        for (Object o : events(s)) all.addAll((List<Object>) ((Map<String, Object>) o).getOrDefault("GroupEvents", List.of()));
        for (Object o : all)
            for (Object ml : (List<Object>) ((Map<String, Object>) o).getOrDefault("MarketLines", List.of()))
                for (Object w : (List<Object>) ((Map<String, Object>) ml).getOrDefault("WagerSelections", List.of()))
                    if (wsId.equals(BackendServer.str(((Map<String, Object>) w).get("WagerSelectionId"))))
                        return BackendServer.obj("event", o, "line", ml, "sel", w);
        return null;
    }

    /** Checks each selection against the book: closed, odds changed, or fine (100). */
    static List<Object> check(BackendServer s, BackendServer.Req r, List<BigDecimal> oddsOut) {
        List<Object> out = new ArrayList<>();
        for (Object o : (List<Object>) r.p.getOrDefault("WagerSelectionInfos", List.of())) {
            Map<String, Object> w = Json.copy((Map<String, Object>) o);
            Map<String, Object> hit = sel(s, BackendServer.str(w.get("WagerSelectionId")));
            int ot = (int) BackendServer.dec(w.getOrDefault("OddsType", 3)).longValue();
            if (ot == 0) ot = 3;
            int st = OK;
            if (hit == null || Boolean.TRUE.equals(((Map<String, Object>) hit.get("line")).get("IsLocked"))) st = BET_CLOSE;
            else {
                BigDecimal dec = BackendServer.dec(((Map<String, Object>) hit.get("sel")).get("Odds"));
                String now = odds(dec, ot);
                if (w.get("Odds") != null && BackendServer.dec(w.get("Odds")).compareTo(new BigDecimal(now)) != 0) st = BET_ODD_CHANGED;
                w.put("Odds", now);
                w.put("OddsType", ot);
                w.put("MarketlineStatusId", ((Map<String, Object>) hit.get("line")).get("MarketlineStatusId"));
                Map<String, Object> ev = (Map<String, Object>) hit.get("event");
                w.put("HomeScore", ev.get("HomeScore"));
                w.put("AwayScore", ev.get("AwayScore"));
                if (oddsOut != null) oddsOut.add(dec);
            }
            w.put("Status", st);
            w.put("BetStatusMessage", st);
            out.add(w);
        }
        return out;
    }

    /** The combo selection id of an n-fold parlay, as the app's ComboType numbers them: 9 doubles, 10 trebles, 11 to 17 the 4- to 10-folds. */
    static int fold(int n) { return n + 7; }

    static Map<String, Object> setting(BigDecimal payoutOdds, int combo) {
        // The stake limits (1 to 10000) and the combination count are the same fixed values for
        // every bet. The estimated payout is the per-unit odds to two places: for a combo it is
        // the product of the decimal odds, so 1.85 × 2.10 = 3.885 rounds HALF_UP to 3.89.
        return BackendServer.obj("MinStakeAmount", 1, "MaxStakeAmount", 10000, "NoOfCombination", 1, "ComboSelection", combo,
                "EstimatedPayoutAmount", payoutOdds.setScale(2, RoundingMode.HALF_UP));
    }

    static Map<String, Object> wagerItem(Map<String, Object> hit, Map<String, Object> w) {
        Map<String, Object> e = (Map<String, Object>) hit.get("event"), l = (Map<String, Object>) hit.get("line"), x = (Map<String, Object>) hit.get("sel");
        Map<String, Object> c = (Map<String, Object>) e.get("Competition");
        return BackendServer.obj("SportId", sportOf(e), "EventId", e.get("EventId"), "CompetitionId", c.get("CompetitionId"),
                "CompetitionName", c.get("CompetitionName"), "HomeTeamName", e.get("HomeTeam"), "AwayTeamName", e.get("AwayTeam"),
                "EventDateTime", e.get("EventDate"), "Market", e.get("Market"), "BetTypeId", l.get("BetTypeId"), "BetTypeName", l.get("BetTypeName"),
                "PeriodId", l.get("PeriodId"), "SelectionName", x.get("SelectionName"), "Handicap", x.get("Handicap"),
                "Odds", BackendServer.dec(x.get("Odds")), "WagerHomeTeamScore", e.get("HomeScore"), "WagerAwayTeamScore", e.get("AwayScore"),
                "WagerSelectionId", x.get("WagerSelectionId"));
    }

    static boolean inRange(String day, Object from, Object to) {
        String f = BackendServer.str(from), t = BackendServer.str(to);
        return (f.isEmpty() || day.compareTo(f.substring(0, Math.min(10, f.length()))) >= 0) && (t.isEmpty() || day.compareTo(t.substring(0, Math.min(10, t.length()))) <= 0);
    }

    static void register(BackendServer s) {
        Map<String, BackendServer.Handler> o = s.ops;
        o.put("c0620e7", r -> { // member by token
            Map<String, Object> m = me(r);
            mine(s, m);
            return BackendServer.obj("MemberCode", m.get("username"), "CurrencyCode", m.getOrDefault("playerCurrency", "CNY"), "SpreadGroup", "A", "CompanyId", 1);
        });
        o.put("c826dd9", r -> { // balance
            Map<String, Object> m = me(r);
            return BackendServer.obj("OutstandingBalance", s.bal(m), "AvailableBalance", s.bal(m));
        });
        BackendServer.Handler counts = r -> {
            boolean combo = Boolean.TRUE.equals(r.p.get("IsCombo"));
            List<Object> sc = new ArrayList<>();
            for (Object so : s.list(book(s), "sports")) {
                Map<String, Object> sp = (Map<String, Object>) so;
                int early = 0, today = 0, live = 0, or = 0;
                for (Object eo : events(s)) {
                    Map<String, Object> e = (Map<String, Object>) eo;
                    if (!String.valueOf(sportOf(e)).equals(num(sp.get("SportId"))) || combo && !Boolean.TRUE.equals(e.get("OpenParlay"))) continue;
                    switch (market(e)) { case "1": early++; break; case "2": today++; break; case "3": live++; break; case "4": or++; break; default: }
                }
                sc.add(BackendServer.obj("spid", sp.get("SportId"), "SportName", sp.get("SportName"), "OrderNumber", sp.get("OrderNumber"),
                        "OpenParlay", sp.get("OpenParlay"), "IsHasLive", live > 0, "efec", early, "tfec", today, "rbfec", live, "orc", or,
                        "IsCombo", combo, "Count", early + today + live + or, "evgt", List.of(BackendServer.obj("evgti", 1, // the counts the app reads: group type 1
                        "Count", early + today + live + or, "efec", early, "tfec", today, "rbfec", live, "orc", or))));
            }
            return BackendServer.obj("sc", sc);
        };
        o.put("95a2462", counts);
        o.put("9df364a", counts);
        o.put("047a175", r -> { // early events per day
            Map<String, Map<String, Integer>> days = new TreeMap<>();
            for (Object eo : events(s)) {
                Map<String, Object> e = (Map<String, Object>) eo;
                if (!market(e).equals("1")) continue;
                days.computeIfAbsent(zoned(s, r, e.get("EventDate")).substring(0, 10), k -> new TreeMap<>()).merge(String.valueOf(sportOf(e)), 1, Integer::sum);
            }
            List<Object> l = new ArrayList<>();
            days.forEach((d, m) -> {
                List<Object> c = new ArrayList<>();
                m.forEach((id, n) -> c.add(BackendServer.obj("Id", Integer.parseInt(id), "Count", n)));
                l.add(BackendServer.obj("EventDate", d, "Sports", c));
            });
            return BackendServer.obj("Sports", l);
        });
        // one page holds every event, so later pages are empty
        BackendServer.Handler info = r -> eventInfo(s, r, BackendServer.dec(r.p.get("Page")).intValue() > 1 ? List.of() : select(s, r));
        for (String c : new String[]{"832bf5b", "601ef09", "e542695", "8814067", "4006e2c"}) o.put(c, info);
        o.put("202d0f1", r -> BackendServer.obj("Sports", new ArrayList<>()));
        o.put("d078ded", r -> { // popular events by category
            List<Object> l = new ArrayList<>();
            for (Object so : s.list(book(s), "sports")) {
                Map<String, Object> sp = (Map<String, Object>) so;
                List<Object> ev = new ArrayList<>();
                for (Object eo : events(s)) {
                    Map<String, Object> e = (Map<String, Object>) eo;
                    if (Boolean.TRUE.equals(e.get("IsPopular")) && String.valueOf(sportOf(e)).equals(num(sp.get("SportId")))) ev.add(view(s, r, e, 3, r.m == null ? null : r.m));
                }
                if (!ev.isEmpty()) l.add(BackendServer.obj("SportId", sp.get("SportId"), "SportName", sp.get("SportName"), "OrderNumber", sp.get("OrderNumber"), "Events", ev));
            }
            return BackendServer.obj("PopularBet", l);
        });
        o.put("990088d", r -> { // each announcement in the language asked, where it has a text in it
            List<Object> l = Json.copy(s.list(book(s), "announcements"));
            String lang = BackendServer.str(r.p.get("LanguageCode"));
            java.util.function.Predicate<Object> asked = x -> lang.equalsIgnoreCase(BackendServer.str(((Map<String, Object>) x).get("LanguageCode")));
            for (Object a : l) {
                List<Object> d = (List<Object>) ((Map<String, Object>) a).getOrDefault("AnnouncementDetail", new ArrayList<>());
                if (d.stream().anyMatch(asked)) d.removeIf(asked.negate());
            }
            return BackendServer.obj("Announcement", l);
        });
        o.put("be2429b", r -> fav(s, r, true));
        o.put("ab56a5c", r -> fav(s, r, false));
        o.put("bc2084b", r -> {
            List<Object> f = r.m == null ? List.of() : (List<Object>) mine(s, me(r)).get("favorites"); // a guest has none
            List<Map<String, Object>> l = new ArrayList<>();
            for (Object eo : events(s)) if (f.contains(((Map<String, Object>) eo).get("EventId"))) l.add((Map<String, Object>) eo);
            return eventInfo(s, r, l);
        });
        o.put("ece91f0", r -> competitions(s, r, select(s, r)));
        o.put("bc40f0f", r -> { // EventTypeId 2: outright competitions
            if (!num(r.p.get("EventTypeId")).equals("2")) return BackendServer.obj("CompetitionCount", ((Map<String, Object>) completed(s, r)).get("CompetitionCount"));
            List<Object> l = new ArrayList<>();
            for (Object c : Json.copy(s.list(book(s), "outrightResults"))) if (picked(r, c) && inDays(s, r, c)) l.add(BackendServer.obj("SportId", ((Map<String, Object>) c).get("SportId"), "CompetitionId",
                    ((Map<String, Object>) c).get("CompetitionId"), "CompetitionName", ((Map<String, Object>) c).get("CompetitionName"), "Count", 1, "Events", new ArrayList<>()));
            return BackendServer.obj("CompetitionCount", l);
        });
        o.put("684d193", r -> completed(s, r));
        o.put("cf44941", r -> {
            List<Object> l = Json.copy(s.list(book(s), "outrightResults"));
            l.removeIf(c -> !picked(r, c) || !inDays(s, r, c));
            return BackendServer.obj("Competitions", l);
        });
        o.put("476f914", r -> {
            List<Object> l = new ArrayList<>();
            for (Object eo : events(s)) {
                Map<String, Object> e = (Map<String, Object>) eo;
                if (!market(e).equals("3")) continue;
                Map<String, Object> c = (Map<String, Object>) e.get("Competition");
                l.add(BackendServer.obj("CompetitionId", c.get("CompetitionId"), "CompetitionName", c.get("CompetitionName"), "HomeTeamId", e.get("HomeTeamId"),
                        "HomeTeam", e.get("HomeTeam"), "AwayTeamId", e.get("AwayTeamId"), "AwayTeam", e.get("AwayTeam"), "EventId", e.get("EventId"),
                        "RBTime", e.get("RBTime"), "EventDate", zoned(s, r, e.get("EventDate")), "HomeScore", e.get("HomeScore"), "AwayScore", e.get("AwayScore"),
                        "RBTimeStatus", e.get("RBTimeStatus")));
            }
            return BackendServer.obj("LiveResults", l);
        });
        o.put("56b0075", r -> BackendServer.obj("LiveStreamingURLs", new ArrayList<>()));
        o.put("7e2a0b3", r -> Json.copy((Map<String, Object>) mine(s, me(r)).get("prefs")));
        o.put("045c136", r -> {
            Map<String, Object> p = (Map<String, Object>) mine(s, me(r)).get("prefs");
            for (String k : new String[]{"SelectedOddsType", "SelectedEventSorting", "SelectedSport", "FastBetSingle", "FastBetCombo", "SelectedViewTypeBySport", "SelectedTimeZone"})
                if (r.p.get(k) != null) p.put(k, r.p.get(k));
            return Json.copy(p);
        });
        o.put("7f3aa05", r -> { // bet info
            List<BigDecimal> od = new ArrayList<>();
            List<Object> ws = check(s, r, od);
            boolean combo = num(r.p.get("WagerType")).equals("2");
            List<Object> set = new ArrayList<>();
            if (combo) {
                BigDecimal p = BigDecimal.ONE;
                for (BigDecimal d : od) p = p.multiply(d);
                if (od.size() >= 2) set.add(setting(p, fold(od.size())));
            } else for (BigDecimal d : od) set.add(setting(d, 1));
            return BackendServer.obj("WagerSelectionInfos", ws, "BetSetting", set);
        });
        o.put("3f0e985", r -> placeBet(s, r));
        o.put("7a35079", r -> { // pending wager status: accepted bets are confirmed when polled
            List<Object> l = new ArrayList<>();
            for (String id : strs(r.p.get("WagerIds"))) {
                Map<String, Object> w = BackendServer.find((List<Object>) mine(s, me(r)).get("wagers"), "WagerId", id);
                if (w == null) continue;
                if (num(w.get("BetConfirmationStatus")).equals("1")) w.put("BetConfirmationStatus", 2);
                List<Object> items = new ArrayList<>(); // the app reads each item's confirmation
                for (Object i : (List<Object>) w.getOrDefault("WagerItemList", List.of()))
                    items.add(BackendServer.obj("WagerItemConfirmationStatus", w.get("BetConfirmationStatus"), "WagerItemCancelReason", 0, "EventId", ((Map<String, Object>) i).get("EventId")));
                l.add(BackendServer.obj("WagerId", id, "BetConfirmationStatus", w.get("BetConfirmationStatus"), "WagerItemStatus", items));
            }
            return BackendServer.obj("PendingWagerStatusList", l);
        });
        o.put("5ef574d", r -> wagers(s, r, "WagerDateFrom", "WagerDateTo", "0"));
        o.put("69ece29", r -> wagers(s, r, "EventDateFrom", "EventDateTo", "1"));
        o.put("ad6235f", r -> { // the current trade state of the asked wagers
            List<Object> l = new ArrayList<>();
            for (String id : strs(r.p.get("WagerIds"))) {
                Map<String, Object> w = BackendServer.find((List<Object>) mine(s, me(r)).get("wagers"), "WagerId", id);
                if (w != null) l.add(BackendServer.obj("WagerId", id, "BetTradeStatus", w.get("BetTradeStatus"), "BetTradeBuyBackAmount", w.get("BetTradeBuyBackAmount"),
                        "BuyBackPricing", w.get("BuyBackPricing"), "PricingId", w.get("PricingId"), "CanSell", w.get("CanSell"), "Delta", s.seq));
            }
            return BackendServer.obj("DeltaChanges", l, "Delta", s.seq);
        });
        o.put("6363dad", r -> { // cash out an unsettled wager at the price offered
            Map<String, Object> m = me(r), w = BackendServer.find((List<Object>) mine(s, m).get("wagers"), "WagerId", num(r.p.get("WagerId")));
            if (w == null || !Boolean.TRUE.equals(w.get("CanSell"))) throw new BackendServer.Err(1, "This bet cannot be cashed out");
            BigDecimal price = BackendServer.dec(w.get("BuyBackPricing"));
            if (r.p.get("BuyBackPricing") != null && BackendServer.dec(r.p.get("BuyBackPricing")).compareTo(price) != 0) throw new BackendServer.Err(1, "Price changed");
            s.setBal(m, s.bal(m).add(price));
            w.put("CanSell", false);
            w.put("BetTradeStatus", 2);
            w.put("BetTradeBuyBackAmount", price);
            w.put("BetSettlementStatus", 1);
            w.put("MemberWinLossAmount", price.subtract(BackendServer.dec(w.get("InputtedStakeAmount"))));
            w.put("SettlementDateTime", BackendServer.now());
            return BackendServer.obj("BuyBackPricing", price, "PricingId", w.get("PricingId"));
        });
    }

    static Map<String, Object> fav(BackendServer s, BackendServer.Req r, boolean add) {
        List<Object> f = (List<Object>) mine(s, me(r)).get("favorites");
        for (String id : strs(r.p.get("EventIds"))) {
            f.remove(id);
            if (add) f.add(id);
        }
        return BackendServer.obj("error", null, "msg", "");
    }

    static Map<String, Object> competitions(BackendServer s, BackendServer.Req r, List<Map<String, Object>> evs) {
        Map<String, Map<String, Object>> by = new LinkedHashMap<>();
        for (Map<String, Object> e : evs) {
            Map<String, Object> c = (Map<String, Object>) e.get("Competition");
            Map<String, Object> x = by.computeIfAbsent(BackendServer.str(c.get("CompetitionId")), k -> BackendServer.obj("SportId", sportOf(e),
                    "CompetitionId", c.get("CompetitionId"), "CompetitionName", c.get("CompetitionName"), "CountryName", BackendServer.str(c.get("CountryName")),
                    "PMOrderNumber", c.get("PMOrderNumber"), "RBOrderNumber", c.get("RBOrderNumber"), "Market", e.get("Market"), "Count", 0, "Events", new ArrayList<>()));
            x.put("Count", (int) x.get("Count") + 1);
            ((List<Object>) x.get("Events")).add(BackendServer.obj("EventId", e.get("EventId"), "EventDate", zoned(s, r, e.get("EventDate")), "HomeTeamId", e.get("HomeTeamId"),
                    "HomeTeam", e.get("HomeTeam"), "AwayTeamId", e.get("AwayTeamId"), "AwayTeam", e.get("AwayTeam")));
        }
        return BackendServer.obj("CompetitionCount", new ArrayList<>(by.values()));
    }

    static Object completed(BackendServer s, BackendServer.Req r) {
        List<Object> l = new ArrayList<>(), count = new ArrayList<>();
        for (Object co : s.list(book(s), "completedResults")) {
            Map<String, Object> c = Json.copy((Map<String, Object>) co);
            if (!picked(r, c)) continue;
            ((List<Object>) c.get("Events")).removeIf(e -> !inDays(s, r, e));
            if (((List<Object>) c.get("Events")).isEmpty()) continue;
            l.add(c);
            count.add(BackendServer.obj("SportId", c.get("SportId"), "CompetitionId", BackendServer.str(c.get("CompetitionId")), "CompetitionName", c.get("CompetitionName"),
                    "CountryName", "", "Count", ((List<Object>) c.get("Events")).size(), "Events", new ArrayList<>()));
        }
        return BackendServer.obj("Competitions", l, "CompetitionCount", count);
    }

    static Map<String, Object> placeBet(BackendServer s, BackendServer.Req r) {
        Map<String, Object> m = me(r), my = mine(s, m);
        List<BigDecimal> od = new ArrayList<>();
        List<Object> ws = check(s, r, od);
        boolean combo = num(r.p.get("WagerType")).equals("2"), anyOdds = combo && Boolean.TRUE.equals(r.p.get("IsComboAcceptAnyOdds"));
        for (Object o : ws) {
            Map<String, Object> w = (Map<String, Object>) o;
            if (anyOdds && num(w.get("Status")).equals(String.valueOf(BET_ODD_CHANGED))) { w.put("Status", OK); w.put("BetStatusMessage", OK); } // taken at the current odds
            if (!num(w.get("Status")).equals("100"))
                return BackendServer.obj("WagerSelectionInfos", ws, "AcceptedWagerSelectionList", new ArrayList<>(), "AvailableBalance", s.bal(m));
        }
        List<Object> stakes = (List<Object>) r.p.getOrDefault("ComboSelections", List.of());
        BigDecimal stake = BigDecimal.ZERO;
        for (Object c : stakes) stake = stake.add(BackendServer.dec(((Map<String, Object>) c).get("StakeAmount")));
        if (stake.signum() <= 0 || combo && ws.size() < 2) throw new BackendServer.Err(1, "Invalid stake");
        if (s.bal(m).compareTo(stake) < 0) {
            for (Object w : ws) { ((Map<String, Object>) w).put("Status", NO_FUNDS); ((Map<String, Object>) w).put("BetStatusMessage", NO_FUNDS); }
            return BackendServer.obj("WagerSelectionInfos", ws, "AcceptedWagerSelectionList", new ArrayList<>(), "AvailableBalance", s.bal(m));
        }
        s.debit(m, stake);
        BigDecimal price = BigDecimal.ONE;
        for (BigDecimal d : od) price = price.multiply(d);
        String id = "W" + s.nextId();
        List<Object> items = new ArrayList<>(), accepted = new ArrayList<>();
        for (Object o : ws) {
            Map<String, Object> w = (Map<String, Object>) o, hit = sel(s, BackendServer.str(w.get("WagerSelectionId")));
            items.add(wagerItem(hit, w));
            w.put("WagerId", id);
            w.put("BetConfirmationStatus", combo ? 100 : 1);
            if (combo) w.put("ComboSelectionId", fold(ws.size())); // the combo's result is read by its combo selection
            accepted.add(BackendServer.obj("StakeOdds", BackendServer.dec(((Map<String, Object>) hit.get("sel")).get("Odds")),
                    "BetTypeSelectionId", (int) BackendServer.dec(w.get("BetTypeSelectionId")).longValue(), "OutrightTeamId", 0, "EventId", w.get("EventId")));
        }
        // The combined decimal odds are rounded to two places before being multiplied by the
        // stake, matching the bet info's figure. For example, a stake of 10 on 1.85 × 2.10 gives
        // 10 × 3.89 = 38.90, not 38.85.
        BigDecimal payout = stake.multiply(price.setScale(2, RoundingMode.HALF_UP)).setScale(2, RoundingMode.HALF_UP); // on the odds the bet info answered
        ((List<Object>) my.get("wagers")).add(0, BackendServer.obj("WagerId", id, "WagerType", combo ? 2 : 1, "BetConfirmationStatus", 1, "BetSettlementStatus", 0,
                "BetTradeStatus", 0, "BetTradeBuyBackAmount", 0, "BuyBackPricing", stake.multiply(new BigDecimal("0.9")).setScale(2, RoundingMode.HALF_UP),
                "PricingId", "P" + id, "CanSell", true, "ComboSelection", List.of(combo ? fold(ws.size()) : 1), "InputtedStakeAmount", stake, "MemberCode", m.get("username"),
                "MemberWinLossAmount", 0, "NoOfCombination", List.of(1), "OddsType", 3, "PotentialPayout", payout, "BettingPlatform", "android",
                "WagerCreationDateTime", iso(s, null).format(new Date()), "SettlementDateTime", null,
                "WagerItemList", items, "Outcome", null));
        return BackendServer.obj("WagerSelectionInfos", ws, "AcceptedWagerSelectionList", accepted, "AvailableBalance", s.bal(m));
    }

    static Map<String, Object> wagers(BackendServer s, BackendServer.Req r, String from, String to, String st) {
        List<Object> l = new ArrayList<>();
        for (Object o : (List<Object>) mine(s, me(r)).get("wagers")) {
            Map<String, Object> w = Json.copy((Map<String, Object>) o);
            if (!st.isEmpty() && !st.equals(num(w.get("BetSettlementStatus")))) continue;
            w.put("WagerCreationDateTime", zoned(s, r, w.get("WagerCreationDateTime")));
            for (Object i : (List<Object>) w.getOrDefault("WagerItemList", List.of())) ((Map<String, Object>) i).put("EventDateTime", zoned(s, r, ((Map<String, Object>) i).get("EventDateTime")));
            if (!inRange(BackendServer.str(w.get("WagerCreationDateTime")).substring(0, 10), r.p.get(from), r.p.get(to))) continue;
            l.add(w);
        }
        return BackendServer.obj("WagerList", l);
    }
}

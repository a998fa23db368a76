/*
 * Fetches commission details and parses the reply in this file. requestRx maps each reply
 * JSONObject through GetCommissionDetailsResult.newInstance, which reads status and message as a
 * SimpleApiResult does. It then builds two Commission objects from the "latestCommission" and
 * "prevCommission" entries under "data". Commission holds six numeric totals, each read with an
 * optDouble default of 0.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.Response;

public class GetCommissionDetailsAPI extends CoreRequest {
    GetCommissionDetailsAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getCommissionDetail(jsonBody());
    }

    @Override
    public Observable<GetCommissionDetailsResult> requestRx(Context context) {
        return super.baseExecute(context).map(GetCommissionDetailsResult::newInstance);
    }

    /**
     * Extends SimpleApiResult so it carries status and message alongside the two Commission
     * values.
     */
    public static class GetCommissionDetailsResult extends SimpleApiResult {
        private Commission latestCommission;
        private Commission prevCommission;

        public static GetCommissionDetailsResult newInstance(JSONObject json) {
            GetCommissionDetailsResult result = new GetCommissionDetailsResult();
            // optInt falls back to 0 when "status" is missing or not numeric, and optString gives
            // an empty string for a missing "message", so neither call throws.
            result.status = json.optInt("status");
            result.message = json.optString("message");
            JSONObject data = JsonOpt.obj(json, "data");
            result.latestCommission = Commission.newInstance(JsonOpt.obj(data, "latestCommission"));
            result.prevCommission = Commission.newInstance(JsonOpt.obj(data, "prevCommission"));
            return result;
        }

        public Commission getLatestCommission() {
            return latestCommission;
        }

        public Commission getPrevCommission() {
            return prevCommission;
        }
    }

    public static class Commission {
        /**
         * All six are stored as double, including the count differences, because each is read with
         * optDouble.
         */
        private double selfSales;
        private double totalSales;
        private double directDownlineCompanyWin;
        private double teamDownlineCompanyWin;
        private double directDownlineCountDiff;
        private double teamDownlineCountDiff;

        /**
         * Package-private factory. Every field uses optDouble with a default of 0, so a missing or
         * non-numeric key reads as 0.0 and a numeric string is parsed. For example,
         * {"selfSales":"12.5"} gives selfSales 12.5 and an absent totalSales gives 0.0.
         */
        static Commission newInstance(JSONObject json) {
            Commission commission = new Commission();
            commission.selfSales = json.optDouble("selfSales", 0);
            commission.totalSales = json.optDouble("totalSales", 0);
            commission.directDownlineCompanyWin = json.optDouble("directDownlineCompanyWin", 0);
            commission.teamDownlineCompanyWin = json.optDouble("teamDownlineCompanyWin", 0);
            commission.directDownlineCountDiff = json.optDouble("directDownlineCountDiff", 0);
            commission.teamDownlineCountDiff = json.optDouble("teamDownlineCountDiff", 0);
            return commission;
        }

        public double getSelfSales() {
            return selfSales;
        }

        public double getTotalSales() {
            return totalSales;
        }

        public double getDirectDownlineCompanyWin() {
            return directDownlineCompanyWin;
        }

        public double getTeamDownlineCompanyWin() {
            return teamDownlineCompanyWin;
        }

        public double getDirectDownlineCountDiff() {
            return directDownlineCountDiff;
        }

        public double getTeamDownlineCountDiff() {
            return teamDownlineCountDiff;
        }
    }
}

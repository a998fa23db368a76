/*
 * Fetches the balance of every game platform and adds no parameters of its own. The body goes to
 * getAllPlatformBalance and each reply JSONObject maps to a GetAllGpBalanceResult. GpBalanceStatus
 * is an immutable holder for one platform's entry.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetAllGpBalanceResult;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetAllGpBalanceAPI extends CoreRequest {
    GetAllGpBalanceAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getAllPlatformBalance(jsonBody());
    }

    @Override
    public Observable<GetAllGpBalanceResult> requestRx(Context context) {
        return super.baseExecute(context).map(GetAllGpBalanceResult::newInstance);
    }

    /** One platform's balance in the reply: its name, balance text and "isint" flag. */
    public static class GpBalanceStatus {
        /**
         * All three fields are final and set only by the constructor, so an instance never changes
         * after creation.
         */
        private final String name;
        private final String value;
        /**
         * Kept as the raw int, not converted to a boolean.
         */
        private final int isInt;

        public GpBalanceStatus(String name, String value, int isInt) {
            this.name = name;
            this.value = value;
            this.isInt = isInt;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public int getIsInt() {
            return isInt;
        }
    }
}

/*
 * Retrieves agent information for a player name. setPlayerName stores the name, and
 * generateParamsJson adds it as playername to the base parameters. requestRx sends the body
 * through the member-agent call and maps the reply into a MemberAgent.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.agency.MemberAgent;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetMemberAgentAPI extends CoreRequest {
    private String playerName;

    GetMemberAgentAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // A null name removes the key instead of sending null.
            json.put("playername", playerName);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getMemberAgent(jsonBody());
    }

    @Override
    public Observable<MemberAgent> requestRx(Context context) {
        return super.baseExecute(context).map(MemberAgent::newInstance);
    }

    public GetMemberAgentAPI setPlayerName(String playerName) {
        this.playerName = playerName;
        return this;
    }
}

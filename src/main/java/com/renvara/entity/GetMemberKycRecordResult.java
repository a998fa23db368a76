package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class GetMemberKycRecordResult extends SimpleApiResult {
    private ArrayList<MemberKycRecord> memberKycRecordList = new ArrayList<>();

    public static GetMemberKycRecordResult newInstance(JSONObject json) {
        GetMemberKycRecordResult o = new GetMemberKycRecordResult();
        // For a null input the method returns before any field is set, so status and message keep
        // the values the new instance started with, and the list stays empty.
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        o.memberKycRecordList = JsonOpt.list(json.optJSONArray("data"), MemberKycRecord::newInstance);
        return o;
    }

    public ArrayList<MemberKycRecord> getMemberKycRecordList() {
        return memberKycRecordList;
    }

    public void setMemberKycRecordList(ArrayList<MemberKycRecord> memberKycRecordList) {
        this.memberKycRecordList = memberKycRecordList;
    }
}

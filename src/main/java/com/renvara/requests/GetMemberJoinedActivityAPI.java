/*
 * Requests a page of the member's joined activities as PostpaidBonus entries. The chainable
 * setters fill paging, status and an optional date range. generateParamsJson adds these to the
 * base params from CoreRequest, and getApiPath posts them to getMemberJoinedActivity. requestRx
 * turns the response's "data" array into a list. request delivers that list to callbacks added
 * through addGetPostpaidBonusCallBack, and errors go to defaultOnErrorConsumer. The body is built
 * when getApiPath runs, so set every filter before requesting.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.PostpaidBonus;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetMemberJoinedActivityAPI extends CoreRequest {

  /**
   * Defaults apply unless overridden: page size 20, offset 0 and status "all". These three fields
   * are always sent.
   */
  private int pageCount = 20;
  private int offset = 0;
  private String status = "all";
  private Calendar startCalendar;
  private Calendar endCalendar;

  GetMemberJoinedActivityAPI() {

  }

  @Override
  protected JSONObject generateParamsJson() {

    JSONObject jsonBody = super.generateParamsJson();

    try {

      jsonBody.put("pageCount", pageCount);

      jsonBody.put("offset", offset);

      jsonBody.put("status", status);

      // Start and end are optional: each is sent only when set, formatted with
      // Constant.FULL_DATE_FORMAT from the calendar's current time.
      if (startCalendar != null) {

        jsonBody.put("start", Constant.FULL_DATE_FORMAT.format(startCalendar.getTime()));

      }

      if (endCalendar != null) {

        jsonBody.put("end", Constant.FULL_DATE_FORMAT.format(endCalendar.getTime()));

      }

      return jsonBody;

    } catch (JSONException e) {

      // On a JSON error this returns a fresh base object, so the request goes out without any
      // paging, status or date fields.
      return super.generateParamsJson();

    }

  }

  @Override
  protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
    return callSDKService.getMemberJoinedActivity(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
  }

  @Override
  public Observable<ArrayList<PostpaidBonus>> requestRx(Context context) {

    return baseExecute(context)
        .map(responseJson -> {

          ArrayList<PostpaidBonus> postpaidBonusArrayList = new ArrayList<>();

          JSONArray bonusJsonArray = responseJson.optJSONArray("data");

          // The list keeps the order of the response's data array, one PostpaidBonus per element.
          for (int i = 0; i < bonusJsonArray.length(); i++) {

            JSONObject bonusJson = bonusJsonArray.optJSONObject(i);

            PostpaidBonus postpaidBonus = PostpaidBonus.newInstance(bonusJson);
            postpaidBonusArrayList.add(postpaidBonus);

          }

          return postpaidBonusArrayList;

        });

  }

  @Override
  public void request(Context context) {
    requestRx(context).subscribe(postpaidBonusArrayList -> {

      if (obraroCallBackList.size() > 0) {

        // Callbacks are cast to GetMemberJoinedActivityCallback, which addGetPostpaidBonusCallBack
        // guarantees for entries added through it.
        for (ObraroCallBack callBack : obraroCallBackList) {

          ((GetMemberJoinedActivityCallback) callBack).onSuccess(postpaidBonusArrayList);

        }

      }

    }, defaultOnErrorConsumer);
  }


  public GetMemberJoinedActivityAPI addGetPostpaidBonusCallBack(GetMemberJoinedActivityCallback getMemberJoinedActivityCallback) {
    obraroCallBackList.add(getMemberJoinedActivityCallback);
    return this;
  }

  public GetMemberJoinedActivityAPI setStartCalendar(Calendar startCalendar) {
    this.startCalendar = startCalendar;
    return this;
  }

  public GetMemberJoinedActivityAPI setEndCalendar(Calendar endCalendar) {
    this.endCalendar = endCalendar;
    return this;
  }

  public GetMemberJoinedActivityAPI setPageCount(int pageCount) {
    this.pageCount = pageCount;
    return this;
  }

  /**
   * Offset and page count are sent exactly as given, with no range checks here.
   */
  public GetMemberJoinedActivityAPI setOffset(int offset) {
    this.offset = offset;
    return this;
  }

  public GetMemberJoinedActivityAPI setStatus(String status) {
    this.status = status;
    return this;
  }

  public interface GetMemberJoinedActivityCallback extends ObraroCallBack {
    void onSuccess(ArrayList<PostpaidBonus> postpaidBonusArrayList);
  }

}

/*
 * Runs the KYC network calls as RxJava chains and reports the results to KycView. Each operation
 * calls onLoading on subscribe and onFinishLoading on both success and error. Submit and delete
 * chain a fresh reload through getKycObservable, so the view gets updated records before the
 * operation's own success callback. Each subscription is registered with addDisposable.
 */
package com.obraro.ui.kyc

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDeleteMemberKycApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkIsPlayerUploadKycApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberKycRecordApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitMemberKycApi
import com.obraro.baseclass.AbsPresenter
import com.renvara.entity.GetMemberKycRecordResult
import com.renvara.entity.IsShowPlayerUploadKycResult
import com.renvara.requests.ObraroRequestException
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Pair

class KycPresenterImpl @Inject constructor() : AbsPresenter<KycView>(), KycPresenter {
    override fun submitMemberKyc(context: Context, cover: String, remark: String) {
        GetKZSdkSubmitMemberKycApi(context).setCover(cover).setRemark(remark).execute()
            .doOnSubscribe { view.onLoading() }
            .flatMap { result ->
                getKycObservable(context)
                    .map {
                        // map is used for its side effect: it updates the view with the reload and
                        // then re-emits the submit result. If the reload fails, the error path
                        // runs and submitMemberKycResult is not called.
                        view.getMemberKycRecordSuccess(it)
                        result
                    }
            }
            .subscribe(
                { result ->
                    view.submitMemberKycResult(result)
                    view.onFinishLoading()
                }, {
                    // A server refusal is already shown by the request; any other failure (e.g. no
                    // network) is shown here.
                    if (it !is ObraroRequestException) view.showToast(it.message, false)
                    view.onFinishLoading()
                }
            ).let {
                // Registered so the base presenter can dispose of the subscription.
                addDisposable(it)
            }
    }

    override fun deleteMemberKycRecord(context: Context, id: String) {
        GetKZSdkDeleteMemberKycApi(context).id(id).execute()
            .doOnSubscribe { view.onLoading() }
            .flatMap { result ->
                getKycObservable(context)
                    .map {
                        view.getMemberKycRecordSuccess(it)
                        result
                    }
            }
            .subscribe(
                { result ->
                    view.deleteMemberKycRecordSuccess()
                    view.onFinishLoading()
                }, {
                    // Same error rule as submit: a request exception is not toasted here, and any
                    // other error shows its message.
                    if (it !is ObraroRequestException) view.showToast(it.message, false)
                    view.onFinishLoading()
                }
            ).let {
                addDisposable(it)
            }
    }

    /**
     * zip pairs the first emission of each request and waits for both. If either request fails,
     * the combined stream fails.
     */
    private fun getKycObservable(context: Context): Observable<Pair<GetMemberKycRecordResult, IsShowPlayerUploadKycResult>> =
        Observable.zip(
            GetKZSdkMemberKycRecordApi(context).execute(),
            GetKZSdkIsPlayerUploadKycApi(context).execute(),
            { kycRecords: GetMemberKycRecordResult, showUploadResult: IsShowPlayerUploadKycResult ->
                kycRecords to showUploadResult
        })

    /**
     * A plain reload with no preceding write. It is called once from the activity's setup.
     */
    override fun getMemberKycRecord(context: Context) {
        getKycObservable(context)
            .doOnSubscribe { view.onLoading() }
            .subscribe(
                { result ->
                    view.getMemberKycRecordSuccess(result)
                    view.onFinishLoading()
                }, {
                    if (it !is ObraroRequestException) view.showToast(it.message, false)
                    view.onFinishLoading()
                }
            ).let {
                addDisposable(it)
            }

    }
}

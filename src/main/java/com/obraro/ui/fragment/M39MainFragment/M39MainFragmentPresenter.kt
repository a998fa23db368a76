/*
 * Implements the main fragment presenter by running each request's Rx stream and routing its
 * results and errors into the view's callbacks. Each subscription is passed to addDisposable from
 * AbsPresenter. Only the deposit option request starts the loading state itself. The bank list,
 * game account and deposit streams call onFinishLoading when they complete. The activity request
 * has no loading callbacks at all.
 */
package com.obraro.ui.fragment.M39MainFragment

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivitiesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameAccountListApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawCryptoListAPI
import com.obraro.baseclass.AbsPresenter
import com.renvara.requests.ObraroRequestException

class M39MainFragmentPresenter : AbsPresenter<M39MainFragmentContract.View>(), M39MainFragmentContract.Presenter {
  override fun requestGetActivityApi(context: Context) {
    addDisposable(
      GetKZSdkActivitiesApi(context)
        .suppressErrorToast(true)
        .execute()
        .subscribe(
          {
            view.requestGetActivityApiResponse(it)
          },
          {
            // A failure is only printed; the view gets no callback and its loading state is not
            // touched.
            it.printStackTrace()
          })
    )
  }
  override fun callKZSdkWithdrawBankListAPI(context: Context) {
    addDisposable(
      GetKZSdkWithdrawCryptoListAPI(context).execute().flatMap {
        // The bank list request starts only after the crypto list has reached the view. If the
        // crypto request fails, the bank list is never fetched and the error goes to
        // getBankCardListRxThrowable.
        view.getKZSdkWithdrawCryptoListApiResponse(it)
        GetKZSdkWithdrawBankListAPI(context).execute()
      }
        .subscribe(
          {
            view.getBankCardListRxResponse(it)          
          },
          {
            view.getBankCardListRxThrowable(it)
          },
          {
            // onFinishLoading runs only on completion; the error path above does not call it.
            view.onFinishLoading()
          })
    )
  }
    
  override fun callKZSdkGameAccountListApi(context: Context, isWallet: Boolean) {
    addDisposable(
      GetKZSdkGameAccountListApi(context)
        .execute()
        .subscribe(
          {
            // isWallet is captured from the call and handed back unchanged with the accounts.
            view.getGamePlatformAccountListRxResponse(it, isWallet = isWallet)
          },
          {
            view.getGamePlatformAccountListRxThrowable(it)
          },
          {
            view.onFinishLoading()
          }
        )
    )
  }
    
  override fun callKZSdkDepositOptionApi(context: Context) {
    // doOnSubscribe shows loading before the request runs, and the error and completion paths both
    // end it.
    addDisposable(GetKZSdkDepositOptionApi(context).execute()
      .doOnSubscribe { view.onLoading() }
      .subscribe(
        {
          view.getDepositOptionRxResponse(it)
        },
        {
          view.onFinishLoading()
          // The SDK already shows a request error's message; others are shown here.
          if (it !is ObraroRequestException) view.showToast(it.message, false)
        },
        { view.onFinishLoading() }))
  }
}

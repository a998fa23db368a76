/*
 * Declares the passbook dialog's two sides: the presenter uploads or deletes a bank card's
 * passbook image by bank id, and the view gets each success result.
 */
package com.obraro.ui.dialogfragment.passbook

import android.content.Context
import com.obraro.baseclass.AbsView
import com.renvara.entity.SimpleApiResult

class PassbookContract {

    interface IPassbookPresenter {

        fun uploadPassbook(context: Context, wdBankId: String, passbook: String)

        fun deletePassbook(context: Context, wdBankId: String)
    }

    interface IPassbookView: AbsView {

        fun uploadPassbookSuccess(apiResult: SimpleApiResult)

        fun deletePassbookSuccess(apiResult: SimpleApiResult)
    }
}

/*
 * Declares what the important-message dialog asks of its presenter: marking a message read by its
 * list position, and fetching registration parameters, withdrawal bank lists or crypto lists.
 */
package com.obraro.ui.dialogfragment.important_message

import android.content.Context
import com.renvara.entity.Message
import java.util.ArrayList

interface IMessagePresenter {
    fun readMessageRx(context: Context, position: Int, messageList: ArrayList<Message>)

    fun getKZSdkRegistrationParamApi(context: Context)

    fun getWithdrawBankList(context: Context)

    fun getWithdrawCryptoList(context: Context)
}

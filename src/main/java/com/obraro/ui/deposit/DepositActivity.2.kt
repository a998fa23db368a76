package com.obraro.ui.deposit

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetCryptoDepositAddrAPI
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.PaymentGroup
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.CryptoDepositAddr
import com.renvara.entity.CryptoDepositOption
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.deposit.DepositOption
import com.nostra13.universalimageloader.core.ImageLoader
import java.math.RoundingMode
import timber.log.Timber

class DepositActivity : AbsActivity<DepositActivityPresenter>(), DepositActivityContract.View,
    CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
    CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
    CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
    CollapsibleCustomList.OnCollapsibleCustomListClickListener,
    CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
    CryptoCollapsibleDatePicker.OnDatePickerListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
    DepositPaymentListInteractionListener, CollapsibleList.OnItemSelectedListener {

    private var depositOption: DepositOption? = null
    private var paymentGroup: PaymentGroup? = null
    private var cryptoDepositOption: ArrayList<CryptoDepositOption>? = null

    /**
     * Starts as an empty option rather than null, so the address labels have an object to read
     * before any option is picked.
     */
    private var selectedCrypto: CryptoDepositOption? = CryptoDepositOption()

    private fun cryptoFunctions() {
        binding.depositContainer.visibleOrGone(false)
        binding.depositNewCryptoContainer.visibleOrGone(true)
        // Fetches only when nothing is cached; the container below is still built right away from
        // whatever is cached, so on a first load the list is empty and the agreement types stay
        // hidden.
        if (cryptoDepositOption == null) {
            getmPresenter().requestGetCryptoDepositOptionRx(applicationContext)
        }
        setupNewCryptoContainer()
    }

    override fun onCurrencySelected(item: CurrencyBalance) {
        getmPresenter().switchCurrency(applicationContext, item)
    }

    // Keeps only the options matching the player's current currency
    private fun filterCryptoOptions(cryptoDepositOptions: ArrayList<CryptoDepositOption>?) : ArrayList<CryptoDepositOption> {
        val filteredList: ArrayList<CryptoDepositOption> = ArrayList()
        cryptoDepositOptions?.let {
            for (option in cryptoDepositOptions) {
                // The match is case-sensitive, unlike getSelection, which ignores case.
                if (option?.currency == KZApplication.getMainPageInfo().playerCurrency) {
                    filteredList.add(option)
                }
            }
        }
        return filteredList
    }

    private fun setupNewCryptoContainer() {
        // Setup Change Wallet Currency
        binding.depositNewCryptoSelectWallet.setOnClickListener {
            val dialogFragment = SwitchCurrencyDialogFragment.instance
            dialogFragment.setListener(this)
            dialogFragment.show(supportFragmentManager, "dialog")
        }

        // setup AgreementTypes RecyclerView
        val filteredList = filterCryptoOptions(cryptoDepositOption)
        if (filteredList.isEmpty()) {
            binding.depositNewCryptoAgreementTypes.visibleOrGone(false)
        } else {
            binding.depositNewCryptoAgreementTypes.visibleOrGone(true)
            NewCryptoAgreementRecyclerViewAdapter(this, binding.depositNewCryptoAgreementTypes, filteredList)
            // The first matching option is picked automatically and its address is requested at
            // once.
            loadCryptoAddress(filteredList[0])
        }
    }

    private fun loadCryptoAddress(cryptoDepositOption: CryptoDepositOption) {
        // Stored before the request because the response handler reads selectedCrypto for the
        // name, image and reminder.
        selectedCrypto = cryptoDepositOption
        getmPresenter().getDepositAddress(GetKZSdkGetCryptoDepositAddrAPI(applicationContext)
            .setCurrency(selectedCrypto?.currency)
            .setPlatform(selectedCrypto?.platform)
            .setPpid(selectedCrypto?.ppid))
    }

    override fun getDepositAddressResponse(data: CryptoDepositAddr) {
        loadAddressData(data)
    }

    override fun getDepositAddressThrowable(throwable: Throwable) {
        Timber.d("Get Deposit Address::${throwable.message}")
        onFinishLoading()
    }

    override fun switchCurrencySuccess(currencyBalance: CurrencyBalance) {
        // Clearing the caches forces fresh options on the next load, since the options are
        // filtered by the player's currency, which has just changed.
        cryptoDepositOption = null
        depositOption = null
        paymentGroup = null
        normalDepositFunctions()
    }

    override fun switchCurrencyThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    private fun loadAddressData(data: CryptoDepositAddr?) {
        // A null response or a non-zero status leaves the previous address, QR code and reminder
        // on screen unchanged.
        if (data == null || data.status != 0) return

        setupAddress()

        val cryptoAddressText = resources.getString(R.string.deposit_new_crypto_address, data.address)
        // The currency fills three placeholders in the reminder text; the minimum is rounded up to
        // two decimals, so 10.001 shows as 10.01.
        val cryptoReminder = resources.getString(R.string.deposit_new_crypto_reminder,
            selectedCrypto?.currency,
            selectedCrypto?.currency,
            selectedCrypto?.currency,
            selectedCrypto?.min?.setScale(2, RoundingMode.UP))

        binding.depositNewCryptoCryptoAddress.text = cryptoAddressText
        binding.depositNewCryptoReminder.text = cryptoReminder
        binding.depositNewCryptoCopyAddress.setOnClickListener {
            copyTextToClipboard(data.address)
        }

        val qrCodeBitmap = generateQrCode(data.address)
        binding.depositNewCryptoQRImage.setImageBitmap(qrCodeBitmap)

        binding.depositNewCryptoDescriptionContainer.visibleOrGone(true)
    }

    private fun generateQrCode(address: String) : Bitmap? {
        val writer = QRCodeWriter()
        try {
            // The matrix size is read back below instead of assuming 512 by 512.
            val bitMatrix = writer.encode(address, BarcodeFormat.QR_CODE, 512, 512)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            // Any encoding failure returns null, which clears the QR image instead of keeping the
            // old one.
            return bmp
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun getCryptoImage(cryptoDepositOption: CryptoDepositOption?) : String {
        var cryptoPlatform = ""
        val link = KZApplication.getClientInstantInfo().resourceDomain + "/images/mobile/currency/" + cryptoDepositOption?.currency?.lowercase() + ".png"
        Timber.d("link = >>$link")
        cryptoDepositOption?.let {
            // Only USDT gets a network suffix; for example, "BTC" maps to ".../currency/btc.png".
            if (it.currency?.lowercase()?.contains("usdt") == true) {
                // Any platform containing "e" maps to ERC; for example, "ERC20" gives
                // "usdt_erc20.png" and "TRC20" gives "usdt_trc20.png".
                cryptoPlatform = if (it.platform.lowercase().contains("e")) {
                    "_erc20" // ERC
                } else {
                    "_trc20" // TRC
                }
            }
        }
        return KZApplication.getClientInstantInfo().resourceDomain + "/images/mobile/currency/" + cryptoDepositOption?.currency?.lowercase() + cryptoPlatform + ".png"
    }

    private fun setupAddress() {
        binding.depositNewCryptoCryptoName.text = selectedCrypto?.currency?.uppercase()

        ImageLoader.getInstance().displayImage(
            getCryptoImage(selectedCrypto), binding.depositNewCryptoCryptoImage,
            ImageLoaderOptions.forBankCard())
    }

    // Index of the first option in the player's currency, skipping USDT options on an ERC platform
    private fun getSelection(): Int {
        // Returns 0 when the options are null or none match, which is the same result as a match
        // at index 0.
        var filteredOption = 0
        cryptoDepositOption?.let {
            for (i in 0 until it.size) {
                if (it[i]?.currency.equals(KZApplication.getMainPageInfo().playerCurrency, true)) {
                    if (it[i]?.currency?.lowercase()?.contains("usdt") == true) {
                        if (it[i]?.platform?.lowercase()?.contains("e") == true) {
                            continue
                        }
                    }
                    filteredOption = i
                    break
                }
            }
        }
        return filteredOption
    }
}

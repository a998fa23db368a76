/*
 * Shows the member's KYC document records in a list and lets the member upload or delete documents
 * through KycPresenterImpl. findViewByID inflates the layout, reads the upload limit and
 * description from client info, builds an empty adapter and then requests the records. Load,
 * submit and delete all return their refreshed records through getMemberKycRecordSuccess, which
 * shows or hides the upload area and refills the list. The upload dialog hands its remark and file
 * back through onFragmentDataReceived, which forwards them to the submit call.
 */
package com.obraro.ui.kyc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityKycBinding
import com.obraro.obraro.databinding.ViewholderMemberKycBinding
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.dialogfragment.kycDocumentRemark.KYCUploadDialogFragment
import com.renvara.entity.GetMemberKycRecordResult
import com.renvara.entity.IsShowPlayerUploadKycResult
import com.renvara.entity.MemberKycRecord
import com.renvara.entity.SubmitMemberKycResult
import kotlin.Pair

const val REQUEST_CODE = 99

class KycActivity: AbsActivity<KycPresenterImpl>(), KycView, KYCUploadDialogFragment.OnFragmentInteractionListener{
    /**
     * Left empty because the presenter has already pushed the refreshed records through
     * getMemberKycRecordSuccess before calling this.
     */
    override fun deleteMemberKycRecordSuccess() {

    }

    /**
     * Left empty for the same reason as deleteMemberKycRecordSuccess: the refreshed list arrives
     * before this callback.
     */
    override fun submitMemberKycResult(kycResult: SubmitMemberKycResult) {
    }

    private lateinit var mViewBinding: ActivityKycBinding

    /**
     * The number of pending records at which the upload area is hidden. It stays 1 until
     * findViewByID reads the value from client info.
     */
    private var kycVerificationUploadLimit: Int = 1

    /**
     * Stays null until findViewByID creates it. The safe call in getMemberKycRecordSuccess skips
     * the refill while it is still null.
     */
    private var adapter: MemberKycRecordAdapter? = null

    override fun findViewByID() {
        mViewBinding = ActivityKycBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)

        // The loading view is looked up by id instead of through the binding.
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))

        kycVerificationUploadLimit = KZApplication.getClientInstantInfo().kycVerificationUploadLimit.toInt()

        mViewBinding.selectImageButton.setOnClickListener{
            // Outside taps cannot dismiss the dialog. The chosen file and remark come back through
            // onFragmentDataReceived.
            KYCUploadDialogFragment
                .newInstance()
                .setActivity(getActivity())
                .setCanceledOnTouchOutside(false)
                .show(supportFragmentManager)
        }

        // The description is parsed as HTML in legacy mode, so markup in the client info text
        // shows as styled text.
        mViewBinding.description.text = HtmlCompat.fromHtml(KZApplication.getClientInstantInfo().playerKycDesc, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // The adapter starts with an empty list and is created before the first request, so the
        // response has a list to fill.
        adapter = MemberKycRecordAdapter(this, mViewBinding.kycRecordRecyclerview, arrayListOf())
        mPresenter.getMemberKycRecord(this)

    }

    override fun getActivityTitle(): String = getString(R.string.user_directory_kyc_verification)

    override fun createPresenter(): KycPresenterImpl = KycPresenterImpl()

    /**
     * Counts pending records (statusCode "0") and skips null entries. With a limit of 1 and one
     * pending record, 1 < 1 is false, so the upload area is hidden. With no pending records and
     * data == 1, it is shown.
     */
    override fun getMemberKycRecordSuccess(kycPair: Pair<GetMemberKycRecordResult, IsShowPlayerUploadKycResult>) {
        var pendingStatusCount = 0
        kycPair.first.memberKycRecordList.forEach{
            if (it != null) {
                if (it.statusCode == "0") pendingStatusCount++
            }
        }

        // Uploading is offered only when the server allows it and the upload limit is not reached
        mViewBinding.attachmentGroup.visibility =
            if (kycPair.second.data == 1 && pendingStatusCount < kycVerificationUploadLimit)
                View.VISIBLE
            else
                View.GONE
        // Replaces the whole list with the server's latest records on every load, submit or
        // delete.
        adapter?.setContent(kycPair.first.memberKycRecordList)
    }

    override fun onFragmentDataReceived(remark: String, file: String) {
        // The file string becomes the request's cover parameter.
        mPresenter.submitMemberKyc(this, file, remark)
    }

    /**
     * An inner class, so the delete button can reach the activity's mPresenter.
     */
    private inner class MemberKycRecordAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<MemberKycRecord>) :
        PeasyRecyclerView.VerticalList<MemberKycRecord>(context, recyclerView, arrayList) {

        /**
         * All rows share one layout, so a single view type is enough.
         */
        override fun getItemViewType(position: Int, item: MemberKycRecord): Int = 0

        override fun onCreateViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup?,
            viewType: Int
        ): PeasyViewHolder = KycViewHolder(ViewholderMemberKycBinding.inflate(layoutInflater, parent, false))

        /**
         * Pending records show a dash for the date and a delete button. Other records show their
         * updated time and hide the button. Both branches set the visibility because recycled
         * holders keep the previous row's state.
         */
        override fun onBindViewHolder(context: Context?, viewHolder: PeasyViewHolder?, position: Int, item: MemberKycRecord) {
            if (viewHolder is KycViewHolder) {
                with(viewHolder.binding){
                    fileName.text = item.filename
                    fileStatus.text = item.status
                    remark.text = item.fremark
                    if(item.statusCode == "0") {
                        fileDateTime.text = "-"
                        fileDeleteBtn.visibility = View.VISIBLE
                        fileDeleteBtn.setOnClickListener{
                            // Uses the adapter's context for the delete call. The result returns
                            // to the activity through the presenter.
                            mPresenter.deleteMemberKycRecord(this@MemberKycRecordAdapter.context, item.id)
                        }
                    } else{
                        fileDateTime.text = item.updated
                        fileDeleteBtn.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Holds the row binding so onBindViewHolder can reach the row's views.
         */
        private inner class KycViewHolder(val binding: ViewholderMemberKycBinding) : PeasyViewHolder(binding.root)
    }

}

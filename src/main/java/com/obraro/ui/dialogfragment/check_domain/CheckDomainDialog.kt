/*
 * Runs a latency check on the domains from CoreRequest.getIPSet and lists the outcome in a dialog.
 * Pressing the check button first rebuilds domainInfos with blank entries and shows them. It then
 * asks the presenter to time each domain. Each result replaces the matching entry by name, and the
 * whole list is pushed to the adapter again. The presenter is detached in onDestroy so late
 * results stop reaching a destroyed view.
 */
package com.obraro.ui.dialogfragment.check_domain

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.obraro.baseclass.AbsDialogFragment
import com.obraro.obraro.databinding.FragmentCheckDomainDialogBinding
import com.obraro.util.extension.setWidthPercent
import com.obraro.util.extension.toArrayList
import com.renvara.core.CoreRequest

class CheckDomainDialog: AbsDialogFragment<CheckDomainPresenterImpl>(), CheckDomainContract.CheckDomainView {
    private var checkDomainAdapter: CheckDomainAdapter? = null
    /**
     * Assigned only when the button is pressed; checkDomainResponse depends on results arriving
     * only after that press.
     */
    private lateinit var domainInfos: ArrayList<DomainInfo>
    private lateinit var viewBinding: FragmentCheckDomainDialogBinding

    companion object {
        @JvmStatic fun newInstance(): CheckDomainDialog {
            return CheckDomainDialog().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        viewBinding = FragmentCheckDomainDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(viewBinding)
    }

    private fun initView(viewBinding: FragmentCheckDomainDialogBinding) {
        checkDomainAdapter = CheckDomainAdapter(requireContext(), viewBinding.rvDomain, arrayListOf())
        viewBinding.btnCheck.setOnClickListener {
            val ipSet = CoreRequest.getIPSet(requireContext())

            // Set domain info list
            domainInfos = ipSet.map { DomainInfo(it) }.toArrayList()
            checkDomainAdapter?.setContent(domainInfos)

            // Check domain latency
            presenter?.checkDomains(requireContext(), ipSet.toArrayList())
        }
    }

    override fun checkDomainResponse(result: Triple<String, Long, String>) {
        // Entries are matched by domain name, so if a name appears twice only the first entry is
        // updated. A name missing from the list is ignored, but the list is still sent again.
        val updateIndex = domainInfos.indexOfFirst { result.first == it.name }
        if (updateIndex != -1) {
            domainInfos[updateIndex] = domainInfos[updateIndex].copy(millis = result.second, error = result.third)
        }

        checkDomainAdapter?.setContent(domainInfos)
    }

    override fun checkDomainFallback(throwable: Throwable) {
        // Only a failure that gets past the per-domain error handling reaches here; it is logged
        // and the list keeps its current values.
        throwable.printStackTrace()
    }

    override fun onResume() {
        super.onResume()
        setWidthPercent(80)
    }

    override fun createPresenter() = CheckDomainPresenterImpl()

    override fun onDestroy() {
        presenter?.detachView()
        super.onDestroy()
    }
}

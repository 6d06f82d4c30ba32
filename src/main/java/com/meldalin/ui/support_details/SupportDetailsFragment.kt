/*
 * Shows one support ticket read from the navigation arguments: its QR code, date and body, a
 * two-column grid of the chosen feedback options, the reply thread and an optional attached image.
 * onCreate attaches the fragment as the view model's navigator, then onViewCreated fetches the
 * binding, reads the ticket and fills the views. No view is filled if the ticket argument is null.
 * Back navigation comes back through onBackHandle.
 */
package com.meldalin.ui.support_details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.meldalin.App
import com.meldalin.R
import com.meldalin.adapter.ComplainItemAdapter
import com.meldalin.adapter.SupportMessageAdapter
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentSupportDetailsBinding
import com.meldalin.sdk.api.response.SupportTicket
import com.meldalin.sdk.api.response.FeedbackOption
import com.meldalin.sdk.api.response.Reply
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.invisible
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.utils.DateUtils
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class SupportDetailsFragment : BaseFragment<FragmentSupportDetailsBinding, SupportDetailsViewModel>(), SupportDetailsNavigator {

    private val factory: ViewModelProviderFactory by inject()
    /**
     * Created lazily on first access through the Koin-injected factory, so the factory must be
     * resolvable by then.
     */
    override val viewModel: SupportDetailsViewModel by lazy {
        ViewModelProvider(this, factory).get(SupportDetailsViewModel::class.java)
    }
    override val bindingVariable: Int by lazy { 1 }

    override val layoutId: Int by lazy { R.layout.fragment_support_details }

    override val isStatusBar: Boolean by lazy { false }

    private lateinit var binding: FragmentSupportDetailsBinding
    private var supportTicket: SupportTicket? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before any view exists, so that navigator callbacks such as onBackHandle reach
        // this fragment.
        viewModel.navigator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        // requireArguments throws if the fragment was opened without arguments.
        val args: Bundle = requireArguments()
        supportTicket = SupportDetailsFragmentArgs.fromBundle(args).supportTicket
        if (supportTicket != null) {
            binding.textView51.text = supportTicket!!.qrCode
            // The stored timestamp is multiplied by 1000 before formatting, so a value of 5
            // reaches DateUtils as 5000.
            binding.textView44.text = DateUtils.getTimeInDDMMMYYYY(supportTicket!!.timestamp * 1000)
            binding.textView34.text = supportTicket!!.body
            // A null QR code and an empty one both take the else branch. Invisible keeps the
            // label's layout space, unlike the gone used for the image.
            if (supportTicket!!.qrCode?.isNotEmpty()==true){
                binding.textView51.text = supportTicket!!.qrCode
                binding.textView51.visible()
                binding.textView29.visible()
            }else{
                binding.textView51.invisible()
                binding.textView29.invisible()
            }
            binding.recyclerView.adapter = ComplainItemAdapter(binding.recyclerView.context, viewModel.session)
            // The options grid is read-only: the adapter is marked not clickable and given the
            // ticket's feedback options along with the value 1.
            val manager = GridLayoutManager(binding.recyclerView.context, 2)
            binding.recyclerView.layoutManager = manager
            (binding.recyclerView.adapter as ComplainItemAdapter).isClickable = false
            (binding.recyclerView.adapter as ComplainItemAdapter).setComplainItemList(supportTicket!!.feedbackOptions as ArrayList<FeedbackOption>, 1)
            binding.recyclerView1.adapter = SupportMessageAdapter(binding.recyclerView1.context, viewModel.session)
            binding.recyclerView1.layoutManager = LinearLayoutManager(binding.recyclerView1.context)
            (binding.recyclerView1.adapter as SupportMessageAdapter).setReplyList(supportTicket!!.replys as ArrayList<Reply>)
            // A null signed URL becomes an empty string, which hides the image view. The Glide
            // load below still runs in both cases and shows the placeholder on error.
            val url: String = supportTicket!!.supportImageSignedUrl ?: ""
            if (url.isEmpty()) {
                binding.imgView.gone()
            } else {
                binding.imgView.visible()
            }
            // Glide is given the application context, so the request is tied to the application's
            // lifecycle rather than this fragment's.
            Glide.with(App.instance.applicationContext)
                .load(url)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .into(binding.imgView);
        }
    }

    override fun onBackHandle() {
        findNavController().popBackStackSafe();
    }
}

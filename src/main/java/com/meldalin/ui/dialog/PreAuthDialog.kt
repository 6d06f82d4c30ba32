/*
 * A dialog that lists the user's payment methods and turns the user's pick into one OnListener
 * callback: add money, pay a deposit, pay a promo, or take a ride. The caller sets a type,
 * session, listener, ride data and promo through setters, then shows the dialog. onViewCreated
 * chooses where the list comes from based on config.paymentType. Types 2 and 3 build a wallet-only
 * list locally or show the Yandex layout. Any other value observes meldalinApp's payment methods,
 * and setUpPaymentMethods adds wallet, Bancontact and iDEAL entries and decides which action
 * buttons appear. The button handlers and onDismiss all end in OnListener calls, and the type
 * chooses which callback is made.
 */
package com.meldalin.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bugfender.sdk.Bugfender
import com.meldalin.R
import com.meldalin.adapter.PaymentCardAdapter
import com.meldalin.databinding.FragmentPreAuthBinding
import com.meldalin.sdk.api.response.BankName
import com.meldalin.sdk.api.response.PaymentMethod
import com.meldalin.sdk.api.response.Promo
import com.meldalin.sdk.api.response.RideData
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.getGradientDrawable
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.ui.WalletInfo
import com.meldalin.sdk.utils.Session
import com.meldalin.ui.checkout.AddCheckoutPaymentActivity
import com.meldalin.utils.MeldalinApp
import org.koin.android.ext.android.get

class PreAuthDialog : DialogFragment() {

    /**
     * The type constants choose the btnAddMoney label, which callback btnAddMoney makes, and which
     * entries setUpPaymentMethods adds or removes.
     */
    companion object {
        const val PAYDEPOSIT = 0
        const val ADDMONEY = 1
        const val PAYPROMO = 2
        const val RIDE = 3

        /**
         * The arguments bundle stays empty, so all configuration goes through the setters below.
         */
        fun newInstance(): PreAuthDialog {
            val args = Bundle()
            val fragment = PreAuthDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentPreAuthBinding
    /**
     * Resolved from Koin when the fragment object is constructed, before any setter runs.
     */
    private var session: Session? = get()
    private var rideData: RideData? = null
    private var onListener: OnListener? = null
    private var meldalinApp: MeldalinApp? = null
    private var paymentCardAdapter: PaymentCardAdapter? = null
    /**
     * With no setType call, the dialog acts as an add-money dialog.
     */
    private var type: Int = ADDMONEY
    private var selectedPaymentMethod: PaymentMethod? = null
    private var paymentMethodsList: MutableList<PaymentMethod>? = null
    /**
     * onAddCard reads this string. Only "Stripe" and "Checkout" open a card-adding flow.
     */
    private var paymentType = "Stripe"
    private var promo: Promo? = null

    fun setMeldalinApp(meldalinApp: MeldalinApp) {
        this.meldalinApp = meldalinApp
    }

    fun setSession(session: Session) {
        this.session = session
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    fun setRideData(rideData: RideData?) {
        this.rideData = rideData
    }

    fun setPromo(promo: Promo) {
        this.promo = promo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses STYLE_NO_TITLE with the app's DialogStyle, so the layout provides all of the
        // dialog's chrome.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPreAuthBinding.inflate(inflater)
        // The session is the app's unless setSession gave another before the dialog is shown; a
        // fragment rebuilt by the system comes back with the app's one, but without its listener.
        binding.viewModel = ViewModel(session!!)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the session is null, no adapter is made, and every later paymentCardAdapter call does
        // nothing.
        paymentCardAdapter = session?.let {
            PaymentCardAdapter(requireContext(), it)
        }
        binding.paymentCardRV.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = paymentCardAdapter
        }

        binding.btnClose.clickWithDebounce {
            dismiss();onListener?.onDismiss()
        }

        // With no config, nothing is loaded and both list layouts keep their default visibility
        // from the layout.
        session?.config?.let { config ->
            if (config.paymentType == 2) {
                paymentType = "Yandex"
                // Payment type 2 builds its list locally, with only a promo payment getting a
                // list. If walletData is missing, the list stays empty.
                if (type == PAYPROMO) {
                    binding.loadingPaymentMethodLayout.gone()
                    binding.loadPaymentMethodLayout.visible()
                    paymentMethodsList = arrayListOf()
                    session?.walletData?.let {
                        val payMethod = PaymentMethod(
                            "Wallet123",
                            isOption = (it.walletDetails.rawBalance ?: 0.0) >= 0.0,
                            text = it.walletDetails.balance
                        )
                        paymentMethodsList?.add(payMethod)
                        // Setting the wallet as the session's method lets setDefaultPaymentMethod
                        // select it straight away.
                        session?.setPaymentMethod(payMethod)
                    }

                    // The cast holds because the list was just created with arrayListOf.
                    paymentCardAdapter?.setPaymentCardList(paymentMethodsList as ArrayList<PaymentMethod>)
                    setDefaultPaymentMethod(paymentMethodsList)
                } else {
                    // For other types, only the Yandex layout is shown, and its button is wired
                    // below.
                    binding.yandekLayout.visible()
                }
            } else if (config.paymentType == 3) {
                paymentType = "ThirdParty"
                // Payment type 3 follows the same local wallet path as type 2, but for rides as
                // well as promos.
                if (type == RIDE || type == PAYPROMO) {
                    binding.loadingPaymentMethodLayout.gone()
                    binding.loadPaymentMethodLayout.visible()
                    paymentMethodsList = arrayListOf()
                    session?.walletData?.let {
                        val payMethod = PaymentMethod(
                            "Wallet123",
                            isOption = (it.walletDetails.rawBalance ?: 0.0) >= 0.0,
                            text = it.walletDetails.balance
                        )
                        paymentMethodsList?.add(payMethod)
                        session?.setPaymentMethod(payMethod)
                    }

                    paymentCardAdapter?.setPaymentCardList(paymentMethodsList as ArrayList<PaymentMethod>)
                    setDefaultPaymentMethod(paymentMethodsList)
                } else {
                    binding.yandekLayout.visible()
                }
            } else {
                // Type 4 maps to Checkout. Any other value, such as 1, falls back to Stripe.
                paymentType = if (config.paymentType == 4) "Checkout" else "Stripe"
                binding.loadPaymentMethodLayout.gone()
                binding.loadingPaymentMethodLayout.visible()
                // The observer is bound to the view lifecycle, and each emission rebuilds the
                // whole list through setUpPaymentMethods.
                meldalinApp?.getPaymentMethod()?.observe(viewLifecycleOwner) {
                    setUpPaymentMethods(it)
                }
            }
        }

        // Sets the starting buttons for a ride. When both force flags are 0, neither button is
        // touched, so both keep their layout visibility.
        if (type == RIDE) {
            rideData?.let {
                if (it.forceAddCreditCard == 1 && it.forceAddWalletBalance == 1) {
                    binding.btnAddMoney.visible()
                    binding.btnRide.visible()
                } else if (it.forceAddCreditCard == 1) {
                    binding.btnRide.visible()
                    binding.btnAddMoney.gone()
                } else if (it.forceAddWalletBalance == 1) {
                    binding.btnAddMoney.visible()
                    binding.btnRide.gone()
                }
            } ?: run {
                binding.btnAddMoney.visible()
                binding.btnRide.visible()
            }
        }

        binding.btnPayWithYandex.clickWithDebounce {
            dismiss()
            onListener?.onPayViaYanDex()
        }

        when (type) {
            PAYDEPOSIT -> binding.btnAddMoney.text = getString(R.string.wallet_pay_deposit)
            ADDMONEY -> binding.btnAddMoney.text = getString(R.string.wallet_dialog_add_money)
            PAYPROMO -> binding.btnAddMoney.text = getString(R.string.add_money_pay)
            RIDE -> binding.btnAddMoney.text = getString(R.string.add_money)
        }

        paymentCardAdapter?.setOnItemClickListener(object :
            PaymentCardAdapter.OnItemClickListener {
            // A ride cannot be started with Bancontact, iDEAL or Google Pay (btnRide rejects
            // them), so picking one leaves only btnAddMoney.
            override fun onItemClick(position: Int, paymentMethod: PaymentMethod) {
                selectedPaymentMethod = paymentMethod
                if (type == RIDE) {
                    if (paymentMethod.id == "BanContact123" || paymentMethod.id == "IdealPayment123" || paymentMethod.id == "GooglePay") {
                        binding.btnAddMoney.visible()
                        binding.btnRide.gone()
                    } else {
                        // With a non-wallet pick, the buttons go back to the rule from the ride's
                        // force flags, as set when the view was created.
                        if (rideData != null) {
                            if(rideData!!.forceAddCreditCard==1 && rideData!!.forceAddWalletBalance==1){
                                binding.btnAddMoney.visible()
                                binding.btnRide.visible()
                            }
                            else if(rideData!!.forceAddCreditCard==1){
                                binding.btnRide.visible()
                                binding.btnAddMoney.gone()
                            }
                            else if(rideData!!.forceAddWalletBalance==1){
                                binding.btnAddMoney.visible()
                                binding.btnRide.gone()
                            }
                        }
                        else{
                            binding.btnAddMoney.visible()
                            binding.btnRide.visible()
                        }
                    }
                }
            }

            override fun onAddCard() {
                // Taps on Add Card under Yandex or ThirdParty payment types do nothing.
                if (paymentType == "Stripe") {
                    // Fall back to the wallet's stored payment method when none usable is selected
                    val customerId = session?.paymentMethod
                        ?.takeIf { !it.id.isNullOrBlank() && it.id != "Wallet123" }
                        ?: PaymentMethod(session?.walletData?.walletDetails?.paymentMethodId ?: "")
                    // If no usable method or stored wallet id exists, an empty id is passed.
                    meldalinApp?.presentPaymentMethodSelection(
                        requireActivity() as ComponentActivity,
                        customerId.id ?: ""
                    )
                } else if (paymentType == "Checkout") {
                    val intent = Intent(
                        activity as Context,
                        AddCheckoutPaymentActivity::class.java
                    )
                    // The result comes back through checkoutPaymentActivityResultLauncher.
                    checkoutPaymentActivityResultLauncher.launch(intent)
                }
            }
        })

        // Does nothing until a method is selected. Non-ride types and ride card or wallet picks
        // are both reported through onPayPromo.
        binding.btnRide.clickWithDebounce {
            selectedPaymentMethod?.let { paymentMethod ->
                if ((paymentMethod.id == "BanContact123" || paymentMethod.id == "IdealPayment123" || paymentMethod.id == "GooglePay") && type == RIDE) {
                    // Instead of dismissing, the dialog stays open and shows an alert asking for a
                    // card. The alert's submit does nothing.
                    if (activity != null) {
                        val openDialog = AlertDialog.newInstance()
                        // Throws if the session is null.
                        openDialog.session = session!!
                        openDialog.setMessage(getString(R.string.please_select_a_card))
                        openDialog.onListener = object : AlertDialog.OnListener {
                            override fun onSubmit() {
                            }
                        }
                        openDialog.show(childFragmentManager, "AlertDialog")
                    }
                } else {
                    dismiss()
                    onListener?.onPayPromo(paymentMethod)
                }
            }
        }

        // The dialog is dismissed before any callback. For payment type 3, onAddMoney(null) is
        // sent whatever is selected. For other types, nothing is sent from here when no method is
        // selected.
        binding.btnAddMoney.clickWithDebounce {
            dismiss()
            session?.let {
                it.config?.let { config ->
                    if (config.paymentType == 3) {
                        onListener?.onAddMoney(null)
                    } else {
                        selectedPaymentMethod?.let { paymentMethod ->
                            when (type) {
                                PAYDEPOSIT -> onListener?.onPayDeposit(paymentMethod)
                                ADDMONEY -> onListener?.onAddMoney(paymentMethod)
                                PAYPROMO -> onListener?.onPayPromo(paymentMethod)
                                // A ride top-up is reported as an add-money request that carries
                                // the chosen method.
                                RIDE -> onListener?.onAddMoney(paymentMethod)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Marks as selected the session's method, or, if its id is blank, a method built from the
     * wallet's stored paymentMethodId, provided an item in the list has that id. For example, with
     * session id "pm_1" and list ids [pm_0, pm_1, Wallet123], the session's object is selected,
     * not the list item. If nothing matches, the previous selection stays.
     */
    private fun setDefaultPaymentMethod(mPaymentMethodArrayList: MutableList<PaymentMethod>?) {
        mPaymentMethodArrayList?.forEach { payItem ->
            val singleSelectedList = session?.paymentMethod?.takeIf { !it.id.isNullOrBlank() }
                ?: PaymentMethod(session?.walletData?.walletDetails?.paymentMethodId ?: "")
            // An item is skipped unless its id equals the preferred id.
            if (singleSelectedList.id == "BanContact123" && singleSelectedList.id == "IdealPayment123" && singleSelectedList.id == "GooglePay" || singleSelectedList.id != payItem.id) {
                return@forEach
            } else {
                selectedPaymentMethod = singleSelectedList
            }
        }
    }

    /**
     * Builds the final list from the fetched methods in this order: drop Google Pay for promos,
     * add an AddCard123 placeholder if empty, add a wallet entry, add Bancontact and iDEAL, set
     * the buttons, prune for rides, then show the list.
     */
    private fun setUpPaymentMethods(paymentMethods: List<PaymentMethod>) {
        binding.loadPaymentMethodLayout.gone()
        binding.loadingPaymentMethodLayout.visible()
        try {
            paymentMethodsList = paymentMethods.toMutableList()

            // Google Pay isn't offered for promo payments
            if (type == PAYPROMO) {
                paymentMethodsList?.find { it.id == "GooglePay" }?.let {
                    paymentMethodsList?.remove(it)
                }
            }

            var isAddCard = false
            var isWallet = false
            var isBancontactPayment = false
            var isIdealPayment = false
            // An empty source list becomes the AddCard123 placeholder alone. Later non-empty
            // checks then pass, and isAddCard records that there is no real method.
            if (paymentMethodsList.isNullOrEmpty()) {
                isAddCard = true
                // Later entries added while only the placeholder exists also become the session's
                // method, so the last one added wins the default.
                paymentMethodsList?.add(PaymentMethod("AddCard123"))
            }

            if (type == RIDE) {
                val walletData = session?.walletData
                // The wallet is offered for a ride when the card isn't mandatory, or a real method
                // exists, and the balance meets the ride minimum. For example, balance 10.0 with
                // minimum 5.0 adds it, and 3.0 does not. With no rideData, the minimum is 0.0 and
                // the card isn't mandatory.
                if (paymentMethodsList?.isNotEmpty() == true && session != null && walletData != null) {
                    val isCardMandatory = rideData?.isCardMandatory == 1
                    val rawBalance = walletData.walletDetails.rawBalance ?: 0.0
                    if (((isCardMandatory && isAddCard.not()) || isCardMandatory.not()) && rawBalance >= (rideData?.rawMinBalance ?: 0.0)) {
                        val payMethod = PaymentMethod(
                            "Wallet123",
                            isOption = rawBalance >= 0.0,
                            text = walletData.walletDetails.balance
                        )
                        paymentMethodsList?.add(payMethod)
                        isWallet = true
                        if (isAddCard) {
                            session?.paymentMethod = payMethod
                        }
                    }
                }
            } else if (type == PAYPROMO) {
                val walletData = session?.walletData
                if (paymentMethodsList?.isNotEmpty() == true && session != null && walletData != null) {
                    val rawBalance = walletData.walletDetails.rawBalance ?: 0.0
                    // Without a promo, any positive balance qualifies. With one, the price must
                    // also fit: price 8.0 with balance 10.0 qualifies, balance 6.0 does not, and
                    // 0.0 never does.
                    val isWalletDeduct = if (promo == null) {
                        rawBalance > 0.0
                    } else {
                        promo!!.rawPromoPrice <= rawBalance && rawBalance > 0.0
                    }
                    if (isWalletDeduct) {
                        val payMethod = PaymentMethod(
                            "Wallet123",
                            isOption = rawBalance >= 0.0,
                            text = walletData.walletDetails.balance
                        )
                        paymentMethodsList?.add(payMethod)
                        isWallet = true
                        if (isAddCard) {
                            session?.paymentMethod = payMethod
                        }
                    }
                }

            }
            val settings = session?.config
            // Each of Bancontact and iDEAL is added whenever its config flag is 1 and the type
            // isn't PAYPROMO. In the placeholder-only case, iDEAL is assigned last and becomes the
            // session's method.
            if (settings != null && paymentMethodsList.isNullOrEmpty().not()) {
                isBancontactPayment = if (type == RIDE && rideData?.forceAddWalletBalance == 1) {
                    if (settings.isBancontactPayment == 1) {
                        val payMethod = PaymentMethod("BanContact123").also {
                            paymentMethodsList?.add(it)
                        }
                        if(isAddCard){
                            session?.paymentMethod = payMethod
                        }
                        true
                    } else {
                        false
                    }
                } else if (settings.isBancontactPayment == 1 && type != PAYPROMO) {
                    val payMethod = PaymentMethod("BanContact123").also {
                        paymentMethodsList?.add(it)
                    }
                    if(isAddCard){
                        session?.paymentMethod = payMethod
                    }
                    true
                } else {
                    false
                }

                isIdealPayment = if (type == RIDE && rideData?.forceAddWalletBalance == 1) {
                    if (settings.isIdealPayment == 1) {
                        val payMethod = PaymentMethod("IdealPayment123").also {
                            paymentMethodsList?.add(it)
                        }
                        if(isAddCard){
                            session?.paymentMethod = payMethod
                        }
                        true
                    } else {
                        false
                    }
                } else if (settings.isIdealPayment == 1 && type != PAYPROMO) {
                    val payMethod = PaymentMethod("IdealPayment123").also {
                        paymentMethodsList?.add(it)
                    }
                    if(isAddCard){
                        session?.paymentMethod = payMethod
                    }
                    true
                } else {
                    false
                }
            }

            // If only the placeholder exists and no bank method was added, a non-promo dialog
            // without a wallet hides both buttons, so the only action left is Add Card.
            if (isAddCard && !isBancontactPayment && !isIdealPayment) {
                if (type!= PAYPROMO && isWallet.not()) {
                    binding.btnAddMoney.gone()
                    binding.btnRide.gone()
                }
            } else if (type == RIDE) {
                val sessionMethodId = session?.paymentMethod?.id
                // The session's method is checked here, not the selection, since
                // setDefaultPaymentMethod has not run yet.
                if (sessionMethodId == "BanContact123" || sessionMethodId == "IdealPayment123" || sessionMethodId == "GooglePay") {
                    binding.btnAddMoney.visible()
                    binding.btnRide.gone()
                } else if (rideData != null) {
                    // These cases need a real method. With only the placeholder and
                    // forceAddCreditCard alone, no branch runs and the buttons keep their earlier
                    // state.
                    if(rideData!!.forceAddCreditCard==1 && rideData!!.forceAddWalletBalance==1 && isAddCard.not()){
                        binding.btnAddMoney.visible()
                        binding.btnRide.visible()
                    }
                    else if(rideData!!.forceAddCreditCard==1 && isAddCard.not()){
                        binding.btnRide.visible()
                        binding.btnAddMoney.gone()
                    }
                    else if(rideData!!.forceAddWalletBalance==1){
                        binding.btnAddMoney.visible()
                        binding.btnRide.gone()
                    }
                } else {
                    binding.btnAddMoney.visible()
                    binding.btnRide.visible()
                }
            }

            // For a promo with no real method, only btnAddMoney can return, and only if the wallet
            // was offered. Its tap then calls onPayPromo with the wallet.
            if(type == PAYPROMO && isAddCard){
                binding.btnAddMoney.gone()
                binding.btnRide.gone()
                if(isWallet){
                    binding.btnAddMoney.visible()
                }
            }

            if(type== RIDE){
                // If the balance covers the ride minimum, the Google Pay, iDEAL and Bancontact
                // entries are removed. The is-flags set above are not reset.
                if (session != null && session?.walletData != null && (session?.walletData?.walletDetails?.rawBalance ?: 0.0) >= (rideData?.rawMinBalance ?: 0.0)) {
                    paymentMethodsList?.let { payMethodList->
                        payMethodList.find{it.id=="GooglePay"}?.let {
                            paymentMethodsList?.remove(it)
                        }

                        payMethodList.find{it.id=="IdealPayment123"}?.let {
                            paymentMethodsList?.remove(it)
                        }

                        payMethodList.find{it.id=="BanContact123"}?.let {
                            paymentMethodsList?.remove(it)
                        }
                    }
                }
                // If no real card remains and a card is mandatory, the placeholder is added and
                // the wallet is dropped. For example, [GooglePay, Wallet123] loses GooglePay at
                // the step above, then becomes [AddCard123].
                if(paymentMethodsList?.filter{it.id!="Wallet123" && it.id!="GooglePay" && it.id!="IdealPayment123" && it.id!="BanContact123"}?.isEmpty() == true && rideData?.isCardMandatory ==1) {
                    paymentMethodsList?.add(PaymentMethod("AddCard123"))
                    isAddCard = true
                    if(isWallet){
                        paymentMethodsList?.find{it.id=="Wallet123"}?.let {
                            paymentMethodsList?.remove(it)
                            isWallet = false
                        }
                    }
                }
                // When both isAddCard and isWallet hold, the wallet check runs last, so btnRide
                // ends up visible.
                if(isAddCard){
                    binding.btnRide.gone()
                }

                if(isWallet){
                    binding.btnRide.visible()
                }

            }

            // The adapter gets the list, and then a default is chosen from the finished list.
            if (paymentMethodsList.isNullOrEmpty().not()) {
                binding.loadingPaymentMethodLayout.gone()
                binding.loadPaymentMethodLayout.visible()
                paymentCardAdapter?.setPaymentCardList(paymentMethodsList as ArrayList<PaymentMethod>)
                setDefaultPaymentMethod(paymentMethodsList)
            } else {
                binding.loadingPaymentMethodLayout.gone()
            }
        } catch (e: Exception) {
            // Any exception during setup is only logged, so the UI stays in the state it had
            // reached, which may leave the loading layout showing.
            Bugfender.d("Stripe", "PreAuthDialog " + e.localizedMessage)
        }

    }

    /**
     * The binding variable for the layout. walletInfo falls back to an empty WalletInfo when the
     * session has no UI data.
     */
    inner class ViewModel(session: Session) {
        var walletInfo: WalletInfo = session.uiData?.walletInfo ?: WalletInfo()
        /**
         * Color.parseColor throws IllegalArgumentException for strings it cannot parse.
         */
        fun getColor(color: String): Int = Color.parseColor(color)

        fun getBackgroundDrawable(firstColor: Int, secondColor: Int): Drawable {
            // requireContext throws if the fragment isn't attached when the layout asks for a
            // drawable.
            val context = requireContext()
            return context.getGradientDrawable(firstColor, secondColor)
        }
    }

    interface OnListener {
        fun onAddMoney(paymentMethod: PaymentMethod?)
        fun onPayDeposit(paymentMethod: PaymentMethod?)
        fun onPayPromo(paymentMethod: PaymentMethod?)
        fun onPayViaIdealPayment(type: Int, selectedBank: BankName?)
        fun onBanContact()
        fun onSelectBank()
        fun onPayViaYanDex()
        fun onDismiss()
    }

    /**
     * Registered as a property so that registration happens when the fragment is constructed,
     * before it starts, as the Activity Result API requires.
     */
    private val checkoutPaymentActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                meldalinApp?.let {
                    it.getUpdatedCheckoutPaymentMethod()
                }
            }
        }

    /**
     * Passes the codes and data unchanged to meldalinApp. It does nothing if setMeldalinApp was
     * never called.
     */
    fun onHandleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        meldalinApp?.handleStripePaymentSessionData(requestCode, resultCode, data)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback carries a null method and is skipped once the fragment is detached; a null
        // onPayDeposit is the dismissal, as onAddMoney(null) asks for a third-party top-up.
        // PAYPROMO gets no callback on dismissal.
        if (isAdded && onListener != null && (type == RIDE || type == ADDMONEY || type == PAYDEPOSIT)) {
            onListener!!.onPayDeposit(null)
        }
    }
}

/*
 * Supplies view models to ViewModelProvider. `create` matches the requested class against a fixed
 * list of screen view models and builds the first match from the factory's application, service
 * and session. Matching runs as a top-to-bottom `when` chain, so the order of the list decides the
 * answer whenever more than one branch could match. A requested class with no matching branch ends
 * in an IllegalArgumentException, never a null. Every branch's result is cast to the caller's type
 * T in one place, at the end of the chain.
 */
package com.meldalin.utils

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.utils.Session
import com.meldalin.ui.DashBoardViewModel
import com.meldalin.ui.change_password.ChangePasswordViewModel
import com.meldalin.ui.contry_code.CountryCodeViewModel
import com.meldalin.ui.currency.CurrencyCodeViewModel
import com.meldalin.ui.cvv_authorization.CVVAuthorizationViewModel
import com.meldalin.ui.fleets.MyFleetsViewModel
import com.meldalin.ui.history.RideHistoryViewModel
import com.meldalin.ui.keep.KeepViewModel
import com.meldalin.ui.loginflow.LoginFlowViewModel
import com.meldalin.ui.loginflow.checkemail.CheckEmailViewModel
import com.meldalin.ui.loginflow.forgot_password_code.ForgotPasswordCodeViewModel
import com.meldalin.ui.loginflow.forgotpassword.ForgotPasswordViewModel
import com.meldalin.ui.loginflow.login.LoginViewModel
import com.meldalin.ui.loginflow.socialsignin.SocialSignInViewModel
import com.meldalin.ui.main.MainViewModel
import com.meldalin.ui.offers.OffersViewModel
import com.meldalin.ui.offers.list.PromoListViewModel
import com.meldalin.ui.payment.receipt.ReceiptViewModel
import com.meldalin.ui.payment.transactions.TransactionsViewModel
import com.meldalin.ui.payment.transfer.TransferViewModel
import com.meldalin.ui.payment.wallet.PaymentWalletViewModel
import com.meldalin.ui.profile.ProfileViewModel
import com.meldalin.ui.qr_code.QrCodeViewModel
import com.meldalin.ui.referandearn.ReferAndEarnViewModel
import com.meldalin.ui.register.RegisterViewModel
import com.meldalin.ui.register.code.RegisterCodeViewModel
import com.meldalin.ui.register.email.RegisterEmailViewModel
import com.meldalin.ui.register.gender.RegisterGenderViewModel
import com.meldalin.ui.register.name.RegisterNameViewModel
import com.meldalin.ui.register.number.RegisterNumberViewModel
import com.meldalin.ui.register.password.RegisterPasswordViewModel
import com.meldalin.ui.ride.RideViewModel
import com.meldalin.ui.rider_agreement.RiderAgreementViewModel
import com.meldalin.ui.scan.ScanQrViewModel
import com.meldalin.ui.splash.SplashViewModel
import com.meldalin.ui.support.SupportViewModel
import com.meldalin.ui.support_details.SupportDetailsViewModel
import com.meldalin.ui.support_tickets.SupportTicketsViewModel
import com.meldalin.ui.thank_you.ThankYouViewModel
import com.meldalin.ui.wallet.WalletViewModel
import com.meldalin.ui.wallet.promo_code.PromoCodeViewModel
import com.meldalin.ui.web.WebViewModel

/**
 * Every view model here is built from the same three constructor arguments, so the one
 * Application, MeldalinService and Session passed to this factory are shared by all the models it
 * creates. A view model whose constructor needs anything else can't be added without changing this
 * class.
 */
class ViewModelProviderFactory(
    private val application: Application,
    private val meldalinService: MeldalinService,
    private val session: Session
) : ViewModelProvider.Factory {
    /**
     * The chain's value has the static type ViewModel, so returning it as T needs an unchecked
     * cast. Because of erasure, the cast checks nothing at runtime. It still holds for every
     * branch, because a branch is taken only when modelClass is the built class or one of its
     * supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // `isAssignableFrom` is true when the built class equals modelClass or is a subclass of
        // it, so a request for a supertype also matches. Example: `create(ViewModel::class.java)`
        // satisfies the first branch and returns a DashBoardViewModel. If one listed class ever
        // extends another, the base must sit above the subclass, or requests for the base would
        // get the subclass.
        return when {
            // Each call builds a new instance and keeps no reference to it. Keeping one instance
            // per owner across configuration changes is done by ViewModelProvider's store, which
            // calls `create` only when it holds no model for the key.
            modelClass.isAssignableFrom(DashBoardViewModel::class.java) -> {
                DashBoardViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> {
                SplashViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(MainViewModel::class.java) -> {
                MainViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(RegisterViewModel::class.java) -> {
                RegisterViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(RegisterNameViewModel::class.java) -> {
                RegisterNameViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(RegisterNumberViewModel::class.java) -> {
                RegisterNumberViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(RegisterCodeViewModel::class.java) -> {
                RegisterCodeViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(RegisterEmailViewModel::class.java) -> {
                RegisterEmailViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(RegisterPasswordViewModel::class.java) -> {
                RegisterPasswordViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(LoginFlowViewModel::class.java) -> {
                LoginFlowViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> {
                LoginViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) -> {
                ForgotPasswordViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(QrCodeViewModel::class.java) -> {
                QrCodeViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(WalletViewModel::class.java) -> {
                WalletViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(PromoCodeViewModel::class.java) -> {
                PromoCodeViewModel(application, meldalinService, session)
            }
            // Every constructor here takes its arguments by position as application, service,
            // session. A view model whose parameters are in another order would not compile
            // against this call, because the three types differ.
            modelClass.isAssignableFrom(RideViewModel::class.java) -> {
                RideViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(ProfileViewModel::class.java) -> {
                ProfileViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(RegisterGenderViewModel::class.java) -> {
                RegisterGenderViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(ForgotPasswordCodeViewModel::class.java) -> {
                ForgotPasswordCodeViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(ThankYouViewModel::class.java) -> {
                ThankYouViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(OffersViewModel::class.java) -> {
                OffersViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(SupportViewModel::class.java) -> {
                SupportViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(RideHistoryViewModel::class.java) -> {
                RideHistoryViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(WebViewModel::class.java) -> {
                WebViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(PromoListViewModel::class.java) -> {
                PromoListViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(ScanQrViewModel::class.java) -> {
                ScanQrViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(ChangePasswordViewModel::class.java) -> {
                ChangePasswordViewModel(application, meldalinService, session)
            }

            modelClass.isAssignableFrom(SupportTicketsViewModel::class.java) -> {
                SupportTicketsViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(SupportDetailsViewModel::class.java) -> {
                SupportDetailsViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(CountryCodeViewModel::class.java) -> {
                CountryCodeViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(RiderAgreementViewModel::class.java) -> {
                RiderAgreementViewModel(application, meldalinService, session)
            }

            modelClass.isAssignableFrom(MyFleetsViewModel::class.java) -> {
                MyFleetsViewModel(application, meldalinService, session)
            }

            modelClass.isAssignableFrom(PaymentWalletViewModel::class.java) -> {
                PaymentWalletViewModel(application, meldalinService, session)
            }
            modelClass.isAssignableFrom(CurrencyCodeViewModel::class.java) -> {
                CurrencyCodeViewModel(application, meldalinService, session)
            }

            // The payment screens (wallet, currency, transfer, transactions, receipt) each get
            // their own object from their own `create` call. What this factory gives them in
            // common is the same three injected instances.
            modelClass.isAssignableFrom(TransferViewModel::class.java) -> {
                TransferViewModel(application, meldalinService, session)
            }

            modelClass.isAssignableFrom(TransactionsViewModel::class.java) -> {
                TransactionsViewModel(application, meldalinService, session)
            }

            modelClass.isAssignableFrom(ReceiptViewModel::class.java) -> {
                ReceiptViewModel(application, meldalinService, session)
            }

            // Each request pays one `isAssignableFrom` check per branch above its match, so
            // classes near the bottom, such as these sign-in models, are reached only after every
            // earlier test fails.
            modelClass.isAssignableFrom(SocialSignInViewModel::class.java) -> {
                SocialSignInViewModel(application, meldalinService, session)
            }

            modelClass.isAssignableFrom(CheckEmailViewModel::class.java) -> {
                CheckEmailViewModel(application, meldalinService, session)
            }

            modelClass.isAssignableFrom(KeepViewModel::class.java) -> {
                KeepViewModel(application, meldalinService, session)
            }

            modelClass.isAssignableFrom(ReferAndEarnViewModel::class.java) -> {
                ReferAndEarnViewModel(application, meldalinService, session)
            }

            // A new view model goes in as another branch above `else`, along with its import. A
            // screen whose class is not listed compiles fine and fails only at runtime, when it
            // asks for its model.
            modelClass.isAssignableFrom(CVVAuthorizationViewModel::class.java) -> {
                CVVAuthorizationViewModel(application, meldalinService, session)
            }
            else -> {
                // The message does not name the requested class, so the failing screen has to be
                // found from the stack trace of the ViewModelProvider `get` call that reached
                // here.
                throw IllegalArgumentException("Unknown class name")
            }
        } as T
    }
}

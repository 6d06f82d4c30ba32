/*
 * Holds per-screen UI configuration, with one nested object for each screen or feature, read from
 * JSON through Gson's SerializedName mapping. Each property's JSON key is fixed by its annotation,
 * so a Kotlin property can be renamed without changing the expected input, while editing an
 * annotation string changes which key is read. Several keys differ from their property names, such
 * as "signin" for signIn, "ticketsDetail" for ticketsDetails, "webView" for webview and
 * "socialSignin" for socialSignIn.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and Gson builds the object through it. A key missing from the JSON therefore keeps its default
 * nested object, and an empty JSON object yields all defaults. A key sent with an explicit null is
 * still written as null by reflection, despite the non-null types. Adding a parameter without a
 * default would remove that no-argument constructor.
 */
data class UIData(
    @SerializedName("signin")
    val signIn: SignIn = SignIn(),

    @SerializedName("mobileSignUp")
    val mobileSignUp: MobileSignUp = MobileSignUp(),

    @SerializedName("selectCountryCode")
    val selectCountryCode: CountryCode = CountryCode(),

    @SerializedName("nameSignUp")
    val nameSignUp: NameSignUp = NameSignUp(),

    @SerializedName("emailSignUp")
    val emailSignUp: EmailSignUp = EmailSignUp(),

    @SerializedName("gender")
    val gender: Gender = Gender(),

    @SerializedName("createPassword")
    val createPassword: CreatePassword = CreatePassword(),

    @SerializedName("forgotPassword")
    val forgotPassword: ForgotPassword = ForgotPassword(),

    @SerializedName("newPassword")
    val newPassword: NewPassword = NewPassword(),

    @SerializedName("verificationCode")
    val verificationCode: VerificationCode = VerificationCode(),

    @SerializedName("home")
    val home: Home = Home(),

    @SerializedName("menu")
    val menu: Menu = Menu(),

    @SerializedName("scanQrCode")
    val scanQrCode: ScanQrCode = ScanQrCode(),

    @SerializedName("walletInfo")
    val walletInfo: WalletInfo = WalletInfo(),

    @SerializedName("promoCode")
    val promoCode: PromoCode = PromoCode(),

    @SerializedName("addMoney")
    val addMoney: AddMoney = AddMoney(),

    @SerializedName("ride")
    val ride: Ride = Ride(),

    @SerializedName("thankYou")
    val thankYou: ThankYou = ThankYou(),

    @SerializedName("profile")
    val profile: Profile = Profile(),

    @SerializedName("feedback")
    val feedback: FeedBack = FeedBack(),

    @SerializedName("support")
    val support: Support = Support(),

    @SerializedName("rideHistory")
    val rideHistory: RideHistory = RideHistory(),

    @SerializedName("offer")
    val offer: Offer = Offer(),

    @SerializedName("changePassword")
    val changePassword: ChangePassword = ChangePassword(),

    @SerializedName("tickets")
    val tickets: Tickets = Tickets(),

    @SerializedName("ticketsDetail")
    val ticketsDetails: TicketsDetails = TicketsDetails(),

    @SerializedName("payment")
    val payment: Payment = Payment(),

    @SerializedName("webView")
    val webview: WebView = WebView(),

    @SerializedName("myFleets")
    val myFleets: MyFleets = MyFleets(),

    @SerializedName("wallet")
    val wallet: Wallet = Wallet(),

    @SerializedName("transactionList")
    val transactionList: TransactionList = TransactionList(),

    @SerializedName("transferMoney")
    val transferMoney: TransferMoney = TransferMoney(),

    @SerializedName("receipt")
    val receipt: Receipt = Receipt(),

    @SerializedName("selectCurrency")
    val selectCurrency: SelectCurrency = SelectCurrency(),

    @SerializedName("selectBank")
    val selectBank: SelectBank = SelectBank(),

    @SerializedName("riderAgreement")
    val riderAgreement: RiderAgreement = RiderAgreement(),

    @SerializedName("socialSignin")
    val socialSignIn: SocialSignIn = SocialSignIn(),

    @SerializedName("verifyEmail")
    val verifyEmail: VerifyEmail = VerifyEmail(),

    @SerializedName("keep")
    val keep: Keep = Keep(),

    @SerializedName("dockingStation")
    val dockingStation: DockingStation = DockingStation(),

    @SerializedName("locationScreen")
    val locationScreen: LocationScreen = LocationScreen(),

    @SerializedName("referFriend")
    val referFriend: ReferFriend = ReferFriend(),

    @SerializedName("survey")
    val survey: Survey = Survey(),

    @SerializedName("cvvAuthentication")
    val cvvAuthentication: CVVAuthentication = CVVAuthentication()
)

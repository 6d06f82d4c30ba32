/*
 * Maps Android layout resource ids to the binding objects that wrap views inflated from those
 * layouts. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a dense internal number from 1
 * to 73. getDataBinder then reads the view's tag and picks one of two switch methods by that
 * number. The matching case compares the tag with its accepted strings and builds either the plain
 * or the Ar binding class, throwing on any other tag. getLayoutId goes the other way, from a tag
 * string back to a layout id through InnerLayoutIdLookup, convertBrIdToString names the three
 * bindable variable ids, and collectDependencies supplies two further mapper instances.
 */
package com.meldalin;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.databinding.ActivityBankBindingArImpl;
import com.meldalin.databinding.ActivityBankBindingImpl;
import com.meldalin.databinding.ActivityCvvAuthorizationBindingImpl;
import com.meldalin.databinding.ActivityDashboardBindingImpl;
import com.meldalin.databinding.ActivityHowToRide1BindingImpl;
import com.meldalin.databinding.ActivityHowToRideBindingImpl;
import com.meldalin.databinding.ActivityLoginFlowBindingImpl;
import com.meldalin.databinding.ActivityRegisterBindingImpl;
import com.meldalin.databinding.ActivityWalletBindingArImpl;
import com.meldalin.databinding.ActivityWalletBindingImpl;
import com.meldalin.databinding.BankListItemBindingImpl;
import com.meldalin.databinding.BannerItemListBindingImpl;
import com.meldalin.databinding.ComplainItemBindingImpl;
import com.meldalin.databinding.ConfigErrorDialogBindingImpl;
import com.meldalin.databinding.CountryCodeItemBindingImpl;
import com.meldalin.databinding.CurrencyListItemBindingImpl;
import com.meldalin.databinding.DockingVehicleItemBindingArImpl;
import com.meldalin.databinding.DockingVehicleItemBindingImpl;
import com.meldalin.databinding.FleetListItemBindingImpl;
import com.meldalin.databinding.FragmentAlertDialogBindingImpl;
import com.meldalin.databinding.FragmentChangePasswordBindingArImpl;
import com.meldalin.databinding.FragmentChangePasswordBindingImpl;
import com.meldalin.databinding.FragmentCheckEmailBindingArImpl;
import com.meldalin.databinding.FragmentCheckEmailBindingImpl;
import com.meldalin.databinding.FragmentComplainDialogBindingImpl;
import com.meldalin.databinding.FragmentCountryCodeBindingArImpl;
import com.meldalin.databinding.FragmentCountryCodeBindingImpl;
import com.meldalin.databinding.FragmentCurrencyCodeBindingArImpl;
import com.meldalin.databinding.FragmentCurrencyCodeBindingImpl;
import com.meldalin.databinding.FragmentDockingStationBindingImpl;
import com.meldalin.databinding.FragmentEndRideDialogBindingArImpl;
import com.meldalin.databinding.FragmentEndRideDialogBindingImpl;
import com.meldalin.databinding.FragmentForgotPasswordBindingArImpl;
import com.meldalin.databinding.FragmentForgotPasswordBindingImpl;
import com.meldalin.databinding.FragmentForgotPasswordCodeBindingArImpl;
import com.meldalin.databinding.FragmentForgotPasswordCodeBindingImpl;
import com.meldalin.databinding.FragmentKeepBindingArImpl;
import com.meldalin.databinding.FragmentKeepBindingImpl;
import com.meldalin.databinding.FragmentKeepSuccessBindingImpl;
import com.meldalin.databinding.FragmentLoginBindingArImpl;
import com.meldalin.databinding.FragmentLoginBindingImpl;
import com.meldalin.databinding.FragmentMainBindingImpl;
import com.meldalin.databinding.FragmentMyFleetsBindingArImpl;
import com.meldalin.databinding.FragmentMyFleetsBindingImpl;
import com.meldalin.databinding.FragmentOffersBindingArImpl;
import com.meldalin.databinding.FragmentOffersBindingImpl;
import com.meldalin.databinding.FragmentPaymentWalletBindingArImpl;
import com.meldalin.databinding.FragmentPaymentWalletBindingImpl;
import com.meldalin.databinding.FragmentPreAuthBindingImpl;
import com.meldalin.databinding.FragmentProfileBindingArImpl;
import com.meldalin.databinding.FragmentProfileBindingImpl;
import com.meldalin.databinding.FragmentPromoCodeBindingArImpl;
import com.meldalin.databinding.FragmentPromoCodeBindingImpl;
import com.meldalin.databinding.FragmentPromoListBindingImpl;
import com.meldalin.databinding.FragmentQrCodeBindingArImpl;
import com.meldalin.databinding.FragmentQrCodeBindingImpl;
import com.meldalin.databinding.FragmentReceiptBindingArImpl;
import com.meldalin.databinding.FragmentReceiptBindingImpl;
import com.meldalin.databinding.FragmentReferAndEarnBindingArImpl;
import com.meldalin.databinding.FragmentReferAndEarnBindingImpl;
import com.meldalin.databinding.FragmentRegisterCodeBindingArImpl;
import com.meldalin.databinding.FragmentRegisterCodeBindingImpl;
import com.meldalin.databinding.FragmentRegisterEmailBindingArImpl;
import com.meldalin.databinding.FragmentRegisterEmailBindingImpl;
import com.meldalin.databinding.FragmentRegisterGenderBindingArImpl;
import com.meldalin.databinding.FragmentRegisterGenderBindingImpl;
import com.meldalin.databinding.FragmentRegisterNameBindingArImpl;
import com.meldalin.databinding.FragmentRegisterNameBindingImpl;
import com.meldalin.databinding.FragmentRegisterNumberBindingArImpl;
import com.meldalin.databinding.FragmentRegisterNumberBindingImpl;
import com.meldalin.databinding.FragmentRegisterPasswordBindingArImpl;
import com.meldalin.databinding.FragmentRegisterPasswordBindingImpl;
import com.meldalin.databinding.FragmentRideBindingArImpl;
import com.meldalin.databinding.FragmentRideBindingImpl;
import com.meldalin.databinding.FragmentRideHistoryBindingArImpl;
import com.meldalin.databinding.FragmentRideHistoryBindingImpl;
import com.meldalin.databinding.FragmentRiderAgreementBindingArImpl;
import com.meldalin.databinding.FragmentRiderAgreementBindingImpl;
import com.meldalin.databinding.FragmentScanQrBindingImpl;
import com.meldalin.databinding.FragmentSelectedBikeDialogBindingArImpl;
import com.meldalin.databinding.FragmentSelectedBikeDialogBindingImpl;
import com.meldalin.databinding.FragmentSelectedParkingServiceAreaDialogBindingImpl;
import com.meldalin.databinding.FragmentSocialSigninBindingArImpl;
import com.meldalin.databinding.FragmentSocialSigninBindingImpl;
import com.meldalin.databinding.FragmentSplashBindingImpl;
import com.meldalin.databinding.FragmentSupportBindingArImpl;
import com.meldalin.databinding.FragmentSupportBindingImpl;
import com.meldalin.databinding.FragmentSupportDetailsBindingArImpl;
import com.meldalin.databinding.FragmentSupportDetailsBindingImpl;
import com.meldalin.databinding.FragmentSupportTicketsBindingArImpl;
import com.meldalin.databinding.FragmentSupportTicketsBindingImpl;
import com.meldalin.databinding.FragmentThankYouBindingArImpl;
import com.meldalin.databinding.FragmentThankYouBindingImpl;
import com.meldalin.databinding.FragmentTransactionsBindingArImpl;
import com.meldalin.databinding.FragmentTransactionsBindingImpl;
import com.meldalin.databinding.FragmentTransferBindingArImpl;
import com.meldalin.databinding.FragmentTransferBindingImpl;
import com.meldalin.databinding.FragmentVerifyNumberBindingImpl;
import com.meldalin.databinding.FragmentWebBindingArImpl;
import com.meldalin.databinding.FragmentWebBindingImpl;
import com.meldalin.databinding.ItemAgreementBindingImpl;
import com.meldalin.databinding.PaymentCardItemBindingArImpl;
import com.meldalin.databinding.PaymentCardItemBindingImpl;
import com.meldalin.databinding.RideHistoryItemBindingArImpl;
import com.meldalin.databinding.RideHistoryItemBindingImpl;
import com.meldalin.databinding.RideRatesCardBindingArImpl;
import com.meldalin.databinding.RideRatesCardBindingImpl;
import com.meldalin.databinding.RidesItemBindingImpl;
import com.meldalin.databinding.SupportMessageItemBindingImpl;
import com.meldalin.databinding.SupportTicketsItemBindingArImpl;
import com.meldalin.databinding.SupportTicketsItemBindingImpl;
import com.meldalin.databinding.SurveyAnsItemBindingImpl;
import com.meldalin.databinding.SurveyDialogBindingImpl;
import com.meldalin.databinding.TransactionsListItemBindingArImpl;
import com.meldalin.databinding.TransactionsListItemBindingImpl;
import com.meldalin.databinding.WalletListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An unknown layout id, tag string or variable id is reported through the return value (null or 0)
 * rather than an exception. The mapper throws only when a layout it knows arrives with a missing
 * tag or a tag that none of its strings match. The class holds no instance state: every table is
 * static and filled once in a static initializer, so all instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as "layout not handled here". No constant may therefore be 0. The
     * values run without gaps from 1 to 73, sorted by layout name. That order decides which helper
     * method owns each layout, since the helpers split the range at 50.
     */
    private static final int LAYOUT_ACTIVITYBANK = 1;
    private static final int LAYOUT_ACTIVITYCVVAUTHORIZATION = 2;
    private static final int LAYOUT_ACTIVITYDASHBOARD = 3;
    private static final int LAYOUT_ACTIVITYHOWTORIDE = 4;
    /**
     * This is its own layout, activity_how_to_ride_1, with its own number 5 and the tag
     * "layout/activity_how_to_ride_1_0". It is not a variant of activity_how_to_ride (number 4),
     * whose tag "layout/activity_how_to_ride_0" is a different string. So neither case will accept
     * the other's tag.
     */
    private static final int LAYOUT_ACTIVITYHOWTORIDE1 = 5;
    private static final int LAYOUT_ACTIVITYLOGINFLOW = 6;
    private static final int LAYOUT_ACTIVITYREGISTER = 7;
    private static final int LAYOUT_ACTIVITYWALLET = 8;
    private static final int LAYOUT_BANKLISTITEM = 9;
    private static final int LAYOUT_BANNERITEMLIST = 10;
    private static final int LAYOUT_COMPLAINITEM = 11;
    private static final int LAYOUT_CONFIGERRORDIALOG = 12;
    private static final int LAYOUT_COUNTRYCODEITEM = 13;
    private static final int LAYOUT_CURRENCYLISTITEM = 14;
    private static final int LAYOUT_DOCKINGVEHICLEITEM = 15;
    private static final int LAYOUT_FLEETLISTITEM = 16;
    private static final int LAYOUT_FRAGMENTALERTDIALOG = 17;
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 18;
    private static final int LAYOUT_FRAGMENTCHECKEMAIL = 19;
    private static final int LAYOUT_FRAGMENTCOMPLAINDIALOG = 20;
    private static final int LAYOUT_FRAGMENTCOUNTRYCODE = 21;
    private static final int LAYOUT_FRAGMENTCURRENCYCODE = 22;
    private static final int LAYOUT_FRAGMENTDOCKINGSTATION = 23;
    private static final int LAYOUT_FRAGMENTENDRIDEDIALOG = 24;
    private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 25;
    private static final int LAYOUT_FRAGMENTFORGOTPASSWORDCODE = 26;
    private static final int LAYOUT_FRAGMENTKEEP = 27;
    private static final int LAYOUT_FRAGMENTKEEPSUCCESS = 28;
    private static final int LAYOUT_FRAGMENTLOGIN = 29;
    private static final int LAYOUT_FRAGMENTMAIN = 30;
    private static final int LAYOUT_FRAGMENTMYFLEETS = 31;
    private static final int LAYOUT_FRAGMENTOFFERS = 32;
    private static final int LAYOUT_FRAGMENTPAYMENTWALLET = 33;
    private static final int LAYOUT_FRAGMENTPREAUTH = 34;
    private static final int LAYOUT_FRAGMENTPROFILE = 35;
    private static final int LAYOUT_FRAGMENTPROMOCODE = 36;
    private static final int LAYOUT_FRAGMENTPROMOLIST = 37;
    private static final int LAYOUT_FRAGMENTQRCODE = 38;
    private static final int LAYOUT_FRAGMENTRECEIPT = 39;
    private static final int LAYOUT_FRAGMENTREFERANDEARN = 40;
    private static final int LAYOUT_FRAGMENTREGISTERCODE = 41;
    private static final int LAYOUT_FRAGMENTREGISTEREMAIL = 42;
    private static final int LAYOUT_FRAGMENTREGISTERGENDER = 43;
    private static final int LAYOUT_FRAGMENTREGISTERNAME = 44;
    private static final int LAYOUT_FRAGMENTREGISTERNUMBER = 45;
    private static final int LAYOUT_FRAGMENTREGISTERPASSWORD = 46;
    private static final int LAYOUT_FRAGMENTRIDE = 47;
    private static final int LAYOUT_FRAGMENTRIDEHISTORY = 48;
    private static final int LAYOUT_FRAGMENTRIDERAGREEMENT = 49;
    /**
     * Number 50 is the last one routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
     * Renumbering the constants moves layouts across that boundary. Each case must sit in the
     * helper that matches its new number, or getDataBinder reaches a switch with no case for it
     * and returns null.
     */
    private static final int LAYOUT_FRAGMENTSCANQR = 50;
    /**
     * Number 51 is the first one routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1. Every
     * number from here to 73 must have its case in that second helper.
     */
    private static final int LAYOUT_FRAGMENTSELECTEDBIKEDIALOG = 51;
    private static final int LAYOUT_FRAGMENTSELECTEDPARKINGSERVICEAREADIALOG = 52;
    private static final int LAYOUT_FRAGMENTSOCIALSIGNIN = 53;
    private static final int LAYOUT_FRAGMENTSPLASH = 54;
    private static final int LAYOUT_FRAGMENTSUPPORT = 55;
    private static final int LAYOUT_FRAGMENTSUPPORTDETAILS = 56;
    private static final int LAYOUT_FRAGMENTSUPPORTTICKETS = 57;
    private static final int LAYOUT_FRAGMENTTHANKYOU = 58;
    private static final int LAYOUT_FRAGMENTTRANSACTIONS = 59;
    private static final int LAYOUT_FRAGMENTTRANSFER = 60;
    private static final int LAYOUT_FRAGMENTVERIFYNUMBER = 61;
    private static final int LAYOUT_FRAGMENTWEB = 62;
    private static final int LAYOUT_ITEMAGREEMENT = 63;
    private static final int LAYOUT_PAYMENTCARDITEM = 64;
    private static final int LAYOUT_RIDEHISTORYITEM = 65;
    private static final int LAYOUT_RIDERATESCARD = 66;
    private static final int LAYOUT_RIDESITEM = 67;
    private static final int LAYOUT_SUPPORTMESSAGEITEM = 68;
    private static final int LAYOUT_SUPPORTTICKETSITEM = 69;
    private static final int LAYOUT_SURVEYANSITEM = 70;
    private static final int LAYOUT_SURVEYDIALOG = 71;
    private static final int LAYOUT_TRANSACTIONSLISTITEM = 72;
    /**
     * Number 73 is the highest: (73 - 1) / 50 = 1, still within the second helper. A number of 101
     * or more would give 2, and getDataBinder has no case for 2, so such a layout would silently
     * bind to null.
     */
    private static final int LAYOUT_WALLETLISTITEM = 73;
    /**
     * Keys are R.layout resource ids and values are the internal numbers above; the capacity of 73
     * matches one entry per constant. Adding a layout takes five steps: a new constant, a put
     * here, a case in the helper chosen by (number - 1) / 50, a key in InnerLayoutIdLookup for
     * each accepted tag string, and an import of each binding class. Skipping the put alone
     * disables the layout entirely, because getDataBinder stops at the 0 lookup.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);
    static {
        // Each put pairs one resource id with one internal number. SparseIntArray.put replaces an
        // existing key, so if two lines named the same R.layout field, only the later number would
        // survive and the earlier case would become unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank, LAYOUT_ACTIVITYBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cvv_authorization, LAYOUT_ACTIVITYCVVAUTHORIZATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_to_ride, LAYOUT_ACTIVITYHOWTORIDE);
        // activity_how_to_ride_1 is a separate resource from activity_how_to_ride, so it gets its
        // own key and its own number 5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_to_ride_1, LAYOUT_ACTIVITYHOWTORIDE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_flow, LAYOUT_ACTIVITYLOGINFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_list_item, LAYOUT_BANKLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item_list, LAYOUT_BANNERITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complain_item, LAYOUT_COMPLAINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_error_dialog, LAYOUT_CONFIGERRORDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_code_item, LAYOUT_COUNTRYCODEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.currency_list_item, LAYOUT_CURRENCYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.docking_vehicle_item, LAYOUT_DOCKINGVEHICLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_list_item, LAYOUT_FLEETLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog, LAYOUT_FRAGMENTALERTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_email, LAYOUT_FRAGMENTCHECKEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complain_dialog, LAYOUT_FRAGMENTCOMPLAINDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_code, LAYOUT_FRAGMENTCOUNTRYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency_code, LAYOUT_FRAGMENTCURRENCYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_docking_station, LAYOUT_FRAGMENTDOCKINGSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_ride_dialog, LAYOUT_FRAGMENTENDRIDEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_code, LAYOUT_FRAGMENTFORGOTPASSWORDCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keep, LAYOUT_FRAGMENTKEEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keep_success, LAYOUT_FRAGMENTKEEPSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_fleets, LAYOUT_FRAGMENTMYFLEETS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_wallet, LAYOUT_FRAGMENTPAYMENTWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_auth, LAYOUT_FRAGMENTPREAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo_code, LAYOUT_FRAGMENTPROMOCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo_list, LAYOUT_FRAGMENTPROMOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt, LAYOUT_FRAGMENTRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_and_earn, LAYOUT_FRAGMENTREFERANDEARN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_code, LAYOUT_FRAGMENTREGISTERCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_email, LAYOUT_FRAGMENTREGISTEREMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_gender, LAYOUT_FRAGMENTREGISTERGENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_name, LAYOUT_FRAGMENTREGISTERNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_number, LAYOUT_FRAGMENTREGISTERNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_password, LAYOUT_FRAGMENTREGISTERPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride, LAYOUT_FRAGMENTRIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_history, LAYOUT_FRAGMENTRIDEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rider_agreement, LAYOUT_FRAGMENTRIDERAGREEMENT);
        // Last entry of the first block: fragment_scan_qr maps to 50 and is handled by
        // internalGetViewDataBinding0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_qr, LAYOUT_FRAGMENTSCANQR);
        // First entry of the second block: fragment_selected_bike_dialog maps to 51 and is handled
        // by internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_bike_dialog, LAYOUT_FRAGMENTSELECTEDBIKEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_parking_service_area_dialog, LAYOUT_FRAGMENTSELECTEDPARKINGSERVICEAREADIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_signin, LAYOUT_FRAGMENTSOCIALSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_details, LAYOUT_FRAGMENTSUPPORTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_tickets, LAYOUT_FRAGMENTSUPPORTTICKETS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thank_you, LAYOUT_FRAGMENTTHANKYOU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer, LAYOUT_FRAGMENTTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_number, LAYOUT_FRAGMENTVERIFYNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_card_item, LAYOUT_PAYMENTCARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_history_item, LAYOUT_RIDEHISTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_rates_card, LAYOUT_RIDERATESCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rides_item, LAYOUT_RIDESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_message_item, LAYOUT_SUPPORTMESSAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_tickets_item, LAYOUT_SUPPORTTICKETSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_ans_item, LAYOUT_SURVEYANSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_dialog, LAYOUT_SURVEYDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transactions_list_item, LAYOUT_TRANSACTIONSLISTITEM);
        // Last of the 73 puts; wallet_list_item maps to 73. The static block runs once, when the
        // class is initialized, before any getDataBinder call can read the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_list_item, LAYOUT_WALLETLISTITEM);
    }
    /**
     * Builds the binding for internal numbers 1 through 50. Each case compares the view's tag with
     * fixed strings of the form "layout/<name>_0" and, for layouts with a second variant,
     * "layout-ar/<name>_0". It returns a new plain or Ar binding class constructed from the same
     * component and view. A tag that matches neither string throws IllegalArgumentException naming
     * the layout and the tag received. Nothing is cached: each call constructs a new object.
     */
    @SuppressWarnings("unchecked")
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        android.view.View view, int internalId, Object tag) {
        // The switch keys are the dense internal numbers, not resource ids. That keeps the case
        // set aligned with the (number - 1) / 50 split done by getDataBinder.
        switch(internalId) {
            // activity_bank has two variants. The tag "layout-ar/activity_bank_0" yields
            // ActivityBankBindingArImpl and "layout/activity_bank_0" yields
            // ActivityBankBindingImpl. The two strings differ, so at most one test can pass, and
            // the order of the tests does not change the result.
            case  LAYOUT_ACTIVITYBANK: {
                // The literal's equals is called with the tag as argument, so the test is well
                // defined for any Object. An Integer tag, for example, fails both comparisons and
                // falls through to the throw instead of raising ClassCastException.
                if ("layout-ar/activity_bank_0".equals(tag)) {
                    return new ActivityBankBindingArImpl(component, view);
                }
                // Trace for a view tagged "layout/activity_bank_0": getDataBinder finds number 1,
                // (1 - 1) / 50 = 0 routes here, the first test fails, this one passes, and a new
                // ActivityBankBindingImpl is returned.
                if ("layout/activity_bank_0".equals(tag)) {
                    return new ActivityBankBindingImpl(component, view);
                }
                // The message embeds the received tag through string concatenation, so any
                // object's toString appears. A null tag never gets this far, because getDataBinder
                // throws its own RuntimeException first.
                throw new IllegalArgumentException("The tag for activity_bank is invalid. Received: " + tag);
            }
            // Layouts with a single variant accept only the "layout/" string. A tag such as
            // "layout-ar/activity_cvv_authorization_0" throws here, and InnerLayoutIdLookup holds
            // no such key either, so getLayoutId returns 0 for it.
            case  LAYOUT_ACTIVITYCVVAUTHORIZATION: {
                if ("layout/activity_cvv_authorization_0".equals(tag)) {
                    return new ActivityCvvAuthorizationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cvv_authorization is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDASHBOARD: {
                if ("layout/activity_dashboard_0".equals(tag)) {
                    return new ActivityDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOWTORIDE: {
                if ("layout/activity_how_to_ride_0".equals(tag)) {
                    return new ActivityHowToRideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_how_to_ride is invalid. Received: " + tag);
            }
            // The "_1" belongs to the layout name, so the accepted tag ends "_1_0". A tag of
            // "layout/activity_how_to_ride_1" without the final "_0" would be rejected.
            case  LAYOUT_ACTIVITYHOWTORIDE1: {
                if ("layout/activity_how_to_ride_1_0".equals(tag)) {
                    return new ActivityHowToRide1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_how_to_ride_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINFLOW: {
                if ("layout/activity_login_flow_0".equals(tag)) {
                    return new ActivityLoginFlowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_flow is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISTER: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            // Here the plain tag is tested before the Ar tag, the reverse of activity_bank. The
            // order differs between cases without effect, because a tag can equal only one
            // literal.
            case  LAYOUT_ACTIVITYWALLET: {
                if ("layout/activity_wallet_0".equals(tag)) {
                    return new ActivityWalletBindingImpl(component, view);
                }
                // "layout-ar/activity_wallet_0" selects ActivityWalletBindingArImpl. Both classes
                // come back through the same ViewDataBinding return type, so the caller decides
                // which concrete type it expects.
                if ("layout-ar/activity_wallet_0".equals(tag)) {
                    return new ActivityWalletBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
            }
            // Item layouts such as bank_list_item follow the same rule as screens. Every view
            // whose binding is requested must carry the exact tag string, or the call throws.
            case  LAYOUT_BANKLISTITEM: {
                if ("layout/bank_list_item_0".equals(tag)) {
                    return new BankListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bank_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_BANNERITEMLIST: {
                if ("layout/banner_item_list_0".equals(tag)) {
                    return new BannerItemListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_item_list is invalid. Received: " + tag);
            }
            case  LAYOUT_COMPLAINITEM: {
                if ("layout/complain_item_0".equals(tag)) {
                    return new ComplainItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for complain_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CONFIGERRORDIALOG: {
                if ("layout/config_error_dialog_0".equals(tag)) {
                    return new ConfigErrorDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for config_error_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_COUNTRYCODEITEM: {
                if ("layout/country_code_item_0".equals(tag)) {
                    return new CountryCodeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for country_code_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CURRENCYLISTITEM: {
                if ("layout/currency_list_item_0".equals(tag)) {
                    return new CurrencyListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for currency_list_item is invalid. Received: " + tag);
            }
            // docking_vehicle_item has both variants, tested Ar first. Each call builds a new
            // binding, so a list that binds many item views gets one object per view.
            case  LAYOUT_DOCKINGVEHICLEITEM: {
                if ("layout-ar/docking_vehicle_item_0".equals(tag)) {
                    return new DockingVehicleItemBindingArImpl(component, view);
                }
                if ("layout/docking_vehicle_item_0".equals(tag)) {
                    return new DockingVehicleItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for docking_vehicle_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FLEETLISTITEM: {
                if ("layout/fleet_list_item_0".equals(tag)) {
                    return new FleetListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fleet_list_item is invalid. Received: " + tag);
            }
            // Single-variant case: only "layout/fragment_alert_dialog_0" is accepted, and anything
            // else throws with the received tag in the message.
            case  LAYOUT_FRAGMENTALERTDIALOG: {
                if ("layout/fragment_alert_dialog_0".equals(tag)) {
                    return new FragmentAlertDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
                if ("layout-ar/fragment_change_password_0".equals(tag)) {
                    return new FragmentChangePasswordBindingArImpl(component, view);
                }
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new FragmentChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHECKEMAIL: {
                if ("layout-ar/fragment_check_email_0".equals(tag)) {
                    return new FragmentCheckEmailBindingArImpl(component, view);
                }
                if ("layout/fragment_check_email_0".equals(tag)) {
                    return new FragmentCheckEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_check_email is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMPLAINDIALOG: {
                if ("layout/fragment_complain_dialog_0".equals(tag)) {
                    return new FragmentComplainDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_complain_dialog is invalid. Received: " + tag);
            }
            // For fragment_country_code, the plain tag is tested before the Ar tag. Trace for
            // "layout-ar/fragment_country_code_0": the lookup gives 21, (21 - 1) / 50 = 0, the
            // first test fails, the second passes, and FragmentCountryCodeBindingArImpl is built.
            case  LAYOUT_FRAGMENTCOUNTRYCODE: {
                if ("layout/fragment_country_code_0".equals(tag)) {
                    return new FragmentCountryCodeBindingImpl(component, view);
                }
                if ("layout-ar/fragment_country_code_0".equals(tag)) {
                    return new FragmentCountryCodeBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_country_code is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCURRENCYCODE: {
                if ("layout-ar/fragment_currency_code_0".equals(tag)) {
                    return new FragmentCurrencyCodeBindingArImpl(component, view);
                }
                if ("layout/fragment_currency_code_0".equals(tag)) {
                    return new FragmentCurrencyCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_currency_code is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDOCKINGSTATION: {
                if ("layout/fragment_docking_station_0".equals(tag)) {
                    return new FragmentDockingStationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_docking_station is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTENDRIDEDIALOG: {
                if ("layout-ar/fragment_end_ride_dialog_0".equals(tag)) {
                    return new FragmentEndRideDialogBindingArImpl(component, view);
                }
                if ("layout/fragment_end_ride_dialog_0".equals(tag)) {
                    return new FragmentEndRideDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_end_ride_dialog is invalid. Received: " + tag);
            }
            // fragment_forgot_password (25) and fragment_forgot_password_code (26) share a prefix
            // but not a tag. "layout/fragment_forgot_password_0" cannot equal
            // "layout/fragment_forgot_password_code_0", so neither case accepts the other's view.
            case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    return new FragmentForgotPasswordBindingImpl(component, view);
                }
                if ("layout-ar/fragment_forgot_password_0".equals(tag)) {
                    return new FragmentForgotPasswordBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFORGOTPASSWORDCODE: {
                if ("layout-ar/fragment_forgot_password_code_0".equals(tag)) {
                    return new FragmentForgotPasswordCodeBindingArImpl(component, view);
                }
                if ("layout/fragment_forgot_password_code_0".equals(tag)) {
                    return new FragmentForgotPasswordCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forgot_password_code is invalid. Received: " + tag);
            }
            // fragment_keep (27) accepts both variants, while fragment_keep_success (28) just
            // below accepts only its plain tag.
            case  LAYOUT_FRAGMENTKEEP: {
                if ("layout/fragment_keep_0".equals(tag)) {
                    return new FragmentKeepBindingImpl(component, view);
                }
                if ("layout-ar/fragment_keep_0".equals(tag)) {
                    return new FragmentKeepBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_keep is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTKEEPSUCCESS: {
                if ("layout/fragment_keep_success_0".equals(tag)) {
                    return new FragmentKeepSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_keep_success is invalid. Received: " + tag);
            }
            // Trace for "layout/fragment_login_0": the lookup gives 29, (29 - 1) / 50 = 0, and the
            // first test here passes, returning FragmentLoginBindingImpl. The Ar string is never
            // examined in that call.
            case  LAYOUT_FRAGMENTLOGIN: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBindingImpl(component, view);
                }
                if ("layout-ar/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            // fragment_main has one variant. A view tagged for any other layout reaches this case
            // only if the caller passed fragment_main's resource id, and then it throws with the
            // mismatched tag.
            case  LAYOUT_FRAGMENTMAIN: {
                if ("layout/fragment_main_0".equals(tag)) {
                    return new FragmentMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYFLEETS: {
                if ("layout/fragment_my_fleets_0".equals(tag)) {
                    return new FragmentMyFleetsBindingImpl(component, view);
                }
                if ("layout-ar/fragment_my_fleets_0".equals(tag)) {
                    return new FragmentMyFleetsBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_fleets is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOFFERS: {
                if ("layout/fragment_offers_0".equals(tag)) {
                    return new FragmentOffersBindingImpl(component, view);
                }
                if ("layout-ar/fragment_offers_0".equals(tag)) {
                    return new FragmentOffersBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAYMENTWALLET: {
                if ("layout-ar/fragment_payment_wallet_0".equals(tag)) {
                    return new FragmentPaymentWalletBindingArImpl(component, view);
                }
                if ("layout/fragment_payment_wallet_0".equals(tag)) {
                    return new FragmentPaymentWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_wallet is invalid. Received: " + tag);
            }
            // fragment_pre_auth accepts only "layout/fragment_pre_auth_0". Unlike its neighbours,
            // it has no Ar class to fall back on.
            case  LAYOUT_FRAGMENTPREAUTH: {
                if ("layout/fragment_pre_auth_0".equals(tag)) {
                    return new FragmentPreAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pre_auth is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILE: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBindingImpl(component, view);
                }
                if ("layout-ar/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROMOCODE: {
                if ("layout-ar/fragment_promo_code_0".equals(tag)) {
                    return new FragmentPromoCodeBindingArImpl(component, view);
                }
                if ("layout/fragment_promo_code_0".equals(tag)) {
                    return new FragmentPromoCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_promo_code is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROMOLIST: {
                if ("layout/fragment_promo_list_0".equals(tag)) {
                    return new FragmentPromoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_promo_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTQRCODE: {
                if ("layout/fragment_qr_code_0".equals(tag)) {
                    return new FragmentQrCodeBindingImpl(component, view);
                }
                if ("layout-ar/fragment_qr_code_0".equals(tag)) {
                    return new FragmentQrCodeBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECEIPT: {
                if ("layout-ar/fragment_receipt_0".equals(tag)) {
                    return new FragmentReceiptBindingArImpl(component, view);
                }
                if ("layout/fragment_receipt_0".equals(tag)) {
                    return new FragmentReceiptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_receipt is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREFERANDEARN: {
                if ("layout/fragment_refer_and_earn_0".equals(tag)) {
                    return new FragmentReferAndEarnBindingImpl(component, view);
                }
                if ("layout-ar/fragment_refer_and_earn_0".equals(tag)) {
                    return new FragmentReferAndEarnBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_refer_and_earn is invalid. Received: " + tag);
            }
            // The six register screens (41 to 46) each accept both variants. The order of the
            // tests alternates between them without changing which class a given tag yields.
            case  LAYOUT_FRAGMENTREGISTERCODE: {
                if ("layout/fragment_register_code_0".equals(tag)) {
                    return new FragmentRegisterCodeBindingImpl(component, view);
                }
                if ("layout-ar/fragment_register_code_0".equals(tag)) {
                    return new FragmentRegisterCodeBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_code is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREGISTEREMAIL: {
                if ("layout-ar/fragment_register_email_0".equals(tag)) {
                    return new FragmentRegisterEmailBindingArImpl(component, view);
                }
                if ("layout/fragment_register_email_0".equals(tag)) {
                    return new FragmentRegisterEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREGISTERGENDER: {
                if ("layout-ar/fragment_register_gender_0".equals(tag)) {
                    return new FragmentRegisterGenderBindingArImpl(component, view);
                }
                if ("layout/fragment_register_gender_0".equals(tag)) {
                    return new FragmentRegisterGenderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_gender is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREGISTERNAME: {
                if ("layout-ar/fragment_register_name_0".equals(tag)) {
                    return new FragmentRegisterNameBindingArImpl(component, view);
                }
                if ("layout/fragment_register_name_0".equals(tag)) {
                    return new FragmentRegisterNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_name is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREGISTERNUMBER: {
                if ("layout/fragment_register_number_0".equals(tag)) {
                    return new FragmentRegisterNumberBindingImpl(component, view);
                }
                if ("layout-ar/fragment_register_number_0".equals(tag)) {
                    return new FragmentRegisterNumberBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_number is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREGISTERPASSWORD: {
                if ("layout-ar/fragment_register_password_0".equals(tag)) {
                    return new FragmentRegisterPasswordBindingArImpl(component, view);
                }
                if ("layout/fragment_register_password_0".equals(tag)) {
                    return new FragmentRegisterPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_password is invalid. Received: " + tag);
            }
            // fragment_ride (47), fragment_ride_history (48) and fragment_rider_agreement (49)
            // have distinct full tag strings. Equality, not prefix matching, keeps them apart.
            case  LAYOUT_FRAGMENTRIDE: {
                if ("layout/fragment_ride_0".equals(tag)) {
                    return new FragmentRideBindingImpl(component, view);
                }
                if ("layout-ar/fragment_ride_0".equals(tag)) {
                    return new FragmentRideBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ride is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRIDEHISTORY: {
                if ("layout/fragment_ride_history_0".equals(tag)) {
                    return new FragmentRideHistoryBindingImpl(component, view);
                }
                if ("layout-ar/fragment_ride_history_0".equals(tag)) {
                    return new FragmentRideHistoryBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ride_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRIDERAGREEMENT: {
                if ("layout/fragment_rider_agreement_0".equals(tag)) {
                    return new FragmentRiderAgreementBindingImpl(component, view);
                }
                if ("layout-ar/fragment_rider_agreement_0".equals(tag)) {
                    return new FragmentRiderAgreementBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rider_agreement is invalid. Received: " + tag);
            }
            // Last case of this helper, number 50. It accepts only the plain tag.
            case  LAYOUT_FRAGMENTSCANQR: {
                if ("layout/fragment_scan_qr_0".equals(tag)) {
                    return new FragmentScanQrBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_qr is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId has no case above. getDataBinder sends this method numbers
        // 1 to 50 only, and each of those has a case, so every case either returns a binding or
        // throws.
        return null;
    }

    /**
     * Same tag matching as internalGetViewDataBinding0, applied to internal numbers 51 to 73.
     * getDataBinder routes here when (number - 1) / 50 equals 1; for example, 73 gives 72 / 50 =
     * 1. A case for a number outside this range would never be reached from getDataBinder.
     */
    @SuppressWarnings("unchecked")
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        android.view.View view, int internalId, Object tag) {
        // The cases cover 51 to 73 without gaps, each one matching a put in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        switch(internalId) {
            // Number 51, fragment_selected_bike_dialog, tests the Ar tag first. Trace for
            // "layout/fragment_selected_bike_dialog_0": the lookup gives 51, (51 - 1) / 50 = 1,
            // the first test fails, the second passes, and FragmentSelectedBikeDialogBindingImpl
            // is returned.
            case  LAYOUT_FRAGMENTSELECTEDBIKEDIALOG: {
                if ("layout-ar/fragment_selected_bike_dialog_0".equals(tag)) {
                    return new FragmentSelectedBikeDialogBindingArImpl(component, view);
                }
                if ("layout/fragment_selected_bike_dialog_0".equals(tag)) {
                    return new FragmentSelectedBikeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_selected_bike_dialog is invalid. Received: " + tag);
            }
            // Single variant: "layout/fragment_selected_parking_service_area_dialog_0" is the only
            // tag accepted, and its Ar counterpart would throw.
            case  LAYOUT_FRAGMENTSELECTEDPARKINGSERVICEAREADIALOG: {
                if ("layout/fragment_selected_parking_service_area_dialog_0".equals(tag)) {
                    return new FragmentSelectedParkingServiceAreaDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_selected_parking_service_area_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSOCIALSIGNIN: {
                if ("layout-ar/fragment_social_signin_0".equals(tag)) {
                    return new FragmentSocialSigninBindingArImpl(component, view);
                }
                if ("layout/fragment_social_signin_0".equals(tag)) {
                    return new FragmentSocialSigninBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_social_signin is invalid. Received: " + tag);
            }
            // fragment_splash has only a plain tag. Its InnerLayoutIdLookup entry is likewise a
            // single key.
            case  LAYOUT_FRAGMENTSPLASH: {
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new FragmentSplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            }
            // fragment_support (55), fragment_support_details (56) and fragment_support_tickets
            // (57) each accept two tags. The full-string comparison prevents the shorter name from
            // claiming the longer ones.
            case  LAYOUT_FRAGMENTSUPPORT: {
                if ("layout/fragment_support_0".equals(tag)) {
                    return new FragmentSupportBindingImpl(component, view);
                }
                if ("layout-ar/fragment_support_0".equals(tag)) {
                    return new FragmentSupportBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSUPPORTDETAILS: {
                if ("layout-ar/fragment_support_details_0".equals(tag)) {
                    return new FragmentSupportDetailsBindingArImpl(component, view);
                }
                if ("layout/fragment_support_details_0".equals(tag)) {
                    return new FragmentSupportDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_support_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSUPPORTTICKETS: {
                if ("layout/fragment_support_tickets_0".equals(tag)) {
                    return new FragmentSupportTicketsBindingImpl(component, view);
                }
                if ("layout-ar/fragment_support_tickets_0".equals(tag)) {
                    return new FragmentSupportTicketsBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_support_tickets is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTHANKYOU: {
                if ("layout/fragment_thank_you_0".equals(tag)) {
                    return new FragmentThankYouBindingImpl(component, view);
                }
                if ("layout-ar/fragment_thank_you_0".equals(tag)) {
                    return new FragmentThankYouBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_thank_you is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSACTIONS: {
                if ("layout/fragment_transactions_0".equals(tag)) {
                    return new FragmentTransactionsBindingImpl(component, view);
                }
                if ("layout-ar/fragment_transactions_0".equals(tag)) {
                    return new FragmentTransactionsBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSFER: {
                if ("layout-ar/fragment_transfer_0".equals(tag)) {
                    return new FragmentTransferBindingArImpl(component, view);
                }
                if ("layout/fragment_transfer_0".equals(tag)) {
                    return new FragmentTransferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
            }
            // fragment_verify_number accepts only "layout/fragment_verify_number_0". Any other
            // tag, including one for another verify or register screen, throws here.
            case  LAYOUT_FRAGMENTVERIFYNUMBER: {
                if ("layout/fragment_verify_number_0".equals(tag)) {
                    return new FragmentVerifyNumberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify_number is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWEB: {
                if ("layout/fragment_web_0".equals(tag)) {
                    return new FragmentWebBindingImpl(component, view);
                }
                if ("layout-ar/fragment_web_0".equals(tag)) {
                    return new FragmentWebBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
            }
            // item_agreement is single-variant. Its tag begins "layout/item_", which the other
            // layouts do not share.
            case  LAYOUT_ITEMAGREEMENT: {
                if ("layout/item_agreement_0".equals(tag)) {
                    return new ItemAgreementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
            }
            // payment_card_item tests the plain tag first, then the Ar tag. Either yields a new
            // binding for the given view.
            case  LAYOUT_PAYMENTCARDITEM: {
                if ("layout/payment_card_item_0".equals(tag)) {
                    return new PaymentCardItemBindingImpl(component, view);
                }
                if ("layout-ar/payment_card_item_0".equals(tag)) {
                    return new PaymentCardItemBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for payment_card_item is invalid. Received: " + tag);
            }
            case  LAYOUT_RIDEHISTORYITEM: {
                if ("layout/ride_history_item_0".equals(tag)) {
                    return new RideHistoryItemBindingImpl(component, view);
                }
                if ("layout-ar/ride_history_item_0".equals(tag)) {
                    return new RideHistoryItemBindingArImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ride_history_item is invalid. Received: " + tag);
            }
            case  LAYOUT_RIDERATESCARD: {
                if ("layout-ar/ride_rates_card_0".equals(tag)) {
                    return new RideRatesCardBindingArImpl(component, view);
                }
                if ("layout/ride_rates_card_0".equals(tag)) {
                    return new RideRatesCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ride_rates_card is invalid. Received: " + tag);
            }
            // rides_item (67) and ride_history_item (65) are separate layouts with separate tags.
            // Only an exact match on "layout/rides_item_0" reaches this constructor.
            case  LAYOUT_RIDESITEM: {
                if ("layout/rides_item_0".equals(tag)) {
                    return new RidesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rides_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SUPPORTMESSAGEITEM: {
                if ("layout/support_message_item_0".equals(tag)) {
                    return new SupportMessageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for support_message_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SUPPORTTICKETSITEM: {
                if ("layout-ar/support_tickets_item_0".equals(tag)) {
                    return new SupportTicketsItemBindingArImpl(component, view);
                }
                if ("layout/support_tickets_item_0".equals(tag)) {
                    return new SupportTicketsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for support_tickets_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SURVEYANSITEM: {
                if ("layout/survey_ans_item_0".equals(tag)) {
                    return new SurveyAnsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for survey_ans_item is invalid. Received: " + tag);
            }
            // survey_dialog (71) and survey_ans_item (70) have their own numbers and their own
            // single tags.
            case  LAYOUT_SURVEYDIALOG: {
                if ("layout/survey_dialog_0".equals(tag)) {
                    return new SurveyDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for survey_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_TRANSACTIONSLISTITEM: {
                if ("layout-ar/transactions_list_item_0".equals(tag)) {
                    return new TransactionsListItemBindingArImpl(component, view);
                }
                if ("layout/transactions_list_item_0".equals(tag)) {
                    return new TransactionsListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for transactions_list_item is invalid. Received: " + tag);
            }
            // Last case, number 73. wallet_list_item accepts only its plain tag.
            case  LAYOUT_WALLETLISTITEM: {
                if ("layout/wallet_list_item_0".equals(tag)) {
                    return new WalletListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wallet_list_item is invalid. Received: " + tag);
            }
        }
        // As in the first helper, unreachable from getDataBinder, which passes only numbers 51 to
        // 73 here and every one of them has a case that returns or throws.
        return null;
    }

    /**
     * Path for one root view: translate the resource id into an internal number, require a tag,
     * choose the helper from (number - 1) / 50, and let the helper match the tag. Trace for
     * R.layout.fragment_web with tag "layout-ar/fragment_web_0": the number is 62, (62 - 1) / 50 =
     * 1, internalGetViewDataBinding1 runs, and FragmentWebBindingArImpl is returned. A layout id
     * this mapper does not know returns null without touching the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view,
        int layoutId) {
        // SparseIntArray.get without a default returns 0 for an absent key. Layout ids that belong
        // to other modules therefore come back as 0 rather than throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers are stored, so this test means "layout known here". The view is
        // not inspected at all for unknown layouts.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known. It must be one of the exact strings
            // the matching case compares against.
            final Object tag = view.getTag();
            // A missing tag is reported with a plain RuntimeException. A present but unexpected
            // tag instead surfaces as IllegalArgumentException from the helper, so the two
            // failures can be told apart.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split across helper methods in blocks of 50
            switch((localizedLayoutId - 1) / 50) {
                // Block 0 holds numbers 1 to 50. Subtracting 1 before dividing keeps 50 in this
                // block: 49 / 50 = 0, whereas 50 / 50 would be 1.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Block 1 covers 51 to 100, of which only 51 to 73 exist. The switch has no
                // default, so a result of 2 or more would fall through to the final return null.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Null here means the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or its number fell
        // outside both blocks.
        return null;
    }

    /**
     * Variant for a layout whose content is a set of root views. A null or empty array returns
     * null. For a layout known here, the first view's tag must be non-null or the call throws. In
     * every path that does not throw, the result is null, so this mapper builds no binding from an
     * array of views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views,
        int layoutId) {
        // Checked before any lookup, so views[0] below cannot index an empty array. A null element
        // inside a non-empty array is not checked and would fail at getTag.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same id translation as the single-view method: 0 for layouts unknown here, in which case
        // the method returns null straight away.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. Tags on the remaining views play no part in
            // the result.
            final Object tag = views[0].getTag();
            // Same error and message as the single-view path when the tag is missing.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No case builds a binding from several views, so a known layout with a tagged first view
        // also ends here with null.
        return null;
    }

    /**
     * Reverse lookup from a tag string to the resource id of its layout. Both variants of a layout
     * give the same id. For example, "layout/fragment_login_0" and "layout-ar/fragment_login_0"
     * both return R.layout.fragment_login. The first call initializes InnerLayoutIdLookup and
     * fills its map.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched, so a null tag never triggers
        // initialization of the inner lookup class.
        if (tag == null) {
            return 0;
        }
        // The key must match the stored string exactly. A tag with different case, a missing "_0"
        // or an unknown folder prefix finds nothing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, which becomes 0. That is the same "not found" value that
        // getDataBinder reads from INTERNAL_LAYOUT_ID_LOOKUP.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a bindable variable id to its name. 0 gives "_all", 1 gives "viewModel" and 2 gives
     * "vm". SparseArray.get returns null for any other id, and that null is returned unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call initializes InnerBrLookup, which fills the three entries before this read
        // completes.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on every call, holding two new mapper instances: one from the androidx
     * base adapters and one from com.meldalin.sdk. No layout id from this mapper's tables is
     * passed to them here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below, so the list never grows while it is built.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Fully qualified name, because that class shares the simple name DataBinderMapperImpl
        // with this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Also fully qualified, for the same name clash. The instance is created fresh here and
        // not kept by this mapper.
        result.add(new com.meldalin.sdk.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the variable id names. As a nested static class, it is initialized only when
     * sKeys is first accessed, so the array is built on the first convertBrIdToString call rather
     * than when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 3 matches the three puts. Keys are small non-negative ints, which SparseArray
         * stores without boxing.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Id 0 maps to "_all". The remaining ids 1 and 2 follow, and no higher id is defined.
            sKeys.put(0, "_all");
            // "viewModel" and "vm" are two separate ids, 1 and 2. Layouts that use either name are
            // covered by the same table.
            sKeys.put(1, "viewModel");
            sKeys.put(2, "vm");
        }
    }

    /**
     * Holder for the tag-to-layout map. It is initialized on the first access to sKeys from
     * getLayoutId, never from getDataBinder, which uses INTERNAL_LAYOUT_ID_LOOKUP instead.
     */
    private static class InnerLayoutIdLookup {
        /**
         * One key per tag string accepted by the switch cases: one for each single-variant layout
         * and two for each layout that has an Ar variant.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

        static {
            // Each key must equal, character for character, a literal tested in the helpers.
            // Otherwise getLayoutId would report a layout for a tag that getDataBinder then
            // rejects, or the other way round.
            sKeys.put("layout-ar/activity_bank_0", com.meldalin.R.layout.activity_bank);
            // Both activity_bank keys map to the same resource id. The variant matters only when a
            // binding is built, not when the layout is identified.
            sKeys.put("layout/activity_bank_0", com.meldalin.R.layout.activity_bank);
            sKeys.put("layout/activity_cvv_authorization_0", com.meldalin.R.layout.activity_cvv_authorization);
            sKeys.put("layout/activity_dashboard_0", com.meldalin.R.layout.activity_dashboard);
            sKeys.put("layout/activity_how_to_ride_0", com.meldalin.R.layout.activity_how_to_ride);
            sKeys.put("layout/activity_how_to_ride_1_0", com.meldalin.R.layout.activity_how_to_ride_1);
            sKeys.put("layout/activity_login_flow_0", com.meldalin.R.layout.activity_login_flow);
            sKeys.put("layout/activity_register_0", com.meldalin.R.layout.activity_register);
            // activity_wallet lists the plain key first and the Ar key second; HashMap ignores
            // insertion order, so lookups are unaffected.
            sKeys.put("layout/activity_wallet_0", com.meldalin.R.layout.activity_wallet);
            sKeys.put("layout-ar/activity_wallet_0", com.meldalin.R.layout.activity_wallet);
            sKeys.put("layout/bank_list_item_0", com.meldalin.R.layout.bank_list_item);
            sKeys.put("layout/banner_item_list_0", com.meldalin.R.layout.banner_item_list);
            sKeys.put("layout/complain_item_0", com.meldalin.R.layout.complain_item);
            sKeys.put("layout/config_error_dialog_0", com.meldalin.R.layout.config_error_dialog);
            sKeys.put("layout/country_code_item_0", com.meldalin.R.layout.country_code_item);
            sKeys.put("layout/currency_list_item_0", com.meldalin.R.layout.currency_list_item);
            // docking_vehicle_item, like every two-variant layout, contributes two keys that
            // resolve to one resource id.
            sKeys.put("layout-ar/docking_vehicle_item_0", com.meldalin.R.layout.docking_vehicle_item);
            sKeys.put("layout/docking_vehicle_item_0", com.meldalin.R.layout.docking_vehicle_item);
            sKeys.put("layout/fleet_list_item_0", com.meldalin.R.layout.fleet_list_item);
            sKeys.put("layout/fragment_alert_dialog_0", com.meldalin.R.layout.fragment_alert_dialog);
            sKeys.put("layout-ar/fragment_change_password_0", com.meldalin.R.layout.fragment_change_password);
            sKeys.put("layout/fragment_change_password_0", com.meldalin.R.layout.fragment_change_password);
            sKeys.put("layout-ar/fragment_check_email_0", com.meldalin.R.layout.fragment_check_email);
            sKeys.put("layout/fragment_check_email_0", com.meldalin.R.layout.fragment_check_email);
            sKeys.put("layout/fragment_complain_dialog_0", com.meldalin.R.layout.fragment_complain_dialog);
            sKeys.put("layout/fragment_country_code_0", com.meldalin.R.layout.fragment_country_code);
            sKeys.put("layout-ar/fragment_country_code_0", com.meldalin.R.layout.fragment_country_code);
            sKeys.put("layout-ar/fragment_currency_code_0", com.meldalin.R.layout.fragment_currency_code);
            sKeys.put("layout/fragment_currency_code_0", com.meldalin.R.layout.fragment_currency_code);
            sKeys.put("layout/fragment_docking_station_0", com.meldalin.R.layout.fragment_docking_station);
            sKeys.put("layout-ar/fragment_end_ride_dialog_0", com.meldalin.R.layout.fragment_end_ride_dialog);
            sKeys.put("layout/fragment_end_ride_dialog_0", com.meldalin.R.layout.fragment_end_ride_dialog);
            sKeys.put("layout/fragment_forgot_password_0", com.meldalin.R.layout.fragment_forgot_password);
            sKeys.put("layout-ar/fragment_forgot_password_0", com.meldalin.R.layout.fragment_forgot_password);
            sKeys.put("layout-ar/fragment_forgot_password_code_0", com.meldalin.R.layout.fragment_forgot_password_code);
            sKeys.put("layout/fragment_forgot_password_code_0", com.meldalin.R.layout.fragment_forgot_password_code);
            sKeys.put("layout/fragment_keep_0", com.meldalin.R.layout.fragment_keep);
            sKeys.put("layout-ar/fragment_keep_0", com.meldalin.R.layout.fragment_keep);
            // fragment_keep_success has only the plain key. A "layout-ar/fragment_keep_success_0"
            // tag therefore returns 0 from getLayoutId.
            sKeys.put("layout/fragment_keep_success_0", com.meldalin.R.layout.fragment_keep_success);
            sKeys.put("layout/fragment_login_0", com.meldalin.R.layout.fragment_login);
            sKeys.put("layout-ar/fragment_login_0", com.meldalin.R.layout.fragment_login);
            sKeys.put("layout/fragment_main_0", com.meldalin.R.layout.fragment_main);
            sKeys.put("layout/fragment_my_fleets_0", com.meldalin.R.layout.fragment_my_fleets);
            sKeys.put("layout-ar/fragment_my_fleets_0", com.meldalin.R.layout.fragment_my_fleets);
            sKeys.put("layout/fragment_offers_0", com.meldalin.R.layout.fragment_offers);
            sKeys.put("layout-ar/fragment_offers_0", com.meldalin.R.layout.fragment_offers);
            sKeys.put("layout-ar/fragment_payment_wallet_0", com.meldalin.R.layout.fragment_payment_wallet);
            sKeys.put("layout/fragment_payment_wallet_0", com.meldalin.R.layout.fragment_payment_wallet);
            sKeys.put("layout/fragment_pre_auth_0", com.meldalin.R.layout.fragment_pre_auth);
            sKeys.put("layout/fragment_profile_0", com.meldalin.R.layout.fragment_profile);
            sKeys.put("layout-ar/fragment_profile_0", com.meldalin.R.layout.fragment_profile);
            sKeys.put("layout-ar/fragment_promo_code_0", com.meldalin.R.layout.fragment_promo_code);
            sKeys.put("layout/fragment_promo_code_0", com.meldalin.R.layout.fragment_promo_code);
            sKeys.put("layout/fragment_promo_list_0", com.meldalin.R.layout.fragment_promo_list);
            sKeys.put("layout/fragment_qr_code_0", com.meldalin.R.layout.fragment_qr_code);
            sKeys.put("layout-ar/fragment_qr_code_0", com.meldalin.R.layout.fragment_qr_code);
            sKeys.put("layout-ar/fragment_receipt_0", com.meldalin.R.layout.fragment_receipt);
            sKeys.put("layout/fragment_receipt_0", com.meldalin.R.layout.fragment_receipt);
            sKeys.put("layout/fragment_refer_and_earn_0", com.meldalin.R.layout.fragment_refer_and_earn);
            sKeys.put("layout-ar/fragment_refer_and_earn_0", com.meldalin.R.layout.fragment_refer_and_earn);
            sKeys.put("layout/fragment_register_code_0", com.meldalin.R.layout.fragment_register_code);
            sKeys.put("layout-ar/fragment_register_code_0", com.meldalin.R.layout.fragment_register_code);
            sKeys.put("layout-ar/fragment_register_email_0", com.meldalin.R.layout.fragment_register_email);
            sKeys.put("layout/fragment_register_email_0", com.meldalin.R.layout.fragment_register_email);
            sKeys.put("layout-ar/fragment_register_gender_0", com.meldalin.R.layout.fragment_register_gender);
            sKeys.put("layout/fragment_register_gender_0", com.meldalin.R.layout.fragment_register_gender);
            sKeys.put("layout-ar/fragment_register_name_0", com.meldalin.R.layout.fragment_register_name);
            sKeys.put("layout/fragment_register_name_0", com.meldalin.R.layout.fragment_register_name);
            sKeys.put("layout/fragment_register_number_0", com.meldalin.R.layout.fragment_register_number);
            sKeys.put("layout-ar/fragment_register_number_0", com.meldalin.R.layout.fragment_register_number);
            sKeys.put("layout-ar/fragment_register_password_0", com.meldalin.R.layout.fragment_register_password);
            sKeys.put("layout/fragment_register_password_0", com.meldalin.R.layout.fragment_register_password);
            sKeys.put("layout/fragment_ride_0", com.meldalin.R.layout.fragment_ride);
            sKeys.put("layout-ar/fragment_ride_0", com.meldalin.R.layout.fragment_ride);
            sKeys.put("layout/fragment_ride_history_0", com.meldalin.R.layout.fragment_ride_history);
            sKeys.put("layout-ar/fragment_ride_history_0", com.meldalin.R.layout.fragment_ride_history);
            sKeys.put("layout/fragment_rider_agreement_0", com.meldalin.R.layout.fragment_rider_agreement);
            sKeys.put("layout-ar/fragment_rider_agreement_0", com.meldalin.R.layout.fragment_rider_agreement);
            // fragment_scan_qr is the last layout of the first binding block, but this map has no
            // blocks: all keys share one HashMap.
            sKeys.put("layout/fragment_scan_qr_0", com.meldalin.R.layout.fragment_scan_qr);
            sKeys.put("layout-ar/fragment_selected_bike_dialog_0", com.meldalin.R.layout.fragment_selected_bike_dialog);
            sKeys.put("layout/fragment_selected_bike_dialog_0", com.meldalin.R.layout.fragment_selected_bike_dialog);
            // The longest tag string. It still has to match its switch literal exactly, including
            // the trailing "_0".
            sKeys.put("layout/fragment_selected_parking_service_area_dialog_0", com.meldalin.R.layout.fragment_selected_parking_service_area_dialog);
            sKeys.put("layout-ar/fragment_social_signin_0", com.meldalin.R.layout.fragment_social_signin);
            sKeys.put("layout/fragment_social_signin_0", com.meldalin.R.layout.fragment_social_signin);
            sKeys.put("layout/fragment_splash_0", com.meldalin.R.layout.fragment_splash);
            sKeys.put("layout/fragment_support_0", com.meldalin.R.layout.fragment_support);
            sKeys.put("layout-ar/fragment_support_0", com.meldalin.R.layout.fragment_support);
            sKeys.put("layout-ar/fragment_support_details_0", com.meldalin.R.layout.fragment_support_details);
            sKeys.put("layout/fragment_support_details_0", com.meldalin.R.layout.fragment_support_details);
            sKeys.put("layout/fragment_support_tickets_0", com.meldalin.R.layout.fragment_support_tickets);
            sKeys.put("layout-ar/fragment_support_tickets_0", com.meldalin.R.layout.fragment_support_tickets);
            sKeys.put("layout/fragment_thank_you_0", com.meldalin.R.layout.fragment_thank_you);
            sKeys.put("layout-ar/fragment_thank_you_0", com.meldalin.R.layout.fragment_thank_you);
            sKeys.put("layout/fragment_transactions_0", com.meldalin.R.layout.fragment_transactions);
            sKeys.put("layout-ar/fragment_transactions_0", com.meldalin.R.layout.fragment_transactions);
            sKeys.put("layout-ar/fragment_transfer_0", com.meldalin.R.layout.fragment_transfer);
            sKeys.put("layout/fragment_transfer_0", com.meldalin.R.layout.fragment_transfer);
            // fragment_verify_number is single-variant here and in its switch case, which keeps
            // the two tables consistent.
            sKeys.put("layout/fragment_verify_number_0", com.meldalin.R.layout.fragment_verify_number);
            sKeys.put("layout/fragment_web_0", com.meldalin.R.layout.fragment_web);
            sKeys.put("layout-ar/fragment_web_0", com.meldalin.R.layout.fragment_web);
            sKeys.put("layout/item_agreement_0", com.meldalin.R.layout.item_agreement);
            sKeys.put("layout/payment_card_item_0", com.meldalin.R.layout.payment_card_item);
            sKeys.put("layout-ar/payment_card_item_0", com.meldalin.R.layout.payment_card_item);
            sKeys.put("layout/ride_history_item_0", com.meldalin.R.layout.ride_history_item);
            sKeys.put("layout-ar/ride_history_item_0", com.meldalin.R.layout.ride_history_item);
            sKeys.put("layout-ar/ride_rates_card_0", com.meldalin.R.layout.ride_rates_card);
            sKeys.put("layout/ride_rates_card_0", com.meldalin.R.layout.ride_rates_card);
            sKeys.put("layout/rides_item_0", com.meldalin.R.layout.rides_item);
            sKeys.put("layout/support_message_item_0", com.meldalin.R.layout.support_message_item);
            sKeys.put("layout-ar/support_tickets_item_0", com.meldalin.R.layout.support_tickets_item);
            sKeys.put("layout/support_tickets_item_0", com.meldalin.R.layout.support_tickets_item);
            sKeys.put("layout/survey_ans_item_0", com.meldalin.R.layout.survey_ans_item);
            sKeys.put("layout/survey_dialog_0", com.meldalin.R.layout.survey_dialog);
            sKeys.put("layout-ar/transactions_list_item_0", com.meldalin.R.layout.transactions_list_item);
            sKeys.put("layout/transactions_list_item_0", com.meldalin.R.layout.transactions_list_item);
            // Last key. A layout added later needs a key here as well as in
            // INTERNAL_LAYOUT_ID_LOOKUP and a switch case, or the lookups in the two directions
            // disagree.
            sKeys.put("layout/wallet_list_item_0", com.meldalin.R.layout.wallet_list_item);
        }
    }
}

/*
 * Collects fixed log message texts as compile-time constants, covering profile, wallet, vehicle
 * connection, ride, lock, payment, promo, geo-fence, feedback and bike events. Each is a const
 * val, so its text is inlined into the code that reads it. A change therefore takes effect only
 * where that code is recompiled.
 */
package com.meldalin.sdk.utils

object BugFinderLogs {

    /**
     * These first two texts are generic labels, one for an error and one for anything else, and
     * belong to no single feature.
     */
    const val errorCommand = "received error"
    const val otherCommands = "other commands"

    /**
     * Many failure texts here and below open with "fail to". A search for that phrase still misses
     * failures worded otherwise, such as "failed to connect" or "deposit fail".
     */
    const val failToLoadProfile = "fail to load profile"
    const val failToLoadPaymentContext = "fail to load payment context"
    const val failToLoadTicketList = "fail to load ticket list"
    const val failToVerifyEmail = "fail to verify email"

    // Wallet
    const val failToGetWalletHome = "fail to get wallet in home screen"
    const val failToGetWalletProfile = "fail to get wallet in profile screen"

    // Scooter
    const val Connected = "connected to vehicle"
    const val Disconnected = "disconnected to vehicle"
    const val eKeyUpload = "Uploading ekey"

    // Ride
    const val getCommunicationKey = "get communication key"
    /**
     * Searching, deviceFound, deviceNotFound and deviceMACAddress word the steps of a device scan.
     * deviceMACAddress is only the label "Device Address" and holds no address itself.
     */
    const val Searching = "start scanning devices..."
    const val deviceFound = "Device found"
    const val deviceNotFound = "Device Not found"
    const val deviceMACAddress = "Device Address"
    const val failToOpenLock = "fail to open lock"
    const val sendOpenLockCommand = "send open lock command"
    const val getBill = "get bill"

    /**
     * Ends in a space, as does the 60-second variant, so any text joined after it stays separated.
     */
    const val deviceConnectionStatusAfter10 = "device connection status after 10 second "
    const val noPasskey = "passkey not available"
    const val rideStarted = "ride started successfully"
    const val failToStartRide = "fail to start ride"
    /**
     * These two lock-state texts share the "status received: " opening with
     * deviceWaitingForOpenLock, deviceWeakUnlock and deviceWeakCloseLock, so every reported lock
     * state can be found by one phrase.
     */
    const val deviceUnlock = "status received: open"
    const val deviceLock = "status received: close"

    const val deviceConnectionStatusAfter60 = "device connection status after 60 second "
    const val lockIsStillOpen = "lock is still open"
    const val displayCancelRidePopup = "display cancel ride popup"

    // Open Lock
    const val rideOpenLockSuccess = "ride open lock successfully"

    // End Ride
    const val endRideTapped = "end ride button tapped"
    const val endImageSelected = "end ride image selected"
    const val endImageUploaded = "end ride image uploaded"
    const val writingForOperationClose = "writing for close"

    /**
     * These six texts name failing stages of a Bluetooth GATT exchange in order: services,
     * characteristics, descriptors, notification state, characteristic value, then writing.
     */
    const val errorDiscoveringServices = "error discovering services"
    const val errorDiscoveringCharacteristics = "error discovering characteristics"
    const val errorDiscoveringDescriptors = "error discovering descriptors"
    const val errorUpdatingNotificationState = "error updating notification state"
    const val errorUpdatingValueForCharacteristics = "error updating value for characteristics"
    const val errorWritingData = "error writing data"
    /**
     * writingForOperationOpen pairs with writingForOperationClose in the End Ride group; both
     * begin with "writing for ".
     */
    const val writingForOperationOpen = "writing for open"
    const val writeData = "write data"
    const val failToConnect = "failed to connect"
    const val waitingForClose = "waiting for close"

    //Bill Generate
    const val billGenerated = "bill generated successfully"
    const val failGeneratingBill = "fail generating bill"

    //payment Confirmation on end ride
    const val paymentConfirmationOnEndRide = "payment confirmation on end ride"
    const val failPaymentConfirmationOnEndRide = "fail payment confirmation on end ride"

    const val defaultCardNumber = "dafault card number"
    const val checkForLockStatus = "checking lock status"

    //promo
    const val purchasePromoSuccess = "purchase promo success"
    const val purchasePromoFail = "purchase promo fail"

    const val addMoneySuccess = "add money success"
    const val addMoneyFail = "add money fail"

    //payment
    const val depositSuccess = "deposit success"
    const val depositFail = "deposit fail"

    //geo fence
    const val pauseGeoFenceFailed = "pause ride geo fence failed"
    const val endGeoFenceFailed = "end ride geo fence failed"

    // Other
    const val successTosEndFeedback = "send feedback successfully"
    const val failTosEndFeedback = "send feedback error"

    // Bike
    const val failToReserveBike = "fail to get reserve bike"
    const val failToReleaseBike = "fail to release bike"
    const val failToGetOffers = "fail to get offers"
    const val failToRequestRide = "fail to request ride"
    const val failToLiveRides = "fail to get live rides"
    const val failToEndRide = "fail to end ride"
    const val failToCancelRide = "fail to cancel ride"
    const val failToPauseRide = "fail to pause ride"
    const val failToResumeRide = "fail to resume ride"
    const val rideEnded = "ride ended successfully"
    const val rideResumed = "ride resumed successfully"
    /**
     * rideRequestedApiCall marks the request call itself, apart from rideRequested, which reports
     * its success.
     */
    const val rideRequestedApiCall = "ride request api call"
    const val rideRequested = "ride requested successfully"
    const val rideCancelled = "ride cancelled successfully"
    const val ridePaused = "ride paused successfully"
    const val failToGetTransactions = "fail to get transactions"
    const val failToGetFleets = "fail to get fleets"
    const val failToJoinFleet = "fail to join fleet"
    const val failToGetCurrency = "fail to get currency"
    const val deviceWaitingForOpenLock = "status received: waiting for open"
    const val deviceWeakUnlock = "status received: weak open"
    const val deviceWeakCloseLock = "status received: weak close"
    const val remaningEKeyUpload = "remaning e key"

    const val promoApplied = "promo applied"
    const val failToGenerateSupportTicket = "fail to generate support ticket"
    const val supportImageSelected = "support image selected"
    const val supportImageUploaded = "support image uploaded"

    const val failToLoadHistory = "fail to load history"

    const val failToUpdateProfile = "fail to update profile"
    const val failToDeleteProfile = "fail to delete profile"

}

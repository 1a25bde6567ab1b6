/*
 * Drives MainActivity's compensation screen under Robolectric against the test server (api). Each
 * test first opens the screen through openCompensation with 130 points. It then checks one of
 * three things: the balance and empty history, a cash or airtime request and what follows it, or
 * the form checks and the server's refusal of an amount above the balance. Points convert at ten
 * to a naira, so 130 reads ₦13.00, a ₦5 request leaves 80 points (₦8.00) and a ₦3 one leaves 100
 * (₦10.00). The refreshed balance, history row and Room user are read only after waitUntil sees
 * the screen settle.
 */
package com.lanrador.check4me.screens.main

import android.view.View
import com.lanrador.check4me.AppTest
import com.lanrador.check4me.R
import com.lanrador.check4me.alertMessage
import com.lanrador.check4me.core.database.RoomManager
import com.lanrador.check4me.find
import com.lanrador.check4me.snackbar
import com.lanrador.check4me.texts
import com.lanrador.check4me.waitUntil
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompensationTest : AppTest() {

    /** Signs in with 130 points (₦13.00) and opens the drawer's compensation item. */
    private fun openCompensation(): MainActivity {
        // signIn hands back the token that earnPoints needs. The points are earned after launch,
        // so the compensation screen opened next is the one that must show them.
        val token = signIn()
        val main = launch() as MainActivity
        earnPoints(token, "64a1f0c2e4b0a1a000000001", "6400c52af6fa4d4f95c90136")
        main.activityMainBinding.navDrawer.menu.performIdentifierAction(R.id.compensation, 0)
        // The loader hides once the history request has answered, so callers get a screen with the
        // balance and list already loaded.
        waitUntil { main.activityMainBinding.compensationLayout.loader.visibility == View.GONE }
        return main
    }

    /**
     * Only the cash test changes the default zone. Passing null to setDefault puts the JVM's own
     * default back, so later tests format dates as before.
     */
    @After
    fun resetTimeZone() = TimeZone.setDefault(null)

    @Test
    fun theDrawerItemShowsThePointsAsNairaAndTheEmptyHistory() {
        val main = openCompensation()
        val compensation = main.activityMainBinding.compensationLayout
        assertTrue("₦13.00" in texts(compensation.root))
        assertEquals(View.VISIBLE, compensation.emptyCheck.visibility)
        assertEquals(View.GONE, compensation.compensationList.visibility)
        // The stored user still holds the 130 points that openCompensation earned.
        assertEquals(130, RoomManager.instance!!.getUser()!!.points)

        // A refresh (after each request) shows the list's loader until the history answers.
        main.compensationShelter.refreshList()
        assertEquals(View.VISIBLE, compensation.loader.visibility)
        waitUntil { compensation.loader.visibility == View.GONE }
        // With the server stopped, the refresh fails, and the loader must still go away for the
        // wait below to succeed.
        api.stop()
        main.compensationShelter.refreshList()
        waitUntil { compensation.loader.visibility == View.GONE }
    }

    @Test
    fun aCashRequestIsPostedThenTheFormClearedAndPointsAndHistoryRefreshed() {
        // The expected date is formatted in the default zone, so fixing that zone keeps the app's
        // row and the test's string in step.
        TimeZone.setDefault(TimeZone.getTimeZone("Africa/Lagos")) // UTC+1
        val main = openCompensation()
        val compensation = main.activityMainBinding.compensationLayout
        find(compensation.root, "Cash out to a bank account")!!.performClick()
        val cash = main.activityMainBinding.paymentCashLayout
        // The bank list arrives after the form opens, and getItems is null until it has been set.
        waitUntil { cash.bankField.getItems<String>() != null }
        assertEquals(listOf("Select your bank", "Harbour Savings Bank", "Lagoon Trust Bank", "Savannah Commerce Bank",
            "Delta Union Bank", "Plateau Microfinance Bank"), cash.bankField.getItems<String>())
        // Index 0 is the prompt, so index 2 picks the second bank, which the server receives as
        // bankName.
        cash.bankField.selectedIndex = 2
        cash.accountField.setText("0123456789")
        cash.amountField.setText("5")
        cash.payButton.performClick()
        // 130 − 50 = 80 points, shown as ₦8.00, and the history now holds the single new row.
        waitUntil { "₦8.00" in texts(compensation.root) && compensation.compensationList.adapter!!.itemCount == 1 }
        // single() fails unless exactly one compensation was posted.
        val sent = api.compensations().single()
        assertEquals(listOf("CASH", "Lagoon Trust Bank", "0123456789", "5"),
            listOf("withdrawalType", "bankName", "accountNumber", "amount").map { sent[it].asString })
        assertEquals("Your cash request of ₦5 has been received", alertMessage())
        // After success the form is cleared: the bank spinner shows its prompt again and the
        // account and amount fields are empty.
        assertEquals(listOf("Select your bank", "", ""), texts(cash.root).subList(2, 5))
        val row = texts(compensation.compensationList)
        assertEquals(listOf("CASH", "₦5"), row.take(2))
        // The row's date is the server's createdAt instant, formatted in the Lagos zone set above.
        assertEquals(SimpleDateFormat("EEEE, MMM d, yyyy - h:mm a").format(Date.from(Instant.parse(sent["createdAt"].asString))), row[2])
        assertEquals(80, RoomManager.instance!!.getUser()!!.points)
    }

    @Test
    fun anAirtimeRequestIsPostedWithTheSameFollowUp() {
        val main = openCompensation()
        val compensation = main.activityMainBinding.compensationLayout
        find(compensation.root, "Airtime recharge")!!.performClick()
        val airtime = main.activityMainBinding.paymentRechargeLayout
        // The network list is there at once, so unlike the bank list it needs no wait.
        assertEquals(listOf("Select your network", "Mtn", "9mobile", "Airtel", "Glo", "AT&T"), airtime.serviceField.getItems<String>())
        airtime.serviceField.selectedIndex = 1
        airtime.phoneField.setText("08031234567")
        airtime.amountField.setText("3")
        airtime.payButton.performClick()
        // 130 − 30 = 100 points, shown as ₦10.00.
        waitUntil { "₦10.00" in texts(compensation.root) && compensation.compensationList.adapter!!.itemCount == 1 }
        val sent = api.compensations().single()
        assertEquals(listOf("AIRTIME", "Mtn", "08031234567", "3"),
            listOf("withdrawalType", "serviceProvider", "phoneNumber", "amount").map { sent[it].asString })
        assertEquals("Your airtime request of ₦3 has been received", alertMessage())
        assertEquals(listOf("Select your network", "", ""), texts(airtime.root).subList(2, 5))
        assertEquals(listOf("AIRTIME", "₦3"), texts(compensation.compensationList).take(2))
    }

    @Test
    fun incompleteFormsAreRefusedByTheChecksAndAnAmountAboveThePointsByTheStandIn() {
        val main = openCompensation()
        // Opens the cash form directly rather than through the compensation screen's button.
        main.showPaymentCashShelter(main.activityMainBinding.root)
        val cash = main.activityMainBinding.paymentCashLayout
        waitUntil { cash.bankField.getItems<String>() != null }
        // Each step adds one field to what the earlier steps filled, so each press fails on the
        // next check in order, and reordering the pairs changes which message appears. 99999999999
        // is beyond Int's range, and 0 ends the chain on the too-small check.
        val cashChecks = listOf<Pair<() -> Unit, String>>(
            {} to "Please select your bank",
            { cash.bankField.selectedIndex = 1 } to "You haven't entered your account number",
            { cash.accountField.setText("0123456789") } to "Please enter the amount you want to cash out in Naira",
            { cash.amountField.setText("99999999999") } to "The amount entered is not valid",
            { cash.amountField.setText("0") } to "The amount entered is too small")
        val airtime = main.activityMainBinding.paymentRechargeLayout
        val airtimeChecks = listOf<Pair<() -> Unit, String>>(
            {} to "Please select your service provider",
            { airtime.serviceField.selectedIndex = 1 } to "You haven't entered your phone number",
            { airtime.phoneField.setText("08031234567") } to "Please enter the amount you want to cash out in Naira",
            { airtime.amountField.setText("99999999999") } to "The amount entered is not valid",
            { airtime.amountField.setText("0") } to "The amount entered is too small")
        // Both forms run their own chain, and every refusal here is a snackbar shown before any
        // request.
        for ((checks, button) in listOf(cashChecks to cash.payButton, airtimeChecks to airtime.payButton)) {
            for ((fill, message) in checks) {
                fill()
                button.performClick()
                assertEquals(message, snackbar(main))
            }
        }
        // None of the refused presses reached the server.
        assertTrue(api.compensations().isEmpty())

        // The cash form still holds bank 1 and the account. ₦20 passes the local checks but
        // exceeds the ₦13 that 130 points are worth, so the server refuses it and nothing is
        // recorded.
        cash.amountField.setText("20")
        cash.payButton.performClick()
        waitUntil { alertMessage() != null }
        assertEquals("Your 130 points are worth ₦13, which is less than ₦20", alertMessage())
        assertTrue(api.compensations().isEmpty())
    }
}

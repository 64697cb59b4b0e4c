/*
 * Shows a splash layout for five seconds, then starts Main and finishes itself. Meanwhile it
 * connects to Google Play Billing and queries subscription purchases. Whenever the query succeeds,
 * it updates the stored "status" flag that other screens use to hide ads. Nothing waits for the
 * billing query, so the navigation timer and the query run independently.
 */
package com.ElteTra.bigfontchangefontsize.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.ElteTra.bigfontchangefontsize.R
import com.ElteTra.bigfontchangefontsize.utils.SubscribePerrfrences
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class Splash : AppCompatActivity() {

    var billingClient: BillingClient? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)
        SubscribePerrfrences.init(this)
        checkSubscription()
        // The wait runs on a plain thread so the UI thread is not blocked. The finally block
        // guarantees navigation whether or not the sleep was interrupted.
        val background: Thread = object : Thread() {
            override fun run() {
                try {
                    // Thread will sleep for 5 seconds
                    sleep(5000)
                } catch (e: InterruptedException) {
                    // an interrupted wait still opens the main screen below
                } finally {
                    val i = Intent(this@Splash, Main::class.java)
                    startActivity(i)
                    // Finishing removes the splash from the back stack, so Back from Main does not
                    // return here.
                    finish()
                }
            }
        }
        background.start()
    }

    private fun checkSubscription() {
         // The purchase-update listener is empty; only the query made after setup changes the
         // stored flag.
         billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { billingResult, list -> }
            .build()
        val finalBillingClient: BillingClient = billingClient!!
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Purchases are queried only when setup succeeds. Any other response code leaves
                // the stored flag unchanged.
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {

                    finalBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
                    { billingResult1, list ->
                        if (billingResult1.responseCode ==  BillingClient.BillingResponseCode.OK && list != null) {
                            // Each purchase's first sku is checked in order. If a purchase does
                            // not match font1, font2 or font3, status is written false and the
                            // loop continues. The first match writes true and stops, so a later
                            // match overrides earlier false writes. An empty list writes nothing.
                            for (i in list.indices) {
                                if(list[i].skus[0] == "font1"){
                                    Log.e("font1",""+list[i].toString())
                                    SubscribePerrfrences.writebool("status",true)
                                    break
                                }else  if(list[i].skus[0] == "font2"){
                                    Log.e("font2",""+list[i].toString())
                                    SubscribePerrfrences.writebool("status",true)
                                    break
                                }
                                else  if(list[i].skus[0] == "font3"){
                                    Log.e("font3",""+list[i].toString())
                                    SubscribePerrfrences.writebool("status",true)
                                    break
                                }else{
                                    SubscribePerrfrences.writebool("status",false)
                                }
                            }
                        }
                    }
                }
            }
            // A disconnect is only logged. No reconnection is attempted, so the previously stored
            // status stays in effect.
            override fun onBillingServiceDisconnected() {
                Log.e("SubTest", "Disconnect")
            }
        })
    }
}
